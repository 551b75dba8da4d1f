package app.presenter;

import android.app.Activity;

import com.lzy.okgo.model.Response;
import com.ixronix.kitchenOpen.entry.DinnerRoomBean;
import com.ixronix.kitchenOpen.entry.PagerBean;
import com.ixronix.kitchenOpen.fragment.DiningRoomListFragment;

import app.helpers.ToastUtils;
import app.network.HttpRequestUtils;
import app.base.ApiResult;
import app.base.BasePresenter;
import app.callback.JsonCallback;

import java.util.HashMap;

public class DinnerRoomPresenter extends BasePresenter<DiningRoomListFragment> {
    public void loadDinnerRooms(Activity context, String typeId, int pageNum, String cityId, String manageType) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", 20);
        params.put("regionId", cityId);
        params.put("businessDistrict", typeId);
        params.put("manageType", manageType);
        HttpRequestUtils.postJson(context, "http://203.0.113.10:8901/mclz/api/app/baseorg/listAppOrg", params, new JsonCallback<ApiResult<PagerBean<DinnerRoomBean>>>() {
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
