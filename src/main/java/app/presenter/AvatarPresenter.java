/*
 * Changes the user's avatar in two requests: uploadAvatar sends the local image file to the upload
 * endpoint, and only when the reply carries a non-empty URL does it call updatePicture, which
 * posts that URL to the profile picture endpoint. The view is told only after this second request
 * succeeds, and it receives the server URL, not the local path. A failure in either step shows the
 * exception message as a toast.
 */
package app.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.lzy.okgo.model.Response;
import com.ixronix.kitchenOpen.activity.PersonalActivity;
import com.ixronix.kitchenOpen.entry.UploadBean;

import app.base.ApiResult;
import app.base.BasePresenter;
import app.callback.ActivityCallback;
import app.callback.JsonCallback;
import app.helpers.ToastUtils;
import app.network.ApiUrls;
import app.network.HttpRequestUtils;

import java.util.HashMap;

public class AvatarPresenter extends BasePresenter<PersonalActivity> {

    /**
     * 上传头像
     */
    public void uploadAvatar(final Activity ctx, String path) {
        HttpRequestUtils.uploadFilePath(ApiUrls.FILE_UPLOAD_URL, ctx, path, new ActivityCallback<ApiResult<UploadBean>>(ctx) {
            @Override
            public void onError(Response<ApiResult<UploadBean>> response) {
                super.onError(response);
                ToastUtils.showToastText(response.getException().getMessage());

            }

            @Override
            public void onSuccess(Response<ApiResult<UploadBean>> response) {
                // An empty or null URL ends the chain here: no update request is sent and the view
                // is not notified.
                String url = response.body().getData().getUrl();
                if (!TextUtils.isEmpty(url)) {
                    updatePicture(ctx, url);
                }
            }
        });
    }

    /**
     * 图片上传成功之后通知后台更新图片
     */
    public void updatePicture(final Activity ctx, final String pictureUrl) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("value", pictureUrl);

        HttpRequestUtils.postJson(ctx, ApiUrls.USER_PICTURE_UPDATE_URL, param, new JsonCallback<ApiResult>() {
            @Override
            public void onError(Response<ApiResult> response) {
                super.onError(response);
                ToastUtils.showToastText(response.getException().getMessage());
            }

            @Override
            public void onSuccess(Response<ApiResult> response) {
                getView().onAvatarUploaded(pictureUrl);
            }
        });
    }
}
