/*
 * Presenter that fetches the recipe detail for one day, time slot and organisation and hands it to
 * its FoodMessageActivity. The three arguments go out as a JSON body via
 * HttpRequestUtils.postJson. JsonCallback turns a non-zero server code into an error, which
 * reaches onError and is shown as a toast.
 */
package app.kitchen.core.presenter;

import android.app.Activity;

import com.lzy.okgo.model.Response;
import com.ixronix.kitchenOpen.activity.FoodMessageActivity;
import com.ixronix.kitchenOpen.entry.FoodDetailBean;

import app.base.ApiResult;
import app.base.BasePresenter;
import app.callback.JsonCallback;
import app.helpers.ToastUtils;
import app.network.HttpRequestUtils;

import java.util.HashMap;

public class FoodMessagePresenter extends BasePresenter<FoodMessageActivity> {

    /**
     * 今日食谱
     */
    public void getFoodDetail(Activity context, String dayOfWeek, String timeSlot, String orgId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("dayOfWeek", dayOfWeek);
        params.put("timeSlot", timeSlot);
        params.put("orgId", orgId);
        // JsonCallback reads the type argument of this anonymous subclass to parse the reply into
        // ApiResult<FoodDetailBean>.
        HttpRequestUtils.postJson(context, "http://203.0.113.10:8901/mclz/api/app/tfood/getFoodDetail", params, new JsonCallback<ApiResult<FoodDetailBean>>() {
            @Override
            public void onError(Response<ApiResult<FoodDetailBean>> response) {
                super.onError(response);
                // The exception message is the server's msg, or an error-code text when msg is
                // missing or null.
                ToastUtils.showToastText(response.getException().getMessage());
            }

            @Override
            public void onSuccess(Response<ApiResult<FoodDetailBean>> response) {
                // getData() is passed on as is, so showFoodDetail receives null when the reply
                // carried no data field.
                getView().showFoodDetail(response.body().getData());
            }
        });
    }
}
