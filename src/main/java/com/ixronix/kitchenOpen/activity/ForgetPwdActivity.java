/*
 * Lets a user reset a forgotten password with a phone number and an SMS code. Tapping the
 * countdown view checks the number and asks the presenter to send a code; the presenter then calls
 * onCodeSent, which starts the countdown. The right-hand title text runs submitReset, which checks
 * the inputs and passes them to the presenter, and onResetSucceeded closes the screen when the
 * reset is confirmed.
 */
package com.ixronix.kitchenOpen.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixronix.kitchenOpen.R;
import com.ixronix.kitchenOpen.base.BasePActivity;
import com.ixronix.kitchenOpen.widget.CountDownTextView;

import app.presenter.ForgetPwdPresenter;
import app.helpers.ToastUtils;
import app.qrcode.PhoneUtils;

/**
 * 忘记密码
 */
public class ForgetPwdActivity extends BasePActivity<ForgetPwdActivity, ForgetPwdPresenter> {
    @BindView(R.id.cdt)
    public CountDownTextView cdt;
    @BindView(R.id.et_mobile)
    public EditText etMobile;
    @BindView(R.id.et_verify)
    public EditText etVerify;
    @BindView(R.id.et_pwd)
    public EditText etPwd;
    @BindView(R.id.et_submit_pwd)
    public EditText etSubmitPwd;

    private void initView() {
        ButterKnife.bind(this);
        setTopTitle("忘记密码");
        setRightText("确定", view -> submitReset());
    }

    private void submitReset() {
        String mobile = etMobile.getText().toString().trim();
        String code = etVerify.getText().toString().trim();
        String pass = etPwd.getText().toString().trim();
        String submit = etSubmitPwd.getText().toString().trim();

        // Checks run in order and only the first failure is reported; for example, a valid number
        // with an empty code shows only the code prompt.
        if (!PhoneUtils.isPhoneNumber(mobile)) {
            ToastUtils.showToastText("请输入正确的手机号");
        } else if (TextUtils.isEmpty(code)) {
            ToastUtils.showLongToastText("请输入验证码");
        } else if (TextUtils.isEmpty(pass)) {
            ToastUtils.showLongToastText("请输入新密码");
        } else if (TextUtils.isEmpty(submit)) {
            ToastUtils.showLongToastText("请再次输入新密码");
        } else if (!pass.equals(submit)) {
            ToastUtils.showLongToastText("密码不一致请重新输入");
        } else {
            presenter.resetPassword(this, code, pass, 230, mobile);
        }
    }

    @Override
    public ForgetPwdPresenter createPresenter() {
        return new ForgetPwdPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pwd);
        initView();
    }

    public void onResetSucceeded() {
        ToastUtils.showLongToastText("密码重置成功，请重新登录");
        finish();
    }

    public void onCodeSent() {
        ToastUtils.showLongToastText("验证码发送成功，请注意查收");
        // The countdown starts only once the presenter confirms the send, not on the tap itself.
        cdt.start();
    }

    @OnClick({R.id.cdt})
    public void onClick(View v) {
        // Only the cdt id is bound to this handler, so any other id falls through unhandled.
        if (v.getId()==R.id.cdt){
            String mobile = etMobile.getText().toString().trim();
            if (!PhoneUtils.isPhoneNumber(mobile)){
                ToastUtils.showToastText("请输入正确的手机号");
            }else{
                presenter.sendResetSms(this,mobile);
            }
        }
    }
}
