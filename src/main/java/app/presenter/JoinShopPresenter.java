/*
 * Backs the shop-joining screen. Each public method builds a parameter map, posts it through
 * HttpRequestUtils, and hands the parsed result to the JoinShopActivity returned by getView(). The
 * load methods fetch an existing application's detail, the region list and the shop-type tree.
 * uploadImage and uploadImageAt send one local file each and return the server URL to the view,
 * and submitJoinShop posts the whole form, including an orgPic string and an orgPicList. Every
 * failure shows the exception message in a long toast, and upload and submit failures also call
 * onUploadFailed on the view.
 */
package app.presenter;

import android.app.Activity;

import com.lzy.okgo.model.Response;
import com.ixronix.kitchenOpen.activity.JoinShopActivity;
import com.ixronix.kitchenOpen.entry.AddressEntity;
import com.ixronix.kitchenOpen.entry.JoinShopBean;
import com.ixronix.kitchenOpen.entry.OrgPicListBean;
import com.ixronix.kitchenOpen.entry.ShopTypeListBean;
import com.ixronix.kitchenOpen.entry.UploadBean;

import app.helpers.ToastUtils;
import app.network.ApiUrls;
import app.network.HttpRequestUtils;

import app.base.ApiListResult;
import app.base.ApiResult;
import app.base.BasePresenter;
import app.callback.ActivityCallback;
import app.callback.JsonCallback;

import java.util.HashMap;
import java.util.List;

public class JoinShopPresenter extends BasePresenter<JoinShopActivity> {
    /**
     * Fetches one application by its id and passes the JoinShopBean to fillData. The data is
     * passed on even when it is null, so fillData must cope with a missing body.
     */
    public void loadJoinShopDetail(Activity context, String id) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        HttpRequestUtils.postJson(context, ApiUrls.ORG_APPLY_RETURN_URL
                , params, new ActivityCallback<ApiResult<JoinShopBean>>(context) {
                    @Override
                    public void onError(Response<ApiResult<JoinShopBean>> response) {
                        super.onError(response);
                        ToastUtils.showLongToastText(response.getException().getMessage());
                    }

                    @Override
                    public void onSuccess(Response<ApiResult<JoinShopBean>> response) {
                        JoinShopBean data = response.body().getData();
                        // getView() is evaluated when the response arrives, not when the request
                        // is sent, so it returns whatever view is attached at that moment.
                        getView().fillData(data);
                    }
                });
    }

    public void loadAddressList(Activity context) {
        HashMap<String, Object> params = new HashMap<>();
        // type 3 and regionId 0 are fixed values sent with every address request; the caller
        // cannot change them.
        params.put("type", 3);
        params.put("regionId", 0);
        HttpRequestUtils.postJson(context, ApiUrls.REGION_LIST_URL, params
                , new ActivityCallback<ApiListResult<AddressEntity>>(context) {
                    @Override
                    public void onError(Response<ApiListResult<AddressEntity>> response) {
                        super.onError(response);
                        ToastUtils.showLongToastText(response.getException().getMessage());
                    }

                    @Override
                    public void onSuccess(Response<ApiListResult<AddressEntity>> response) {
                        List<AddressEntity> data = response.body().getData();
                        // A null or empty list returns early, so showAddresses never receives an
                        // empty list and the view keeps whatever it showed before.
                        if (data == null || data.size() == 0)
                            return;
                        getView().showAddresses(data);
                    }
                });
    }

    public void loadShopTypes(Activity context) {
        // The map is left empty, so the type tree is requested with no filters.
        HashMap<String, Object> params = new HashMap<>();
        HttpRequestUtils.postJson(context, ApiUrls.MANAGE_TYPE_TREE_URL, params
                , new ActivityCallback<ApiListResult<ShopTypeListBean>>(context) {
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
     * regionIds must hold at least four entries, read by position. A shorter array throws
     * ArrayIndexOutOfBoundsException here, before any request is sent.
     */
    public void submitJoinShop(Activity context, String[] regionIds, String manageType,
                               String openStartTime1, String openEndTime1, String openStartTime2,
                               String openEndTime2, String orgAddress, int orgAttr, String orgId,
                               double orgLatitude, double orgLongitude, String orgName,
                               String orgPic, List<OrgPicListBean> orgPicList, String orgTelephone) {
        HashMap<String, Object> params = new HashMap<>();
        // Region ids are read by index: index 0 is the province, 1 the city, 2 the county and 3
        // the street. For example, {"p","c","k","s"} sends provinceId p, cityId c, countyId k and
        // streetId s.
        params.put("countyId", regionIds[2]);
        params.put("streetId", regionIds[3]);
        params.put("cityId", regionIds[1]);
        params.put("provinceId", regionIds[0]);
        params.put("manageType", manageType);
        params.put("openEndTime1", openEndTime1);
        params.put("openEndTime2", openEndTime2);
        params.put("openStartTime1", openStartTime1);
        params.put("openStartTime2", openStartTime2);
        params.put("orgAddress", orgAddress);
        params.put("orgAttr", orgAttr);
        params.put("orgId", orgId);
        params.put("orgLatitude", orgLatitude);
        params.put("orgLongitude", orgLongitude);
        params.put("orgName", orgName);
        params.put("orgPic", orgPic);
        // The picture list is put into the map as a list object, so its serialised form depends on
        // how postJson writes nested objects.
        params.put("orgPicList", orgPicList);
        params.put("orgTelephone", orgTelephone);
        HttpRequestUtils.postJson(context, ApiUrls.ORG_APPLY_ENTER_URL, params
                , new JsonCallback<ApiResult>() {
                    @Override
                    public void onError(Response<ApiResult> response) {
                        super.onError(response);
                        // A failed submit reports through the same onUploadFailed hook as a failed
                        // image upload, so the view cannot tell the two apart.
                        getView().onUploadFailed();
                        ToastUtils.showLongToastText(response.getException().getMessage());
                    }

                    @Override
                    public void onSuccess(Response<ApiResult> response) {
                        // The response body is not read; any HTTP success counts as a successful
                        // submission.
                        getView().showSubmitSuccess();

                    }
                });
    }

    /**
     * Uploads one file and passes the returned URL to onCoverUploaded. A success whose body has
     * null data would throw at getUrl().
     */
    public void uploadImage(final Activity context, String filePath) {
        HttpRequestUtils.uploadFilePath(ApiUrls.FILE_UPLOAD_URL, context, filePath
                , new JsonCallback<ApiResult<UploadBean>>() {
                    @Override
                    public void onError(Response<ApiResult<UploadBean>> response) {
                        super.onError(response);
                        getView().onUploadFailed();
                        ToastUtils.showLongToastText(response.getException().getMessage());
                    }

                    @Override
                    public void onSuccess(Response<ApiResult<UploadBean>> response) {
                        String url = response.body().getData().getUrl();
                        getView().onCoverUploaded(url);
                    }
                });
    }

    /**
     * index is captured by the callback and returned unchanged with the URL. This lets the view
     * put each result in the slot it started, even with several uploads in flight.
     */
    public void uploadImageAt(Activity context, String filePath,final int index) {
        HttpRequestUtils.uploadFilePath(ApiUrls.FILE_UPLOAD_URL, context, filePath
                , new JsonCallback<ApiResult<UploadBean>>() {
                    @Override
                    public void onError(Response<ApiResult<UploadBean>> response) {
                        super.onError(response);
                        getView().onUploadFailed();
                        ToastUtils.showLongToastText(response.getException().getMessage());
                    }

                    @Override
                    public void onSuccess(Response<ApiResult<UploadBean>> response) {
                        String url = response.body().getData().getUrl();
                        getView().onPicUploaded(url, index);
                    }
                });
    }
}
