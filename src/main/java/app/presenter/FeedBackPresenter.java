/*
 * Sends user feedback and uploads an attached picture, reporting results through the FeedBackView
 * interface so that more than one screen can use it. uploadImage posts a local file path to the
 * upload endpoint and gives the returned URL to onImageUploaded. submitSuggestion posts the form
 * fields, including an image URL, as JSON. Nothing here links the two calls, so to attach a
 * picture the caller keeps the uploaded URL and passes it to submitSuggestion.
 */
package app.presenter;

import android.app.Activity;

import com.lzy.okgo.model.Response;
import com.ixronix.kitchenOpen.entry.UploadBean;

import app.helpers.ToastUtils;
import app.network.ApiUrls;
import app.network.HttpRequestUtils;
import app.base.ApiResult;
import app.base.BasePresenter;
import app.callback.JsonCallback;

import java.util.HashMap;

/**
 * Serves FeedBackActivity and SuggestionsActivity, which send the same form.
 */
public class FeedBackPresenter extends BasePresenter<FeedBackPresenter.FeedBackView> {
    public interface FeedBackView {
        void onFeedBackSuccess();

        void onImageUploaded(String url);

        void onUploadFailed();
    }

    /**
     * Each argument is sent under a sugg-prefixed key, with shopId becoming suggOrgId. A failed
     * submit only shows a toast and never calls the view.
     */
    public void submitSuggestion(Activity context, String name, String content, String phone, String imageUrl, String shopId, String title) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("suggContent", content);
        params.put("suggPhone", phone);
        params.put("suggPic", imageUrl);
        params.put("suggName", name);
        params.put("suggOrgId", shopId);
        params.put("suggTitle", title);
        HttpRequestUtils.postJson(context, ApiUrls.SUGGEST_SAVE_URL, params, new JsonCallback<ApiResult>() {
            @Override
            public void onError(Response<ApiResult> response) {
                super.onError(response);
                ToastUtils.showLongToastText(response.getException().getMessage());
            }

            @Override
            public void onSuccess(Response<ApiResult> response) {
                getView().onFeedBackSuccess();
            }
        });
    }

    public void uploadImage(Activity context, String imagePath) {
        HttpRequestUtils.uploadFilePath(ApiUrls.FILE_UPLOAD_URL, context, imagePath, new JsonCallback<ApiResult<UploadBean>>() {
            @Override
            public void onError(Response<ApiResult<UploadBean>> response) {
                super.onError(response);
                // The view is told of the failure before the toast. On success only the url field
                // of the upload result reaches the view.
                getView().onUploadFailed();
                ToastUtils.showLongToastText(response.getException().getMessage());
            }

            @Override
            public void onSuccess(Response<ApiResult<UploadBean>> response) {
                String data = response.body().getData().getUrl();
                getView().onImageUploaded(data);
            }
        });
    }
}
