/*
 * Handles login for LoginActivity in two ways, by SMS code or by account and password. Both send
 * userType 230 and pass the returned UserInfo to onLoginSuccess, so the view handles both the same
 * way. requestLoginSmsCode only posts the phone number and reports success through
 * onSendCodeSuccess. Every failure only toasts the exception message, and nothing is sent to the
 * view on failure.
 */
package app.presenter;

import android.app.Activity;

import com.lzy.okgo.model.Response;
import com.ixronix.kitchenOpen.activity.LoginActivity;
import com.ixronix.kitchenOpen.entry.UserInfo;

import app.helpers.ToastUtils;
import app.network.ApiUrls;
import app.network.HttpRequestUtils;

import app.base.ApiResult;
import app.base.BasePresenter;
import app.callback.JsonCallback;

import java.util.HashMap;

public class LoginPresenter extends BasePresenter<LoginActivity> {

    /**
     * Sends the phone and the code the user typed. The view gets the UserInfo even when the body's
     * data is null.
     */
    public void loginBySms(Activity context, String phone, String code) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("phone", phone);
        hashMap.put("smsCode", code);
        hashMap.put("userType", 230);
        HttpRequestUtils.postJson(context, ApiUrls.LOGIN_SMS_URL, hashMap
                , new JsonCallback<ApiResult<UserInfo>>() {
                    @Override
                    public void onError(Response<ApiResult<UserInfo>> response) {
                        super.onError(response);
                        ToastUtils.showLongToastText(response.getException().getMessage());
                    }

                    @Override
                    public void onSuccess(Response<ApiResult<UserInfo>> response) {
                        UserInfo data = response.body().getData();
                        getView().onLoginSuccess(data);
                    }
                });
    }

    /**
     * Adds sysType 3, which the SMS login does not send. The password is passed as given, with no
     * processing here.
     */
    public void loginByAccount(Activity context, String pwd, String account) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("password", pwd);
        hashMap.put("sysType", 3);
        hashMap.put("userAccount", account);
        hashMap.put("userType", 230);
        HttpRequestUtils.postJson(context, ApiUrls.LOGIN_ACCOUNT_URL, hashMap
                , new JsonCallback<ApiResult<UserInfo>>() {
                    @Override
                    public void onError(Response<ApiResult<UserInfo>> response) {
                        super.onError(response);
                        ToastUtils.showLongToastText(response.getException().getMessage());
                    }

                    @Override
                    public void onSuccess(Response<ApiResult<UserInfo>> response) {
                        UserInfo data = response.body().getData();
                        getView().onLoginSuccess(data);
                    }
                });
    }

    /**
     * Success only tells the view the code was sent, with no data, so any countdown or retry limit
     * must live in the view.
     */
    public void requestLoginSmsCode(Activity context, String phone) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("phone", phone);
        HttpRequestUtils.postJson(context, ApiUrls.SMS_CODE_URL, hashMap
                , new JsonCallback<ApiResult>() {
                    @Override
                    public void onError(Response<ApiResult> response) {
                        super.onError(response);
                        ToastUtils.showLongToastText(response.getException().getMessage());
                    }

                    @Override
                    public void onSuccess(Response<ApiResult> response) {
                        getView().onSendCodeSuccess();
                    }
                });
    }
}
