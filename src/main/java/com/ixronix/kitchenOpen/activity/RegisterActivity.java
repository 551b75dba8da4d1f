/*
 * Registers a user from a mobile number, an SMS code and a password. The countdown button sends a
 * code only for a number that passes PhoneUtils.isPhoneNumber. When the presenter reports the send
 * as done, onVerifyCodeSent locks the button for its 60-second count. Submitting checks the three
 * fields and then hands them to the presenter, whose success callback closes the screen.
 */
package com.ixronix.kitchenOpen.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.ixronix.kitchenOpen.R;
import com.ixronix.kitchenOpen.base.BasePActivity;
import com.ixronix.kitchenOpen.widget.CountDownTextView;

import app.helpers.ToastUtils;
import app.presenter.RegisterPresenter;
import app.qrcode.PhoneUtils;

/**
 * 注册: mobile, SMS code and password.
 */
public class RegisterActivity extends BasePActivity<RegisterActivity, RegisterPresenter> {
    public EditText etMobile;
    public EditText etVerify;
    public EditText etPwd;
    public CountDownTextView cdt;

    private void initView() {
        setTopTitle("注册");
        etMobile = findViewById(R.id.et_mobile);
        etVerify = findViewById(R.id.et_verify);
        etPwd = findViewById(R.id.et_pwd);
        cdt = findViewById(R.id.cdt);
        // The countdown is not started here but only in onVerifyCodeSent, so a send that never
        // succeeds leaves the button free to press again.
        cdt.setOnClickListener(v -> {
            String mobile = etMobile.getText().toString().trim();
            if (!PhoneUtils.isPhoneNumber(mobile)) {
                ToastUtils.showToastText("请输入正确的手机号");
            } else {
                presenter.sendSmsCode(this, mobile);
            }
        });
        findViewById(R.id.tv_btn).setOnClickListener(v -> submit());
    }

    /**
     * Checks run in order and stop at the first failure, so only one toast shows. Each value is
     * trimmed first, so a password of only spaces counts as empty.
     */
    private void submit() {
        String mobile = etMobile.getText().toString().trim();
        String code = etVerify.getText().toString().trim();
        String pwd = etPwd.getText().toString().trim();
        if (!PhoneUtils.isPhoneNumber(mobile)) {
            ToastUtils.showToastText("请输入正确的手机号");
        } else if (TextUtils.isEmpty(code)) {
            ToastUtils.showLongToastText("请输入验证码");
        } else if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showLongToastText("请输入密码");
        } else {
            presenter.register(this, mobile, code, pwd);
        }
    }

    public void onVerifyCodeSent() {
        ToastUtils.showLongToastText("验证码发送成功，请注意查收");
        cdt.start();
    }

    public void onRegisterSuccess() {
        ToastUtils.showLongToastText("注册成功");
        // finish closes this screen and returns to the activity below it on the back stack.
        finish();
    }

    @Override
    public RegisterPresenter createPresenter() {
        return new RegisterPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        initView();
    }
}
