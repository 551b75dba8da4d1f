package app.presenter;

import android.app.Activity;

import com.lzy.okgo.model.Response;
import com.ixronix.kitchenOpen.activity.FeedBackListActivity;
import com.ixronix.kitchenOpen.entry.PagerBean;
import com.ixronix.kitchenOpen.entry.SuggestBean;

import app.helpers.ToastUtils;
import app.network.HttpRequestUtils;
import app.base.ApiResult;
import app.base.BasePresenter;
import app.callback.JsonCallback;

import java.util.HashMap;

public class FeedBackListPresenter extends BasePresenter<FeedBackListActivity> {
    public void loadSuggestions(Activity context, int pageNum) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", 20);
        HttpRequestUtils.postJson(context, "http://203.0.113.10:8901/mclz/api/app/tsuggest/getSuggestListOfUser", params, new JsonCallback<ApiResult<PagerBean<SuggestBean>>>() {
            @Override
            public void onError(Response<ApiResult<PagerBean<SuggestBean>>> response) {
                super.onError(response);
                getView().finishRefresh();
                ToastUtils.showToastTextAlt(response.getException().getMessage());
            }

            @Override
            public void onSuccess(Response<ApiResult<PagerBean<SuggestBean>>> response) {
                PagerBean<SuggestBean> data = response.body().getData();
                getView().showPage(data);
            }
        });
    }
}
