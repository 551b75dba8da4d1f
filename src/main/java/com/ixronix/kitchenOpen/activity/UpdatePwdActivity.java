/*
 * Password change screen: the right-hand title action runs submit, which checks the old, new and
 * confirm fields in order and passes the values to the presenter, and onUpdateSuccess shows a
 * notice and closes.
 */
package com.ixronix.kitchenOpen.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixronix.kitchenOpen.R;
import com.ixronix.kitchenOpen.base.BasePActivity;

import app.helpers.ToastUtils;
import app.presenter.UpdatePwdPresenter;

public class UpdatePwdActivity extends BasePActivity<UpdatePwdActivity, UpdatePwdPresenter> {
    @BindView(R.id.et_old_pwd)
    public EditText etOldPwd;
    @BindView(R.id.et_new_pwd)
    public EditText etNewPwd;
    @BindView(R.id.et_submit)
    public EditText etSubmit;

    private void initView(){
        ButterKnife.bind(this);
        setTopTitle("修改密码");
        setRightText("确定", v->{
            submit();
        });
    }

    private void submit(){
        String oldPwd = etOldPwd.getText().toString().trim();
        String newPwd = etNewPwd.getText().toString().trim();
        String submitPwd = etSubmit.getText().toString().trim();
        // Checks stop at the first failure, so only one prompt shows; e.g. old filled and new
        // empty gives the new-password prompt even if confirm is also empty.
        if(TextUtils.isEmpty(oldPwd)){
            ToastUtils.showLongToastText("请输入旧密码");
            return;
        }
        if(TextUtils.isEmpty(newPwd)){
            ToastUtils.showLongToastText("请输入新密码");
            return;
        }
        if(TextUtils.isEmpty(submitPwd)){
            ToastUtils.showLongToastText("请输入确认密码");
            return;
        }
        // Compared after trimming and case-sensitively, so "abc " and "abc" match while "Abc" and
        // "abc" do not.
        if(!newPwd.equals(submitPwd)){
            ToastUtils.showLongToastText("密码不一致，请重新输入");
            return;
        }
        // Argument order is new password first, then old.
        presenter.updatePassword(this, newPwd, oldPwd);
    }

    @Override
    public UpdatePwdPresenter createPresenter() {
        return new UpdatePwdPresenter();
    }

    public void onUpdateSuccess() {
        ToastUtils.showLongToastText("密码修改成功，下次登录生效");
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_pwd);
        initView();
    }
}
