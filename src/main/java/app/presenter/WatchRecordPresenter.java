/*
 * Fetches one page of organisation records for the record activity, using the caller's page number
 * and AppConstants.PAGE_SIZE. It returns the page through onLoadSuccess, or signals onLoadFailed
 * plus a long toast.
 */
package app.presenter;

import android.app.Activity;

import com.lzy.okgo.model.Response;
import com.ixronix.kitchenOpen.activity.WatchRecodedActivity;
import com.ixronix.kitchenOpen.entry.LookListBean;
import com.ixronix.kitchenOpen.entry.PagerBean;

import app.constants.AppConstants;
import app.helpers.ToastUtils;
import app.network.ApiUrls;
import app.network.HttpRequestUtils;
import app.base.ApiResult;
import app.base.BasePresenter;
import app.callback.JsonCallback;

import java.util.HashMap;

public class WatchRecordPresenter extends BasePresenter<WatchRecodedActivity> {
    public void loadRecordPage(Activity context, int pageNum) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", AppConstants.PAGE_SIZE);
        // Only the two paging fields are sent, with no id or filter, so the server alone decides
        // which records come back.
        HttpRequestUtils.postJson(context, ApiUrls.USER_ORG_RECORD_PAGE_URL, params, new JsonCallback<ApiResult<PagerBean<LookListBean>>>() {
            @Override
            public void onError(Response<ApiResult<PagerBean<LookListBean>>> response) {
                super.onError(response);
                // onLoadFailed is called before the toast, in the same order as
                // DinnerRoomPresenter and NewsPresenter, and nothing else in the view is changed
                // on failure.
                getView().onLoadFailed();
                ToastUtils.showLongToastText(response.getException().getMessage());
            }

            @Override
            public void onSuccess(Response<ApiResult<PagerBean<LookListBean>>> response) {
                PagerBean<LookListBean> lookListBeanPagerBean = response.body().getData();
                getView().onLoadSuccess(lookListBeanPagerBean);
            }
        });
    }
}
