/*
 * Loads the full dictionary once to build the news tabs. Of the AllDistBean it receives, only the
 * informationtype list is used, and it is passed to setupTabs on NewsTabFragment. A failure only
 * toasts the exception message, and no tabs are set up.
 */
package app.presenter;

import android.app.Activity;

import com.lzy.okgo.model.Response;
import com.ixronix.kitchenOpen.entry.AllDistBean;
import com.ixronix.kitchenOpen.entry.DistInfoBean;
import com.ixronix.kitchenOpen.fragment.NewsTabFragment;

import app.helpers.ToastUtils;
import app.network.ApiUrls;
import app.network.HttpRequestUtils;

import app.base.ApiResult;
import app.base.BasePresenter;
import app.callback.JsonCallback;

import java.util.List;

public class NewsTabPresenter extends BasePresenter<NewsTabFragment>{
    public void loadAllDicts(Activity context) {
        // null is passed in place of a parameter map, unlike the empty maps used by other
        // parameterless requests.
        HttpRequestUtils.postJson(context, ApiUrls.DICT_ALL_URL, null
                , new JsonCallback<ApiResult<AllDistBean>>() {
                    @Override
                    public void onError(Response<ApiResult<AllDistBean>> response) {
                        super.onError(response);
                        ToastUtils.showLongToastText(response.getException().getMessage());
                    }

                    @Override
                    public void onSuccess(Response<ApiResult<AllDistBean>> response) {
                        // Reads getInformationtype() straight off getData(), so a success with
                        // null data throws here before setupTabs is called.
                        List<DistInfoBean> informationtype = response.body().getData().getInformationtype();
                        getView().setupTabs(informationtype);
                    }
                });
    }
}
