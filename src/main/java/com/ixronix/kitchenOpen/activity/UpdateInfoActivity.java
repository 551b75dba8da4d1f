/*
 * Lets the user edit one profile field, either the mobile number or the nickname, chosen by the
 * type string passed in the launching intent. initView sets the title, hint, input type, length
 * limit and starting text for that type, and wires the right-hand title action to submit. submit
 * checks the trimmed input and hands it to the presenter. onUpdateSuccess writes the new value
 * into the app's cached UserInfo and persists it before closing. The type field is the state every
 * step branches on; any other value leaves the form unset and makes submit do nothing.
 */
package com.ixronix.kitchenOpen.activity;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixronix.kitchenOpen.R;
import com.ixronix.kitchenOpen.base.BasePActivity;
import com.ixronix.kitchenOpen.entry.UserInfo;

import app.constants.AppConstants;
import app.helpers.PrefsHelper;
import app.helpers.ToastUtils;
import app.presenter.UpdateInfoPresenter;
import app.qrcode.PhoneUtils;

public class UpdateInfoActivity extends BasePActivity<UpdateInfoActivity, UpdateInfoPresenter> {
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.et_content)
    public EditText etContent;

    /**
     * Read once in initView and compared again in submit and onUpdateSuccess, so those three
     * branches must stay in step.
     */
    public String type;

    private void initView(){
        ButterKnife.bind(this);
        type = getIntent().getStringExtra(AppConstants.TYPE_KEY);
        UserInfo info = getMyApp().getUserInfo();
        if("change_mobile".equals(type)){
            // 修改手机号码
            setTopTitle("修改手机号");
            tvTitle.setText("新手机号");
            etContent.setHint("请输入新的手机号");
            etContent.setInputType(InputType.TYPE_CLASS_PHONE);
            // A length filter of 11 caps both typing and pasting at 11 characters; the number
            // format itself is checked only in submit.
            etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
            etContent.setText(info.getMobile());
        }else if("change_name".equals(type)){
            // 修改昵称
            setTopTitle("修改昵称");
            tvTitle.setText("新的昵称");
            etContent.setHint("请输入新的昵称");
            etContent.setInputType(InputType.TYPE_CLASS_TEXT);
            etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
            etContent.setText(info.getUserName());
        }
        // Shown for every type, including an unknown one, where tapping it returns from submit
        // without any action.
        setRightText("确定", v->{
            submit();
        });
    }

    private void submit(){
        // Trimmed, so input made only of spaces counts as empty and gets the prompt instead of
        // reaching the presenter.
        String content = etContent.getText().toString().trim();
        if("change_mobile".equals(type)){
            //验证手机号码
            if(TextUtils.isEmpty(content)){
                ToastUtils.showLongToastText("请输入手机号码");
                return;
            }
            if(!PhoneUtils.isPhoneNumber(content)){
                ToastUtils.showLongToastText("请输入正确的手机号码");
                return;
            }
            presenter.updatePhone(this, content);
        }else if("change_name".equals(type)){
            if(TextUtils.isEmpty(content)){
                ToastUtils.showLongToastText("请输入昵称");
                return;
            }
            presenter.updateName(this, content);
        }
    }

    @Override
    public UpdateInfoPresenter createPresenter() {
        return new UpdateInfoPresenter();
    }

    /**
     * Success callback carrying the server message and the submitted value; the field it changes
     * is picked by type, not by the value.
     */
    public void onUpdateSuccess(String msg, String content) {
        ToastUtils.showLongToastText(msg);
        UserInfo info = getMyApp().getUserInfo();
        if("change_mobile".equals(type)){
            info.setMobile(content);
        }else if ("change_name".equals(type)){
            info.setUserName(content);
        }
        // Stored back, and in prefs, so the cache holds the change after a restart too.
        getMyApp().setUserInfo(info);
        PrefsHelper.getInstance(this).putObject(AppConstants.USER_INFO_KEY, info);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_info);
        initView();
    }
}
