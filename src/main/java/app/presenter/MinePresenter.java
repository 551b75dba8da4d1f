/*
 * Fetches a set of counts for the "mine" fragment with one parameterless request. It passes the
 * CountBean to showCounts, and on failure only shows the exception message in a long toast.
 */
package app.presenter;

import android.app.Activity;

import com.lzy.okgo.model.Response;
import com.ixronix.kitchenOpen.entry.CountBean;
import com.ixronix.kitchenOpen.fragment.MineFragment;

import app.helpers.ToastUtils;
import app.network.ApiUrls;
import app.network.HttpRequestUtils;

import app.base.ApiResult;
import app.base.BasePresenter;
import app.callback.JsonCallback;

import java.util.HashMap;

public class MinePresenter extends BasePresenter<MineFragment> {
    public void loadSuggCommentCount(Activity context) {
        HashMap<String, Object> params = new HashMap<>();
        // The map is empty, so the server picks the user from the session and not from any
        // parameter.
        HttpRequestUtils.postJson(context, ApiUrls.SUGGEST_LOOK_COUNT_URL, params
                , new JsonCallback<ApiResult<CountBean>>() {
                    @Override
                    public void onError(Response<ApiResult<CountBean>> response) {
                        super.onError(response);
                        ToastUtils.showLongToastText(response.getException().getMessage());
                    }

                    @Override
                    public void onSuccess(Response<ApiResult<CountBean>> response) {
                        CountBean data = response.body().getData();
                        // The bean is forwarded as is, even when null.
                        getView().showCounts(data);
                    }
                });
    }
}
