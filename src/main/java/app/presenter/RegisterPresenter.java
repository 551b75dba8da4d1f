/*
 * Drives the registration screen through two independent JSON posts: one asks the server to text a
 * verification code to a phone number, the other submits the phone, that code and a password. Each
 * success calls one method on the view, and each failure toasts the exception message. The code
 * request uses a plain JSON callback, while registration uses the activity-bound callback built
 * from the caller's activity.
 */
package app.presenter;

import android.app.Activity;

import com.lzy.okgo.model.Response;
import com.ixronix.kitchenOpen.activity.RegisterActivity;

import app.base.ApiResult;
import app.base.BasePresenter;
import app.callback.ActivityCallback;
import app.callback.JsonCallback;
import app.helpers.ToastUtils;
import app.network.ApiUrls;
import app.network.HttpRequestUtils;

import java.util.HashMap;

public class RegisterPresenter extends BasePresenter<RegisterActivity> {

    /**
     * 发送短信验证码
     */
    public void sendSmsCode(Activity ctx, String phone) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("phone", phone);

        HttpRequestUtils.postJson(ctx, ApiUrls.SMS_CODE_URL, param, new JsonCallback<ApiResult>() {
            @Override
            public void onError(Response<ApiResult> response) {
                super.onError(response);
                ToastUtils.showToastText(response.getException().getMessage());
            }

            @Override
            public void onSuccess(Response<ApiResult> response) {
                getView().onVerifyCodeSent();
            }
        });
    }

    /**
     * 注册
     */
    public void register(final Activity ctx, String phone, String smsCode, String pwd) {
        HashMap<String, Object> param = new HashMap<>();
        // The phone number goes out under "mobile" here but under "phone" in sendSmsCode, so the
        // two endpoints receive different keys for the same value.
        param.put("mobile", phone);
        param.put("msgCode", smsCode);
        param.put("password", pwd);

        HttpRequestUtils.postJson(ctx, ApiUrls.REGISTER_URL, param, new ActivityCallback<ApiResult>(ctx) {
            @Override
            public void onError(Response<ApiResult> response) {
                super.onError(response);
                ToastUtils.showToastText(response.getException().getMessage());
            }

            @Override
            public void onSuccess(Response<ApiResult> response) {
                getView().onRegisterSuccess();
            }
        });
    }
}
