/*
 * Lets a signed-in user replace the stored mobile number. The code button checks the new number
 * and asks the presenter to send an SMS code. The title bar's "确定" action checks the old number,
 * the new number and the code before asking the presenter to update. The presenter reports back
 * through onCodeSent, which starts the countdown, and onChangeMobileSuccess, which writes the new
 * number into the in-memory and stored user info and closes the screen. Views must be bound in
 * initViews before either action works.
 */
package com.ixronix.kitchenOpen.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixronix.kitchenOpen.R;
import com.ixronix.kitchenOpen.base.BasePActivity;
import com.ixronix.kitchenOpen.entry.UserInfo;
import com.ixronix.kitchenOpen.widget.CountDownTextView;

import com.blankj.utilcode.util.ToastUtils;
import app.constants.AppConstants;
import app.helpers.PrefsHelper;
import app.presenter.ChangeMobilePresenter;
import app.qrcode.PhoneUtils;

/**
 * 修改手机号
 */
public class ChangeMobileActivity extends BasePActivity<ChangeMobileActivity, ChangeMobilePresenter> {

  @BindView(R.id.et_old_mobile)
  public EditText etOldMobile;
  @BindView(R.id.et_mobile)
  public EditText etMobile;
  @BindView(R.id.cdt)
  public CountDownTextView cdt;
  @BindView(R.id.et_verify)
  public EditText etVerify;

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_change_mobile);
    initViews();
  }

  @Override public ChangeMobilePresenter createPresenter() {
    return new ChangeMobilePresenter();
  }

  public void initViews() {
    setTopTitle("修改手机号");
    ButterKnife.bind(this);

    // Submission is wired to the title bar's right text rather than a layout button, so it is only
    // available once initViews has run.
    setRightText("确定", v -> submitChangeMobile());
  }

  @OnClick(R.id.cdt) public void onClick(View view) {
    if (view.getId() == R.id.cdt) {
      // The code goes to the new number, so only that field is checked here; the old number is
      // checked only on submit.
      String mobile = etMobile.getText().toString().trim();
      if (!PhoneUtils.isPhoneNumber(mobile)) {
        ToastUtils.showLong("请输入正确的手机号");
        return;
      }
      presenter.sendPhoneSms(this, mobile);
    }
  }

  private void submitChangeMobile() {
    String oldMobile = etOldMobile.getText().toString().trim();
    String newMobile = etMobile.getText().toString().trim();
    String verify = etVerify.getText().toString().trim();
    // Checks run old number, new number, then code, and stop at the first failure, so each tap
    // shows at most one toast.
    if (!PhoneUtils.isPhoneNumber(oldMobile)) {
      ToastUtils.showLong("请输入正确的旧手机号");
      return;
    }
    if (!PhoneUtils.isPhoneNumber(newMobile)) {
      ToastUtils.showLong("请输入正确的新手机号");
      return;
    }
    if (TextUtils.isEmpty(verify)) {
      ToastUtils.showLong("请输入验证码");
      return;
    }
    presenter.updatePhone(this, oldMobile, newMobile, verify);
  }

  public void onCodeSent() {
    ToastUtils.showLong("验证码发送成功，请注意查收");
    // The countdown starts only here, once the send is reported, so tapping the button alone never
    // starts it.
    cdt.start();
  }

  /**
   * The stored user info, in memory and in prefs, is updated before finishing so later reads of
   * getUserInfo() see the new number. This assumes a user is already stored.
   */
  public void onChangeMobileSuccess(String msg, String mobile) {
    ToastUtils.showLong(msg);
    UserInfo userInfo = getMyApp().getUserInfo();
    userInfo.setMobile(mobile);
    getMyApp().setUserInfo(userInfo);
    PrefsHelper.getInstance(this).putObject(AppConstants.USER_INFO_KEY, userInfo);
    finish();
  }
}
