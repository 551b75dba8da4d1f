/*
 * Drives a password reset in two steps: first it requests an SMS code for a phone number, then it
 * posts that code with the new password, phone and user type. Each step calls a single view method
 * on success, onCodeSent or onResetSucceeded. On failure each step only shows the error message as
 * a long toast.
 */
package app.presenter;

import android.app.Activity;

import com.lzy.okgo.model.Response;
import com.ixronix.kitchenOpen.activity.ForgetPwdActivity;

import app.helpers.ToastUtils;
import app.network.ApiUrls;
import app.network.HttpRequestUtils;
import app.base.ApiResult;
import app.base.BasePresenter;
import app.callback.JsonCallback;

import java.util.HashMap;

public class ForgetPwdPresenter extends BasePresenter<ForgetPwdActivity> {
    public void sendResetSms(Activity context, String phone) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        // Same endpoint and phone key as ChangeMobilePresenter.sendPhoneSms, but with a plain
        // JsonCallback instead of an ActivityCallback.
        HttpRequestUtils.postJson(context, ApiUrls.SMS_CODE_URL, params, new JsonCallback<ApiResult>() {
            @Override
            public void onError(Response<ApiResult> response) {
                super.onError(response);
                ToastUtils.showLongToastText(response.getException().getMessage());
            }

            @Override
            public void onSuccess(Response<ApiResult> response) {
                getView().onCodeSent();
            }
        });

    }

    /**
     * The code is not checked here. The server receives it as msgCode alongside newPassword, phone
     * and the integer userType, and only its response decides success.
     */
    public void resetPassword(Activity context, String code, String pwd, int userType, String phone) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("msgCode", code);
        params.put("newPassword", pwd);
        params.put("phone", phone);
        params.put("userType", userType);
        HttpRequestUtils.postJson(context, ApiUrls.RESET_PASSWORD_URL, params, new JsonCallback<ApiResult>() {
            @Override
            public void onError(Response<ApiResult> response) {
                super.onError(response);
                ToastUtils.showLongToastText(response.getException().getMessage());
            }

            @Override
            public void onSuccess(Response<ApiResult> response) {
                getView().onResetSucceeded();
            }
        });
    }
}
