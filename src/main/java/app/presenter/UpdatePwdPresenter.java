/*
 * Submits a password change by sending the new and the old password in one JSON post, telling the
 * view on success and toasting the exception message on failure.
 */
package app.presenter;

import android.app.Activity;

import com.lzy.okgo.model.Response;
import com.ixronix.kitchenOpen.activity.UpdatePwdActivity;

import app.base.ApiResult;
import app.base.BasePresenter;
import app.callback.JsonCallback;
import app.helpers.ToastUtils;
import app.network.ApiUrls;
import app.network.HttpRequestUtils;

import java.util.HashMap;

public class UpdatePwdPresenter extends BasePresenter<UpdatePwdActivity> {

    /**
     * 修改密码
     */
    public void updatePassword(Activity ctx, String newPwd, String oldPwd) {
        // The new password comes first in the argument list, before the old one; passing them in
        // the other order would swap the two keys below.
        HashMap<String, Object> params = new HashMap<>();
        params.put("newPassword", newPwd);
        params.put("oldPassword", oldPwd);

        HttpRequestUtils.postJson(ctx, ApiUrls.PASSWORD_URL, params, new JsonCallback<ApiResult>() {
            @Override
            public void onError(Response<ApiResult> response) {
                super.onError(response);
                ToastUtils.showToastText(response.getException().getMessage());
            }

            @Override
            public void onSuccess(Response<ApiResult> response) {
                getView().onUpdateSuccess();
            }
        });
    }
}
