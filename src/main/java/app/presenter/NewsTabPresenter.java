package app.presenter;

import android.app.Activity;

import com.lzy.okgo.model.Response;
import com.ixronix.kitchenOpen.entry.AllDistBean;
import com.ixronix.kitchenOpen.entry.DistInfoBean;
import com.ixronix.kitchenOpen.fragment.NewsTabFragment;

import app.helpers.ToastUtils;
import app.network.HttpRequestUtils;

import app.base.ApiResult;
import app.base.BasePresenter;
import app.callback.JsonCallback;

import java.util.List;

public class NewsTabPresenter extends BasePresenter<NewsTabFragment>{
    public void loadAllDicts(Activity context) {
        HttpRequestUtils.postJson(context, "http://203.0.113.10:8901/mclz/api/app/sysdict/getAllDict", null
                , new JsonCallback<ApiResult<AllDistBean>>() {
                    @Override
                    public void onError(Response<ApiResult<AllDistBean>> response) {
                        super.onError(response);
                        ToastUtils.showLongToastText(response.getException().getMessage());
                    }

                    @Override
                    public void onSuccess(Response<ApiResult<AllDistBean>> response) {
                        List<DistInfoBean> informationtype = response.body().getData().getInformationtype();
                        getView().setupTabs(informationtype);
                    }
                });
    }
}
