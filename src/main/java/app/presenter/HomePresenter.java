/*
 * Feeds the home fragment from five independent JSON posts: banners, news, a city lookup by name,
 * the shop type tree and the latest app version. Banners and news are filtered by the caller's
 * city code, and each asks for a fixed first page of five items. Every success hands the parsed
 * data to one view method. Failures of banners, news and shop types show a long toast, while
 * failures of the city lookup and the version check run only the base callback and leave the view
 * unaware.
 */
package app.presenter;

import android.app.Activity;

import com.lzy.okgo.model.Response;
import com.ixronix.kitchenOpen.entry.BannerBean;
import com.ixronix.kitchenOpen.entry.CityBean;
import com.ixronix.kitchenOpen.entry.NewsBean;
import com.ixronix.kitchenOpen.entry.PagerBean;
import com.ixronix.kitchenOpen.entry.ShopTypeListBean;
import com.ixronix.kitchenOpen.entry.VersionBean;
import com.ixronix.kitchenOpen.fragment.HomeFragment;

import app.helpers.ToastUtils;
import app.network.ApiUrls;
import app.network.HttpRequestUtils;
import app.base.ApiListResult;
import app.base.ApiResult;
import app.base.BasePresenter;
import app.callback.JsonCallback;

import java.util.HashMap;
import java.util.List;

public class HomePresenter extends BasePresenter<HomeFragment> {
    public void loadBanners(Activity context, String cityCode) {
        HashMap<String, Object> params = new HashMap<>();
        // Page 1 with size 5 is fixed rather than taken from AppConstants.PAGE_SIZE, so only five
        // banners are requested for the region.
        params.put("pageNum", 1);
        params.put("pageSize", 5);
        params.put("regionId", cityCode);
        HttpRequestUtils.postJson(context, ApiUrls.POLLING_LIST_URL, params, new JsonCallback<ApiResult<PagerBean<BannerBean>>>() {
            @Override
            public void onError(Response<ApiResult<PagerBean<BannerBean>>> response) {
                super.onError(response);
                ToastUtils.showLongToastText(response.getException().getMessage());
            }

            @Override
            public void onSuccess(Response<ApiResult<PagerBean<BannerBean>>> response) {
                PagerBean<BannerBean> data = response.body().getData();
                getView().showBanner(data);
            }
        });
    }

    public void loadNewsList(Activity context, String cityCode) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNum", 1);
        params.put("pageSize", 5);
        params.put("regionId", cityCode);
        // Uses the same information list endpoint as NewsPresenter.loadNews, but with the page
        // fixed at 1 of size 5 and informationType fixed at 114 instead of passed in. Here the
        // type is sent as an int; there it is sent as a String.
        params.put("informationType", 114);
        HttpRequestUtils.postJson(context, ApiUrls.INFORMATION_LIST_URL, params, new JsonCallback<ApiResult<PagerBean<NewsBean>>>() {
            @Override
            public void onError(Response<ApiResult<PagerBean<NewsBean>>> response) {
                super.onError(response);
                ToastUtils.showLongToastText(response.getException().getMessage());
            }

            @Override
            public void onSuccess(Response<ApiResult<PagerBean<NewsBean>>> response) {
                PagerBean<NewsBean> data = response.body().getData();
                getView().showNews(data);
            }
        });
    }

    /**
     * Resolves a region by name through the same endpoint and key as CityPresenter.findCityByName
     * and passes it to changeCity. A failure calls nothing on the view and shows no toast.
     */
    public void findCity(Activity context, String cityName) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("value", cityName);
        HttpRequestUtils.postJson(context, ApiUrls.CITY_REGION_BY_NAME_URL, params, new JsonCallback<ApiResult<CityBean>>() {
            @Override
            public void onError(Response<ApiResult<CityBean>> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<ApiResult<CityBean>> response) {
                CityBean data = response.body().getData();
                getView().changeCity(data);
            }
        });
    }

    /**
     * Posts an empty map to the manage type tree endpoint, as DistributionPresenter.loadShopTypes
     * does, and passes the whole list to showShopTypes.
     */
    public void loadShopTypes(Activity context) {
        HashMap<String, Object> params = new HashMap<>();
        HttpRequestUtils.postJson(context, ApiUrls.MANAGE_TYPE_TREE_URL, params, new JsonCallback<ApiListResult<ShopTypeListBean>>() {
            @Override
            public void onError(Response<ApiListResult<ShopTypeListBean>> response) {
                super.onError(response);
                ToastUtils.showLongToastText(response.getException().getMessage());
            }

            @Override
            public void onSuccess(Response<ApiListResult<ShopTypeListBean>> response) {
                List<ShopTypeListBean> data = response.body().getData();
                getView().showShopTypes(data);
            }
        });
    }

    /**
     * No version comparison happens here. The fixed system and projectType values are sent, and
     * whatever VersionBean comes back goes straight to checkVersion.
     */
    public void checkUpdate(final Activity context) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("system", 1);
        params.put("projectType", 3);
        HttpRequestUtils.postJson(context, ApiUrls.LAST_UPDATE_URL, params, new JsonCallback<ApiResult<VersionBean>>() {
            @Override
            public void onError(Response<ApiResult<VersionBean>> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<ApiResult<VersionBean>> response) {
                VersionBean data = response.body().getData();
                getView().checkVersion(data);
            }
        });
    }
}
