/*
 * Runs a paged search for restaurants and shops by name within a region and hands each returned
 * page to the search screen. The caller chooses the page number, while the page size is fixed by a
 * shared constant rather than passed in.
 */
package app.presenter;

import android.app.Activity;

import com.lzy.okgo.model.Response;
import com.ixronix.kitchenOpen.activity.SearchActivity;
import com.ixronix.kitchenOpen.entry.DinnerRoomBean;
import com.ixronix.kitchenOpen.entry.PagerBean;

import app.base.ApiResult;
import app.base.BasePresenter;
import app.callback.JsonCallback;
import app.constants.AppConstants;
import app.helpers.ToastUtils;
import app.network.ApiUrls;
import app.network.HttpRequestUtils;

import java.util.HashMap;

public class SearchPresenter extends BasePresenter<SearchActivity> {

    /**
     * 查询餐厅、商家，展示搜索结果列表
     */
    public void searchOrgs(final Activity ctx, String searchInfo, String regionId, int pageNum) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("orgName", searchInfo);
        param.put("pageNum", pageNum);
        param.put("regionId", regionId);
        param.put("pageSize", AppConstants.PAGE_SIZE);

        HttpRequestUtils.postJson(ctx, ApiUrls.APP_ORG_LIST_URL, param, new JsonCallback<ApiResult<PagerBean<DinnerRoomBean>>>() {
            @Override
            public void onError(Response<ApiResult<PagerBean<DinnerRoomBean>>> response) {
                super.onError(response);
                // The view's refresh indicator is stopped on failure, so a failed search does not
                // leave it running; on success the view is only handed the page.
                getView().finishRefresh();
                ToastUtils.showToastText(response.getException().getMessage());
            }

            @Override
            public void onSuccess(Response<ApiResult<PagerBean<DinnerRoomBean>>> response) {
                PagerBean<DinnerRoomBean> bean = response.body().getData();
                getView().showSearchResult(bean);
            }
        });
    }

}
