/*
 * Loads the feedback suggestion list one page at a time, using the caller's page number and
 * AppConstants.PAGE_SIZE, and passes the returned page object to the view.
 */
package app.presenter;

import android.app.Activity;

import com.lzy.okgo.model.Response;
import com.ixronix.kitchenOpen.activity.FeedBackListActivity;
import com.ixronix.kitchenOpen.entry.PagerBean;
import com.ixronix.kitchenOpen.entry.SuggestBean;

import app.constants.AppConstants;
import app.helpers.ToastUtils;
import app.network.ApiUrls;
import app.network.HttpRequestUtils;
import app.base.ApiResult;
import app.base.BasePresenter;
import app.callback.JsonCallback;

import java.util.HashMap;

public class FeedBackListPresenter extends BasePresenter<FeedBackListActivity> {
    public void loadSuggestions(Activity context, int pageNum) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", AppConstants.PAGE_SIZE);
        HttpRequestUtils.postJson(context, ApiUrls.USER_SUGGEST_LIST_URL, params, new JsonCallback<ApiResult<PagerBean<SuggestBean>>>() {
            @Override
            public void onError(Response<ApiResult<PagerBean<SuggestBean>>> response) {
                super.onError(response);
                // finishRefresh is called only on failure. On success the view receives the page
                // through showPage and nothing here ends the refresh, so ending it after a success
                // is left to showPage.
                getView().finishRefresh();
                ToastUtils.showLongToastText(response.getException().getMessage());
            }

            @Override
            public void onSuccess(Response<ApiResult<PagerBean<SuggestBean>>> response) {
                PagerBean<SuggestBean> data = response.body().getData();
                getView().showPage(data);
            }
        });
    }
}
