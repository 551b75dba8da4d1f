/*
 * Supplies the distribution fragment with shops and with the filter choices it needs. loadAllDicts
 * fetches the dictionary data and hands its orgstate list to the view; then, only on success, it
 * calls loadShopTypes, so the two filter sources arrive in that order. loadHomeOrgs is separate
 * and fetches the shops themselves for the chosen manage types, organisation states and region.
 */
package app.presenter;

import android.app.Activity;

import com.lzy.okgo.model.Response;
import com.ixronix.kitchenOpen.entry.AllDistBean;
import com.ixronix.kitchenOpen.entry.DinnerRoomBean;
import com.ixronix.kitchenOpen.entry.DistInfoBean;
import com.ixronix.kitchenOpen.entry.PagerBean;
import com.ixronix.kitchenOpen.entry.ShopTypeListBean;
import com.ixronix.kitchenOpen.fragment.DistributionFragment;

import app.helpers.ToastUtils;
import app.network.ApiUrls;
import app.network.HttpRequestUtils;
import app.base.ApiListResult;
import app.base.ApiResult;
import app.base.BasePresenter;
import app.callback.JsonCallback;

import java.util.HashMap;
import java.util.List;

public class DistributionPresenter extends BasePresenter<DistributionFragment> {
    public void loadHomeOrgs(Activity context, String manageTypes, String orgStates, String cityId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("manageTypes", manageTypes);
        params.put("orgStates", orgStates);
        // Both page fields are fixed at 0 here rather than coming from the caller. On success the
        // view is given the list together with the total from the returned page.
        params.put("pageNum", 0);
        params.put("pageSize", 0);
        params.put("regionId", cityId);
        HttpRequestUtils.postJson(context, ApiUrls.HOME_ORG_LIST_URL, params, new JsonCallback<ApiResult<PagerBean<DinnerRoomBean>>>() {
            @Override
            public void onError(Response<ApiResult<PagerBean<DinnerRoomBean>>> response) {
                super.onError(response);
                ToastUtils.showLongToastText(response.getException().getMessage());
            }

            @Override
            public void onSuccess(Response<ApiResult<PagerBean<DinnerRoomBean>>> response) {
                PagerBean<DinnerRoomBean> shops = response.body().getData();
                getView().showShops(shops.getList(), shops.getTotal());
            }
        });
    }

    /**
     * lastSelected is not used by the dictionary request; it is forwarded to loadShopTypes and
     * from there to setShopTypes. The body is posted as null, while loadShopTypes posts an empty
     * map.
     */
    public void loadAllDicts(Activity context, final boolean lastSelected) {
        HttpRequestUtils.postJson(context, ApiUrls.DICT_ALL_URL, null, new JsonCallback<ApiResult<AllDistBean>>() {
            @Override
            public void onError(Response<ApiResult<AllDistBean>> response) {
                super.onError(response);
                ToastUtils.showLongToastText(response.getException().getMessage());
            }

            @Override
            public void onSuccess(Response<ApiResult<AllDistBean>> response) {
                List<DistInfoBean> orgStates = response.body().getData().getOrgstate();
                // setDistInfos runs before the chained shop type request starts. A dictionary
                // failure stops the chain, so setShopTypes is never reached through this path.
                getView().setDistInfos(orgStates);
                loadShopTypes(context, lastSelected);
            }
        });
    }

    /**
     * Can also be called directly; it hits the same manage type tree endpoint as
     * HomePresenter.loadShopTypes.
     */
    public void loadShopTypes(Activity context, boolean lastSelected) {
        HashMap<String, Object> params = new HashMap<>();
        HttpRequestUtils.postJson(context, ApiUrls.MANAGE_TYPE_TREE_URL, params, new JsonCallback<ApiListResult<ShopTypeListBean>>() {
            @Override
            public void onError(Response<ApiListResult<ShopTypeListBean>> response) {
                super.onError(response);
                ToastUtils.showLongToastText(response.getException().getMessage());
            }

            @Override
            public void onSuccess(Response<ApiListResult<ShopTypeListBean>> response) {
                List<ShopTypeListBean> shopTypes = response.body().getData();
                getView().setShopTypes(shopTypes, lastSelected);
            }
        });
    }
}
