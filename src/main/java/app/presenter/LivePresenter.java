/*
 * Serves the live fragment. It loads one page of an organisation's comments, loads the list of
 * rating items users can score, and posts a new comment with those scores. Each request forwards
 * its result to a LiveFragment method. Only the comment-page failure also calls finishLoadMore,
 * which stops the fragment's load-more state. All failures show the exception message in a long
 * toast.
 */
package app.presenter;

import android.app.Activity;

import com.lzy.okgo.model.Response;
import com.ixronix.kitchenOpen.entry.CommentBean;
import com.ixronix.kitchenOpen.entry.CommentMenuBean;
import com.ixronix.kitchenOpen.entry.PagerBean;
import com.ixronix.kitchenOpen.fragment.LiveFragment;

import app.constants.AppConstants;
import app.helpers.ToastUtils;
import app.network.ApiUrls;
import app.network.HttpRequestUtils;

import app.base.ApiResult;
import app.base.ApiListResult;
import app.base.BasePresenter;
import app.callback.JsonCallback;

import java.util.HashMap;
import java.util.List;

public class LivePresenter extends BasePresenter<LiveFragment> {
    /**
     * The caller supplies the page number, while the page size is always AppConstants.PAGE_SIZE.
     * The whole PagerBean is passed on, so the fragment decides from it whether more pages remain.
     */
    public void loadComments(Activity context, int orgId, int page) {
        HashMap<String, Object> params = new HashMap<>();
        // 机构ID
        params.put("orgId", orgId);
        // 当前页
        params.put("pageNum", page);
        // 页面显示条数
        params.put("pageSize", AppConstants.PAGE_SIZE);
        HttpRequestUtils.postJson(context, ApiUrls.ORG_COMMENT_LIST_URL, params
                , new JsonCallback<ApiResult<PagerBean<CommentBean>>>() {
                    @Override
                    public void onError(Response<ApiResult<PagerBean<CommentBean>>> response) {
                        super.onError(response);
                        // Without this call, a failed page load would leave the fragment's
                        // load-more state running.
                        getView().finishLoadMore();
                        ToastUtils.showLongToastText(response.getException().getMessage());
                    }

                    @Override
                    public void onSuccess(Response<ApiResult<PagerBean<CommentBean>>> response) {
                        PagerBean<CommentBean> data = response.body().getData();
                        getView().showComments(data);
                    }
                });
    }

    /**
     * Sends an empty parameter map and passes the item list to showCommentMenus, even when it is
     * null.
     */
    public void loadCommentMenu(Activity context) {
        HashMap<String, Object> params = new HashMap<>();
        HttpRequestUtils.postJson(context, ApiUrls.EVAL_ITEM_LIST_URL, params
                , new JsonCallback<ApiListResult<CommentMenuBean>>() {
                    @Override
                    public void onError(Response<ApiListResult<CommentMenuBean>> response) {
                        super.onError(response);
                        ToastUtils.showLongToastText(response.getException().getMessage());
                    }

                    @Override
                    public void onSuccess(Response<ApiListResult<CommentMenuBean>> response) {
                        List<CommentMenuBean> data = response.body().getData();
                        getView().showCommentMenus(data);
                    }
                });
    }

    /**
     * items is sent as userRates, typically the menu loaded by loadCommentMenu with the user's
     * scores filled in. Success calls onCommentSuccess without reading the body.
     */
    public void submitComment(Activity context, String content, int orgId, List<CommentMenuBean> items) {
        HashMap<String, Object> params = new HashMap<>();
        // 评论内容
        params.put("commentContent", content);
        // 机构
        params.put("orgId", orgId);
        // 用户的评价
        params.put("userRates", items);
        HttpRequestUtils.postJson(context, ApiUrls.ORG_COMMENT_SAVE_URL, params
                , new JsonCallback<ApiResult>() {
                    @Override
                    public void onError(Response<ApiResult> response) {
                        super.onError(response);
                        ToastUtils.showLongToastText(response.getException().getMessage());
                    }

                    @Override
                    public void onSuccess(Response<ApiResult> response) {
                        getView().onCommentSuccess();
                    }
                });
    }
}
