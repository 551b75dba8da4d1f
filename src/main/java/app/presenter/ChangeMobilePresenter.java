/*
 * Sends the two requests of the change-number screen as JSON posts. One asks the server for an SMS
 * code for a phone number; the other submits the old number, the new number and that code. Both
 * use an ActivityCallback built from the caller's Activity. On failure the exception message is
 * shown as a toast; on success the matching view method is called.
 */
package app.presenter;

import android.app.Activity;

import com.lzy.okgo.model.Response;
import com.ixronix.kitchenOpen.activity.ChangeMobileActivity;

import app.helpers.ToastUtils;
import app.network.ApiUrls;
import app.network.HttpRequestUtils;
import app.base.ApiResult;
import app.base.BasePresenter;
import app.callback.ActivityCallback;

import java.util.HashMap;

public class ChangeMobilePresenter extends BasePresenter<ChangeMobileActivity> {
    /**
     * The new number is captured by the success callback and handed back to the view along with a
     * fixed success message, so the view receives the accepted number from this call.
     */
    public void updatePhone(Activity context, String phone, String newPhone, String code) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("msgCode", code);
        params.put("newPhone", newPhone);
        params.put("oldPhone", phone);
        HttpRequestUtils.postJson(context, ApiUrls.USER_PHONE_UPDATE_URL, params, new ActivityCallback<ApiResult>(context) {
            @Override
            public void onError(Response<ApiResult> response) {
                super.onError(response);
                ToastUtils.showToastText(response.getException().getMessage());
            }

            @Override
            public void onSuccess(Response<ApiResult> response) {
                getView().onChangeMobileSuccess("修改手机号成功", newPhone);
            }
        });
    }

    /**
     * Posts to the same SMS code endpoint, with the same single phone key, as
     * ForgetPwdPresenter.sendResetSms. Only onCodeSent reaches the view, so a failed send changes
     * nothing in the view apart from the toast.
     */
    public void sendPhoneSms(Activity context, String phone) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        HttpRequestUtils.postJson(context, ApiUrls.SMS_CODE_URL, params, new ActivityCallback<ApiResult>(context) {
            @Override
            public void onError(Response<ApiResult> response) {
                super.onError(response);
                ToastUtils.showToastText(response.getException().getMessage());
            }

            @Override
            public void onSuccess(Response<ApiResult> response) {
                getView().onCodeSent();
            }
        });
    }
}
