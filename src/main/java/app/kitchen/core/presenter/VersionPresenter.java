/*
 * Presenter that asks the server for the latest app release and passes it to
 * VersionActivity.showVersion together with the caller's isUpdate flag. The request is a JSON post
 * of two fixed numeric parameters to ApiUrls.LAST_UPDATE_URL. Errors, including non-zero server
 * codes turned into exceptions by JsonCallback, become a toast.
 */
package app.kitchen.core.presenter;

import android.app.Activity;

import com.lzy.okgo.model.Response;
import com.ixronix.kitchenOpen.activity.VersionActivity;
import com.ixronix.kitchenOpen.entry.VersionBean;

import app.base.ApiResult;
import app.base.BasePresenter;
import app.callback.JsonCallback;
import app.helpers.ToastUtils;
import app.network.ApiUrls;
import app.network.HttpRequestUtils;

import java.util.HashMap;

public class VersionPresenter extends BasePresenter<VersionActivity> {

    /**
     * 检查版本更新; isUpdate is handed back unchanged to showVersion.
     */
    public void checkVersion(Activity context, final boolean isUpdate) {
        HashMap<String, Object> params = new HashMap<>();
        // Both parameters are fixed integers, the same on every call; only isUpdate varies between
        // callers.
        params.put("system", 1);
        params.put("projectType", 3);
        // isUpdate is final so that the anonymous callback can capture it and return it with the
        // reply.
        HttpRequestUtils.postJson(context, ApiUrls.LAST_UPDATE_URL, params, new JsonCallback<ApiResult<VersionBean>>() {
            @Override
            public void onError(Response<ApiResult<VersionBean>> response) {
                super.onError(response);
                ToastUtils.showToastText(response.getException().getMessage());
            }

            @Override
            public void onSuccess(Response<ApiResult<VersionBean>> response) {
                VersionBean data = response.body().getData();
                getView().showVersion(data, isUpdate);
            }
        });
    }
}
