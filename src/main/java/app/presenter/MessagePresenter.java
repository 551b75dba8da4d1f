/*
 * Loads the current user's messages one page at a time for MessageActivity. Paging uses the
 * caller's page number and the shared AppConstants.PAGE_SIZE. The PagerBean goes to showMessages,
 * and a failure calls finishLoading and then shows the exception message in a long toast.
 */
package app.presenter;

import android.app.Activity;

import com.lzy.okgo.model.Response;
import com.ixronix.kitchenOpen.activity.MessageActivity;
import com.ixronix.kitchenOpen.entry.MessageBean;
import com.ixronix.kitchenOpen.entry.PagerBean;

import app.constants.AppConstants;
import app.helpers.ToastUtils;
import app.network.ApiUrls;
import app.network.HttpRequestUtils;

import app.base.ApiResult;
import app.base.BasePresenter;
import app.callback.ActivityCallback;

import java.util.HashMap;

public class MessagePresenter extends BasePresenter<MessageActivity> {
    public void loadMessages(Activity context, int page) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("pageNum", page);
        hashMap.put("pageSize", AppConstants.PAGE_SIZE);
        HttpRequestUtils.postJson(context, ApiUrls.INFORM_RECORD_BY_USER_URL, hashMap
                , new ActivityCallback<ApiResult<PagerBean<MessageBean>>>(context) {
                    @Override
                    public void onError(Response<ApiResult<PagerBean<MessageBean>>> response) {
                        super.onError(response);
                        // Ends the view's loading state on failure so a failed page does not leave
                        // it stuck.
                        getView().finishLoading();
                        ToastUtils.showLongToastText(response.getException().getMessage());
                    }

                    @Override
                    public void onSuccess(Response<ApiResult<PagerBean<MessageBean>>> response) {
                        PagerBean<MessageBean> data = response.body().getData();
                        getView().showMessages(data);
                    }
                });
    }
}
