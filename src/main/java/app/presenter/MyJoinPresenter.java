/*
 * Lists the organisations the user has applied to join and cancels one of them, for
 * MyJoinActivity. The list request sends no parameters and passes the DinnerRoomBean list to
 * showJoinList. Cancelling posts the id wrapped in a one-item list and calls onCancelSuccess. A
 * failed list load also calls finishLoading, while a failed cancel only toasts the exception
 * message.
 */
package app.presenter;

import android.app.Activity;

import com.lzy.okgo.model.Response;
import com.ixronix.kitchenOpen.activity.MyJoinActivity;
import com.ixronix.kitchenOpen.entry.DinnerRoomBean;

import app.helpers.ToastUtils;
import app.network.ApiUrls;
import app.network.HttpRequestUtils;

import app.base.ApiListResult;
import app.base.ApiResult;
import app.base.BasePresenter;
import app.callback.JsonCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyJoinPresenter extends BasePresenter<MyJoinActivity> {
    public void loadEnterOrgList(Activity context) {
        HashMap<String, Object> params = new HashMap<>();
        HttpRequestUtils.postJson(context, ApiUrls.ORG_APPLY_LIST_URL, params
                , new JsonCallback<ApiListResult<DinnerRoomBean>>() {
                    @Override
                    public void onError(Response<ApiListResult<DinnerRoomBean>> response) {
                        super.onError(response);
                        // Stops the view's loading state so a failed refresh does not hang.
                        getView().finishLoading();
                        ToastUtils.showLongToastText(response.getException().getMessage());
                    }

                    @Override
                    public void onSuccess(Response<ApiListResult<DinnerRoomBean>> response) {
                        List<DinnerRoomBean> data = response.body().getData();
                        getView().showJoinList(data);
                    }
                });
    }

    /**
     * The server takes a list under "id", so a single id is wrapped. For id "12" the body is id:
     * ["12"], the same shape deleteComments uses for many ids.
     */
    public void deleteJoinShop(Activity context, String id) {
        HashMap<String, Object> params = new HashMap<>();
        List<String> ids = new ArrayList<>();
        ids.add(id);
        params.put("id", ids);
        HttpRequestUtils.postJson(context, ApiUrls.ORG_DELETE_URL, params
                , new JsonCallback<ApiResult>() {
                    @Override
                    public void onError(Response<ApiResult> response) {
                        super.onError(response);
                        ToastUtils.showLongToastText(response.getException().getMessage());
                    }

                    @Override
                    public void onSuccess(Response<ApiResult> response) {
                        // The body is ignored, and the list is not reloaded here, so the view must
                        // refresh itself.
                        getView().onCancelSuccess();
                    }
                });
    }
}
