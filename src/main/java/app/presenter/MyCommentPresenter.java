/*
 * Backs MyCommentActivity. It lists comments page by page from two sources, loads a single
 * comment's detail for a popup, edits a comment, and deletes several at once. Both list loads
 * share the same parameters and view methods and differ only in endpoint, so the activity can show
 * either source through one showComments path. Failures toast the exception message, and the two
 * list loads also call finishLoading.
 */
package app.presenter;

import android.app.Activity;

import com.lzy.okgo.model.Response;
import com.ixronix.kitchenOpen.activity.MyCommentActivity;
import com.ixronix.kitchenOpen.entry.CommentBean;
import com.ixronix.kitchenOpen.entry.CommentInfoBean;
import com.ixronix.kitchenOpen.entry.CommentMenuBean;
import com.ixronix.kitchenOpen.entry.PagerBean;

import app.constants.AppConstants;
import app.helpers.ToastUtils;
import app.network.ApiUrls;
import app.network.HttpRequestUtils;

import app.base.ApiResult;
import app.base.BasePresenter;
import app.callback.ActivityCallback;
import app.callback.JsonCallback;

import java.util.HashMap;
import java.util.List;

public class MyCommentPresenter extends BasePresenter<MyCommentActivity> {
    // 加载我评论的机构
    public void loadMyComments(Activity context, int page) {
        HashMap<String, Object> params = new HashMap<>();
        // 当前页
        params.put("pageNum", page);
        // 页面显示条数
        params.put("pageSize", AppConstants.PAGE_SIZE);
        HttpRequestUtils.postJson(context, ApiUrls.USER_COMMENT_LIST_URL, params
                , new JsonCallback<ApiResult<PagerBean<CommentBean>>>() {
                    @Override
                    public void onError(Response<ApiResult<PagerBean<CommentBean>>> response) {
                        super.onError(response);
                        getView().finishLoading();
                        ToastUtils.showLongToastText(response.getException().getMessage());
                    }

                    @Override
                    public void onSuccess(Response<ApiResult<PagerBean<CommentBean>>> response) {
                        PagerBean<CommentBean> data = response.body().getData();
                        // The PagerBean is passed whole, so paging state is kept by the view.
                        getView().showComments(data);
                    }
                });
    }

    // 合作机构评论
    public void loadMyOrgComments(Activity context, int page) {
        HashMap<String, Object> params = new HashMap<>();
        // 当前页
        params.put("pageNum", page);
        // 页面显示条数
        params.put("pageSize", AppConstants.PAGE_SIZE);
        HttpRequestUtils.postJson(context, ApiUrls.MY_ORG_COMMENT_URL, params
                , new JsonCallback<ApiResult<PagerBean<CommentBean>>>() {
                    @Override
                    public void onError(Response<ApiResult<PagerBean<CommentBean>>> response) {
                        super.onError(response);
                        getView().finishLoading();
                        ToastUtils.showLongToastText(response.getException().getMessage());
                    }

                    @Override
                    public void onSuccess(Response<ApiResult<PagerBean<CommentBean>>> response) {
                        PagerBean<CommentBean> data = response.body().getData();
                        getView().showComments(data);
                    }
                });
    }

    // 加载指定id的评论
    public void loadCommentById(Activity context, int id) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        HttpRequestUtils.postJson(context, ApiUrls.COMMENT_DETAIL_URL, params
                , new ActivityCallback<ApiResult<CommentInfoBean>>(context) {
                    @Override
                    public void onError(Response<ApiResult<CommentInfoBean>> response) {
                        super.onError(response);
                        ToastUtils.showLongToastText(response.getException().getMessage());
                    }

                    @Override
                    public void onSuccess(Response<ApiResult<CommentInfoBean>> response) {
                        CommentInfoBean data = response.body().getData();
                        getView().showCommentPopup(data);
                    }
                });
    }

    // 编辑评论
    public void updateComment(Activity context, String content, int commentId
            , List<CommentMenuBean> items ,String orgId) {
        HashMap<String, Object> params = new HashMap<>();
        // 评论内容
        params.put("commentContent", content);
        params.put("orgId", orgId);
        params.put("orgCommentId", commentId);
        // 用户的评价
        params.put("userRates", items);
        HttpRequestUtils.postJson(context, ApiUrls.ORG_COMMENT_UPDATE_URL, params
                , new ActivityCallback<ApiResult>(context) {
                    @Override
                    public void onError(Response<ApiResult> response) {
                        super.onError(response);
                        ToastUtils.showLongToastText(response.getException().getMessage());
                    }

                    @Override
                    public void onSuccess(Response<ApiResult> response) {
                        getView().onEditSuccess();
                    }
                });
    }

    /**
     * The whole id list goes under the single key "id", so one request deletes them all; for
     * ["4","9"] the body carries id: ["4","9"].
     */
    public void deleteComments(Activity context, List<String> ids) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", ids);
        HttpRequestUtils.postJson(context, ApiUrls.ORG_COMMENT_DELETE_URL, params
                , new ActivityCallback<ApiResult>(context) {
                    @Override
                    public void onError(Response<ApiResult> response) {
                        super.onError(response);
                        ToastUtils.showLongToastText(response.getException().getMessage());
                    }

                    @Override
                    public void onSuccess(Response<ApiResult> response) {
                        getView().onDeleteSuccess();
                    }
                });
    }
}
