/*
 * Fetches one page of comments for a given id and hands the page object to the comment list view.
 * The caller chooses the page number, while the page size always comes from
 * AppConstants.PAGE_SIZE. A failed request makes the view show its empty state and shows a long
 * toast with the error message.
 */
package app.presenter;

import android.app.Activity;

import com.lzy.okgo.model.Response;
import com.ixronix.kitchenOpen.activity.CommentListActivity;
import com.ixronix.kitchenOpen.entry.CommentBean;
import com.ixronix.kitchenOpen.entry.PagerBean;

import app.constants.AppConstants;
import app.helpers.ToastUtils;
import app.network.ApiUrls;
import app.network.HttpRequestUtils;
import app.base.ApiResult;
import app.base.BasePresenter;
import app.callback.JsonCallback;

import java.util.HashMap;

public class CommentListPresenter extends BasePresenter<CommentListActivity> {
    public void loadComments(Activity context, String id, int pageNum) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("pageNum", pageNum);
        params.put("pageSize", AppConstants.PAGE_SIZE);
        HttpRequestUtils.postJson(context, ApiUrls.INFORM_COMMENT_LIST_URL, params, new JsonCallback<ApiResult<PagerBean<CommentBean>>>() {
            @Override
            public void onError(Response<ApiResult<PagerBean<CommentBean>>> response) {
                super.onError(response);
                // The view is told to show its empty state whatever page number was requested, not
                // only for the first page, and this happens before the toast.
                getView().showEmpty();
                ToastUtils.showLongToastText(response.getException().getMessage());
            }

            @Override
            public void onSuccess(Response<ApiResult<PagerBean<CommentBean>>> response) {
                PagerBean<CommentBean> commentBeanPagerBean = response.body().getData();
                getView().showComments(commentBeanPagerBean);
            }
        });
    }
}
