/*
 * Loads one page of news items of a given information type for a city and passes it to the news
 * fragment. On failure the fragment is told to show its error state, and a long toast shows the
 * message. The page size always comes from AppConstants.PAGE_SIZE, while the page number is the
 * caller's.
 */
package app.presenter;

import android.app.Activity;

import com.lzy.okgo.model.Response;
import com.ixronix.kitchenOpen.entry.NewsBean;
import com.ixronix.kitchenOpen.entry.PagerBean;
import com.ixronix.kitchenOpen.fragment.NewsFragment;

import app.constants.AppConstants;
import app.helpers.ToastUtils;
import app.network.ApiUrls;
import app.network.HttpRequestUtils;
import app.base.ApiResult;
import app.base.BasePresenter;
import app.callback.JsonCallback;

import java.util.HashMap;

public class NewsPresenter extends BasePresenter<NewsFragment> {
    public void loadNews(Activity context, String cityCode, int pageNum, String type) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", AppConstants.PAGE_SIZE);
        params.put("regionId", cityCode);
        // type is sent as the caller's String, unchanged. HomePresenter.loadNewsList calls this
        // same endpoint with a fixed int type instead.
        params.put("informationType", type);
        HttpRequestUtils.postJson(context, ApiUrls.INFORMATION_LIST_URL, params, new JsonCallback<ApiResult<PagerBean<NewsBean>>>() {
            @Override
            public void onError(Response<ApiResult<PagerBean<NewsBean>>> response) {
                super.onError(response);
                getView().showError();
                ToastUtils.showLongToastText(response.getException().getMessage());
            }

            @Override
            public void onSuccess(Response<ApiResult<PagerBean<NewsBean>>> response) {
                PagerBean<NewsBean> data = response.body().getData();
                getView().showNews(data);
            }
        });
    }
}
