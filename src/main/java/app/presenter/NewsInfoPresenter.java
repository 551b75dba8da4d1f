/*
 * Supports the news detail screen. It loads an article, marks it read, fetches its comment page,
 * and posts an anonymous comment. Each request posts a small map and forwards the result to a
 * NewsInfoActivity method. markNewsRead has no visible result on success. Every failure only
 * toasts the exception message and never informs the view.
 */
package app.presenter;

import android.app.Activity;

import com.lzy.okgo.model.Response;
import com.ixronix.kitchenOpen.activity.NewsInfoActivity;
import com.ixronix.kitchenOpen.entry.CommentBean;
import com.ixronix.kitchenOpen.entry.NewsInfoBean;
import com.ixronix.kitchenOpen.entry.PagerBean;

import app.constants.AppConstants;
import app.helpers.ToastUtils;
import app.network.ApiUrls;
import app.network.HttpRequestUtils;

import app.base.ApiResult;
import app.base.BasePresenter;
import app.callback.JsonCallback;

import java.util.HashMap;

public class NewsInfoPresenter extends BasePresenter<NewsInfoActivity>{
    /**
     * The article bean is passed to showNewsInfo even when its data is null.
     */
    public void loadNewsInfo(Activity context, int newsId){
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", newsId);
        HttpRequestUtils.postJson(context, ApiUrls.INFORMATION_DETAIL_URL, params
                , new JsonCallback<ApiResult<NewsInfoBean>>() {
                    @Override
                    public void onError(Response<ApiResult<NewsInfoBean>> response) {
                        super.onError(response);
                        ToastUtils.showLongToastText(response.getException().getMessage());
                    }

                    @Override
                    public void onSuccess(Response<ApiResult<NewsInfoBean>> response) {
                        NewsInfoBean data = response.body().getData();
                        getView().showNewsInfo(data);
                    }
                });
    }

    /**
     * Success does nothing, so marking read is fire-and-forget, and the view is not told either
     * way.
     */
    public void markNewsRead(Activity context, int newsId){
        HashMap<String, Object> params = new HashMap<>();
        // 资讯ID
        params.put("id", newsId);
        HttpRequestUtils.postJson(context, ApiUrls.INFORMATION_READ_URL, params
                , new JsonCallback<ApiResult>() {
                    @Override
                    public void onError(Response<ApiResult> response) {
                        super.onError(response);
                        ToastUtils.showLongToastText(response.getException().getMessage());
                    }

                    @Override
                    public void onSuccess(Response<ApiResult> response) {

                    }
                });
    }
    /**
     * Requests one page of the article's comments, but the result goes to showCommentCount, so the
     * view takes what it needs from the PagerBean. A failure leaves no loading state to finish.
     */
    public void loadInformComments(Activity context, int informationId, int page){
        HashMap<String, Object> params = new HashMap<>();
        // 资讯ID
        params.put("id", informationId);
        // 当前页
        params.put("pageNum", page);
        // 页面显示条数
        params.put("pageSize", AppConstants.PAGE_SIZE);
        HttpRequestUtils.postJson(context, ApiUrls.INFORM_COMMENT_LIST_URL, params
                , new JsonCallback<ApiResult<PagerBean<CommentBean>>>() {
                    @Override
                    public void onError(Response<ApiResult<PagerBean<CommentBean>>> response) {
                        super.onError(response);
                        ToastUtils.showLongToastText(response.getException().getMessage());
                    }

                    @Override
                    public void onSuccess(Response<ApiResult<PagerBean<CommentBean>>> response) {
                        PagerBean<CommentBean> data = response.body().getData();
                        getView().showCommentCount(data);
                    }
                });
    }

    /**
     * commentId 0 and incognito 1 are fixed on every call, so this method always posts a top-level
     * comment with the same incognito flag. Success calls onCommentPublished without reading the
     * body.
     */
    public void submitNewsComment(Activity context, int informationId, String content){
        HashMap<String, Object> params = new HashMap<>();
        // 评论内容
        params.put("commentContent", content);
        // 评论ID
        params.put("commentId", 0);
        // 资讯ID
        params.put("informationId", informationId);
        params.put("incognito", 1);
        HttpRequestUtils.postJson(context, ApiUrls.INFORM_COMMENT_SAVE_URL, params
                , new JsonCallback<ApiResult>() {
                    @Override
                    public void onError(Response<ApiResult> response) {
                        super.onError(response);
                        ToastUtils.showLongToastText(response.getException().getMessage());
                    }

                    @Override
                    public void onSuccess(Response<ApiResult> response) {
                        getView().onCommentPublished();
                    }
                });
    }
}
