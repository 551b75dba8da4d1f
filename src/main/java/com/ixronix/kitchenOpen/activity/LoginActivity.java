/*
 * Login screen with two modes picked by a tab: account and password, or phone number and SMS code.
 * Tab changes rewrite the labels, hints, input types and length limits of the same two fields and
 * set loginType. attemptLogin reads loginType to validate input and to choose between
 * presenter.loginByAccount and presenter.loginBySms. The presenter reports back through
 * onSendCodeSuccess and onLoginSuccess; the latter stores the user, posts an event and closes the
 * screen. finish posts a different event whenever the screen closes without a successful login,
 * using loginSucceeded as the flag.
 */
package com.ixronix.kitchenOpen.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.ixronix.kitchenOpen.R;
import com.ixronix.kitchenOpen.base.BasePActivity;
import com.ixronix.kitchenOpen.entry.UserInfo;
import com.ixronix.kitchenOpen.widget.CountDownTextView;

import app.common.core.base.NotifyEvent;
import app.presenter.LoginPresenter;
import app.qrcode.PhoneUtils;
import app.constants.AppConstants;
import app.helpers.PrefsHelper;
import app.helpers.ToastUtils;
import app.helpers.IntentUtils;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends BasePActivity<LoginActivity, LoginPresenter> {

    @BindView(R.id.tab_layout)
    public TabLayout mTabLayout;
    @BindView(R.id.tv_title1)
    public TextView tvTitle1;
    @BindView(R.id.tv_title2)
    public TextView tvTitle2;
    @BindView(R.id.tv_btn)
    public TextView tvBtn;
    @BindView(R.id.et_name)
    public EditText etName;
    @BindView(R.id.et_pwd)
    public EditText etPwd;
    @BindView(R.id.cdt)
    public CountDownTextView cdt;

    /**
     * 0 means account and password, 1 means phone and code; only the tab listener sets it, and
     * attemptLogin reads it.
     */
    public int loginType = 0;
    /**
     * Must be true before finish runs on success, otherwise finish also posts the not-logged-in
     * event.
     */
    public boolean loginSucceeded = false;

    private void initViews() {
        ButterKnife.bind(this);
        // Registers for events unless BaseActivity.onCreate already did; BaseActivity.onDestroy
        // unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Adding the first tab to an empty TabLayout selects it before the listener below exists,
        // so the listener does not run for the initial state. The two etPwd lines that follow set
        // the masked password mode that tab 0 would otherwise set.
        mTabLayout.addTab(mTabLayout.newTab().setText("账号密码登录"));
        mTabLayout.addTab(mTabLayout.newTab().setText("验证码登录"));
        etPwd.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
        etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());//设置密码为不可见状态
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {//普通登录
                    loginType = 0;
                    tvTitle1.setText("账号");
                    tvTitle2.setText("密码");
                    // Switching tabs replaces the filter, hint and input type, but the code never
                    // clears the text already typed in either field.
                    etName.setInputType(InputType.TYPE_CLASS_TEXT);//设置为文本类型
                    // Account names are limited to 20 characters; the phone tab narrows the same
                    // field to 11.
                    etName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
                    etName.setHint("请输入账号");
                    etName.setInputType(InputType.TYPE_CLASS_TEXT);
                    etPwd.setHint("请输入密码");
                    etPwd.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                    etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());//设置密码为不可见状态
                    cdt.setVisibility(View.GONE);
                    tvBtn.setText("登录");
                } else {//手机号登录
                    loginType = 1;
                    tvTitle1.setText("手机号");
                    tvTitle2.setText("验证码");
                    etName.setHint("请输入手机号");
                    etName.setInputType(InputType.TYPE_CLASS_PHONE);//设置为电话号码类型
                    etName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                    etName.setInputType(InputType.TYPE_CLASS_PHONE);
                    etPwd.setHint("输入验证码");
                    etPwd.setInputType(InputType.TYPE_CLASS_TEXT);
                    // In code mode the characters are shown as typed instead of masked.
                    etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance()); //设置密码为可见状态
                    // The countdown button that requests a code is shown only in code mode.
                    cdt.setVisibility(View.VISIBLE);
                    tvBtn.setText("验证并登录");
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Shared click handler for this screen. LoginActivity_ViewBinding routes every listed view into
     * it, and it dispatches on the view id.
     */
    @OnClick({R.id.iv_cancel, R.id.tv_btn, R.id.tv_forget, R.id.cdt, R.id.tv_register})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_cancel:
                // Cleared so that the finish below posts the not-logged-in event.
                loginSucceeded = false;
                finish();
                break;
            case R.id.tv_btn:
                attemptLogin();
                break;
            case R.id.tv_forget:
                IntentUtils.startActivity(this, null, ForgetPwdActivity.class, false);
                break;
            case R.id.cdt:
                // A code is requested only for a value PhoneUtils accepts as a phone number. The
                // countdown does not start on the click; it starts only when onSendCodeSuccess is
                // called.
                String phone = etName.getText().toString().trim();
                if (PhoneUtils.isPhoneNumber(phone)) {
                    presenter.requestLoginSmsCode(LoginActivity.this, phone);
                } else {
                    ToastUtils.showLongToastText("请输入正确的手机号码");
                }
                break;
            case R.id.tv_register:
                Intent intent = new Intent(LoginActivity.this, RegisterActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        initViews();
    }

    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    public void onSendCodeSuccess() {
        ToastUtils.showLongToastText("验证码发送成功，请注意查收");
        // cdt starts counting only after the presenter reports that the code was sent.
        cdt.start();
    }

    public void onLoginSuccess(UserInfo result) {
        ToastUtils.showLongToastText("登录成功");
        // The user is stored in memory and under USER_INFO_KEY in preferences before event 50 is
        // posted, so a subscriber reacting to it can read the new user from either place.
        getMyApp().setUserInfo(result);
        PrefsHelper.getInstance(this).putObject(AppConstants.USER_INFO_KEY, result);
        //通知登录成功
        EventBus.getDefault().post(new NotifyEvent(50, 0, null));
        loginSucceeded = true;
        // A pdFlag of 1 opens UpdatePwdActivity before this screen closes; any other value only
        // closes it.
        if (result.getPdFlag() == 1) {
            startActivity(new Intent(this, UpdatePwdActivity.class));
        }
        finish();
    }

    @Override
    public void finish() {
        // Runs on every close path, including back navigation and the cancel icon, and posts event
        // 51 only when no login succeeded.
        super.finish();
        if (!loginSucceeded) {
            //未登录即关闭
            EventBus.getDefault().post(new NotifyEvent(51, 0, null));
        }
    }

    /**
     * Checks the fields in order: name first, then password or code, and sends only when both are
     * non-empty and, for a code, the name is a phone number. Values are trimmed, so input made
     * only of spaces counts as empty.
     */
    private void attemptLogin() {
        // The checks form an if/else-if chain on the trimmed values, so at most one toast or one
        // request results from each tap.
        String userName = etName.getText().toString().trim();
        String pwd = etPwd.getText().toString().trim();
        if (TextUtils.isEmpty(userName)) {
            if (loginType == 0) {
                ToastUtils.showLongToastText("请输入帐号");
            } else {
                // On the code tab with an empty name, the phone-format check decides the message
                // shown.
                if (!PhoneUtils.isPhoneNumber(userName)) {
                    ToastUtils.showLongToastText("请输入正确的手机号");
                    return;
                }
            }
        } else if (TextUtils.isEmpty(pwd)) {
            if (loginType == 0) {
                ToastUtils.showLongToastText("请输入密码");
            } else {
                ToastUtils.showLongToastText("请输入验证码");
            }
        } else {
            if (loginType == 0) {
                // loginByAccount takes the password before the account name, the reverse of
                // loginBySms, so these arguments must follow the presenter's parameter order.
                presenter.loginByAccount(this, pwd, userName);
            } else if (PhoneUtils.isPhoneNumber(userName)) {
                presenter.loginBySms(this, userName, pwd);
            } else {
                ToastUtils.showLongToastText("请输入正确的手机号");
            }
        }
    }
}
