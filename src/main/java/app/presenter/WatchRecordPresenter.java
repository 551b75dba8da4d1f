package app.presenter;

import android.app.Activity;

import com.lzy.okgo.model.Response;
import com.ixronix.kitchenOpen.activity.WatchRecodedActivity;
import com.ixronix.kitchenOpen.entry.LookListBean;
import com.ixronix.kitchenOpen.entry.PagerBean;

import app.helpers.ToastUtils;
import app.network.HttpRequestUtils;
import app.base.ApiResult;
import app.base.BasePresenter;
import app.callback.JsonCallback;

import java.util.HashMap;

public class WatchRecordPresenter extends BasePresenter<WatchRecodedActivity> {
    public void loadRecordPage(Activity context, int pageNum) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", 20);
        HttpRequestUtils.postJson(context, "http://203.0.113.10:8901/mclz/api/app/tuserorgrecord/getTUserOrgRecordPage", params, new JsonCallback<ApiResult<PagerBean<LookListBean>>>() {
            @Override
            public void onError(Response<ApiResult<PagerBean<LookListBean>>> response) {
                super.onError(response);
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
