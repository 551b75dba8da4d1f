/*
 * Requests one page of dining organisations filtered by region, business district and manage type,
 * and passes the resulting page to the list fragment. Paging uses a caller-chosen page number and
 * the fixed AppConstants.PAGE_SIZE, and failure calls onLoadFailed before a long toast.
 */
package app.presenter;

import android.app.Activity;

import com.lzy.okgo.model.Response;
import com.ixronix.kitchenOpen.entry.DinnerRoomBean;
import com.ixronix.kitchenOpen.entry.PagerBean;
import com.ixronix.kitchenOpen.fragment.DiningRoomListFragment;

import app.constants.AppConstants;
import app.helpers.ToastUtils;
import app.network.ApiUrls;
import app.network.HttpRequestUtils;
import app.base.ApiResult;
import app.base.BasePresenter;
import app.callback.JsonCallback;

import java.util.HashMap;

public class DinnerRoomPresenter extends BasePresenter<DiningRoomListFragment> {
    /**
     * Parameter names differ from the request keys: cityId is sent as regionId and districtId as
     * businessDistrict. A caller that swaps these two string arguments would filter by the wrong
     * field without any error.
     */
    public void loadDinnerRooms(Activity context, String districtId, int pageNum, String cityId, String manageType) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", AppConstants.PAGE_SIZE);
        params.put("regionId", cityId);
        params.put("businessDistrict", districtId);
        params.put("manageType", manageType);
        HttpRequestUtils.postJson(context, ApiUrls.APP_ORG_LIST_URL, params, new JsonCallback<ApiResult<PagerBean<DinnerRoomBean>>>() {
            @Override
            public void onError(Response<ApiResult<PagerBean<DinnerRoomBean>>> response) {
                super.onError(response);
                getView().onLoadFailed();
                ToastUtils.showLongToastText(response.getException().getMessage());
            }

            @Override
            public void onSuccess(Response<ApiResult<PagerBean<DinnerRoomBean>>> response) {
                PagerBean<DinnerRoomBean> rooms = response.body().getData();
                getView().onPageLoaded(rooms);
            }
        });


    }
}
