/*
 * Sends single-field profile edits, either a new phone number or a new nickname, each as its own
 * JSON post through the activity-bound callback. On success the view receives a fixed message
 * together with the submitted value, so it can show the new value without fetching the profile
 * again. On failure the exception message is toasted.
 */
package app.presenter;

import android.app.Activity;

import com.lzy.okgo.model.Response;
import com.ixronix.kitchenOpen.activity.UpdateInfoActivity;

import app.base.ApiResult;
import app.base.BasePresenter;
import app.callback.ActivityCallback;
import app.helpers.ToastUtils;
import app.network.ApiUrls;
import app.network.HttpRequestUtils;

import java.util.HashMap;

public class UpdateInfoPresenter extends BasePresenter<UpdateInfoActivity> {
    public void updatePhone(final Activity ctx, final String phone) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("phone", phone);
        HttpRequestUtils.postJson(ctx, ApiUrls.USER_PHONE_UPDATE_URL, param, new ActivityCallback<ApiResult>(ctx) {

            @Override
            public void onError(Response<ApiResult> response) {
                super.onError(response);
                ToastUtils.showToastText(response.getException().getMessage());
            }

            @Override
            public void onSuccess(Response<ApiResult> response) {
                // phone is final so that this callback can hand the submitted number back to the
                // view.
                getView().onUpdateSuccess("修改手机号成功", phone);
            }

        });
    }

    public void updateName(final Activity ctx, final String name) {
        HashMap<String, Object> param = new HashMap<>();
        // The nickname goes out under the generic key "value", while updatePhone uses "phone".
        param.put("value", name);

        HttpRequestUtils.postJson(ctx, ApiUrls.USER_NAME_UPDATE_URL, param, new ActivityCallback<ApiResult>(ctx) {
            @Override
            public void onError(Response<ApiResult> response) {
                super.onError(response);
                ToastUtils.showToastText(response.getException().getMessage());
            }

            @Override
            public void onSuccess(Response<ApiResult> response) {
                getView().onUpdateSuccess("昵称修改成功", name);
            }
        });
    }
}
