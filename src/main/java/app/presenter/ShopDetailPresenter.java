/*
 * Loads restaurant or shop details and records visits to them. loadShopDetail fetches the detail
 * by id and routes the result to one of two view methods chosen by the caller's flag.
 * saveOrgRecord posts the organisation id to a record endpoint and ignores a successful reply.
 * Both toast the exception message on failure.
 */
package app.presenter;

import android.app.Activity;

import com.lzy.okgo.model.Response;
import com.ixronix.kitchenOpen.activity.ShopDetailActivity;
import com.ixronix.kitchenOpen.entry.ShopDetailBean;

import app.base.ApiResult;
import app.base.BasePresenter;
import app.callback.ActivityCallback;
import app.callback.JsonCallback;
import app.helpers.ToastUtils;
import app.network.ApiUrls;
import app.network.HttpRequestUtils;

import java.util.HashMap;

public class ShopDetailPresenter extends BasePresenter<ShopDetailActivity> {

    public void saveOrgRecord(Activity ctx, int id) {
        HashMap<String, Object> param = new HashMap<>();
        // The id arrives as an int here but as a String in loadShopDetail, and each goes into the
        // JSON map unchanged.
        param.put("orgId", id);
        HttpRequestUtils.postJson(ctx, ApiUrls.USER_ORG_RECORD_SAVE_URL, param, new JsonCallback<ApiResult>() {
            @Override
            public void onError(Response<ApiResult> response) {
                super.onError(response);
                ToastUtils.showToastText(response.getException().getMessage());
            }

            @Override
            public void onSuccess(Response<ApiResult> response) {

            }
        });
    }

    /**
     * 加载餐厅/商家详情
     *
     * @param fillContent 为true时交给setupContent，否则交给showShopDetail
     */
    public void loadShopDetail(final Activity ctx, String id, final boolean fillContent) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("id", id);
        HttpRequestUtils.postJson(ctx, ApiUrls.COMPANY_ORG_URL, param, new ActivityCallback<ApiResult<ShopDetailBean>>(ctx) {
            @Override
            public void onError(Response<ApiResult<ShopDetailBean>> response) {
                super.onError(response);
                ToastUtils.showToastText(response.getException().getMessage());
            }

            @Override
            public void onSuccess(Response<ApiResult<ShopDetailBean>> response) {
                ShopDetailBean bean = response.body().getData();
                // fillContent is captured when the request is made, so the reply goes to
                // setupContent or showShopDetail according to the flag of that call, not of any
                // later one.
                if (fillContent) {
                    getView().setupContent(bean);
                } else {
                    getView().showShopDetail(bean);
                }
            }
        });
    }
}
