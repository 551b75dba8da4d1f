/*
 * Lists comments in one of two modes, either the user's own comments or organisation comments,
 * paging through MyCommentPresenter into a PagerRefreshView. Tapping an item's child view opens an
 * edit dialog. Its submit button asks the presenter to load the full comment, and its delete
 * button asks for confirmation through DeleteCommentCallback. showCommentPopup opens a dim popup
 * for a loaded CommentInfoBean, where the text can be rewritten and each rating re-picked. A
 * successful edit or delete resets page to 1 and reloads the list.
 */
package com.ixronix.kitchenOpen.activity;

import android.app.AlertDialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixronix.kitchenOpen.R;
import com.ixronix.kitchenOpen.adapter.MyCommentAdapter;
import com.ixronix.kitchenOpen.adapter.ShopCommentAdapter;
import com.ixronix.kitchenOpen.base.BasePActivity;
import com.ixronix.kitchenOpen.entry.CommentBean;
import com.ixronix.kitchenOpen.entry.CommentInfoBean;
import com.ixronix.kitchenOpen.entry.CommentMenuBean;
import com.ixronix.kitchenOpen.entry.PagerBean;
import com.ixronix.kitchenOpen.widget.LoadingLayout;
import com.ixronix.kitchenOpen.widget.PagerRefreshView;
import com.ixronix.kitchenOpen.widget.PagerRefreshView.PagerRefreshListener;

import app.constants.AppConstants;
import app.presenter.MyCommentPresenter;
import app.ui.common.DimPopupWindow;
import app.ui.common.DialogUtils;
import app.helpers.PopupUtils;
import app.helpers.ToastUtils;
import app.callback.DeleteCommentCallback;
import app.base.BasePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的评价页面
 *
 */
public class MyCommentActivity extends BasePActivity<MyCommentActivity,MyCommentPresenter> implements PagerRefreshListener {

    @BindView(R.id.loading_layout)
    public LoadingLayout mLoadingLayout;
    @BindView(R.id.pager_refresh)
    public PagerRefreshView mPagerRefreshView;

    public MyCommentAdapter commentAdapter;
    public DimPopupWindow popupWindow;

    /**
     * Edit dialog for the most recently tapped item; each tap replaces it, and the click lambdas
     * read this field when they run.
     */
    public AlertDialog dialog;

    public int page = 1;
    /**
     * Comes from the TYPE_KEY extra: only "normal" selects the user's own comments, and any other
     * value, null included, selects organisation comments.
     */
    public String commentType;

    /**
     * Lets code outside the class reach the current edit dialog.
     */
    public static AlertDialog getDialog(MyCommentActivity activity) {
        return activity.dialog;
    }

    /**
     * Lets code outside the class reach the presenter, typed as BasePresenter.
     */
    public static BasePresenter getPresenter(MyCommentActivity activity) {
        return activity.presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_comment);
        initViews();
    }

    private void initViews() {
        ButterKnife.bind(this);

        commentType = getIntent().getStringExtra(AppConstants.TYPE_KEY);
        // Calling equals on the literal means a missing extra does not throw and simply takes the
        // else branch.
        if ("normal".equals(commentType)){
            setTopTitle("我的评价");
        }else {
            setTopTitle("用户评价");
        }


        commentAdapter = new MyCommentAdapter(R.layout.item_my_comment, null);
        mPagerRefreshView.init(this,commentAdapter,1,"暂无评价记录",this);

        // Handles clicks on an item's child views; the bean is read by position from the adapter's
        // current data.
        commentAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            CommentBean commentBean = ((MyCommentAdapter)adapter).getData().get(position);
            dialog = DialogUtils.showEditCommentDialog(MyCommentActivity.this);
            dialog.findViewById(R.id.tv_cancel)
                    .setOnClickListener(v -> dialog.dismiss());

            dialog.findViewById(R.id.tv_submit)
                    .setOnClickListener(v -> {
                        dialog.dismiss();
                        // Inside these lambdas this refers to the activity, not to the clicked
                        // view.
                        presenter.loadCommentById(this,commentBean.getOrgCommentId());
                    });
            // Confirmation goes through showOkCancelDialog, with a DeleteCommentCallback built
            // from this activity and the tapped bean.
            dialog.findViewById(R.id.tv_delete)
                    .setOnClickListener(v ->
                            DialogUtils.showOkCancelDialog(this, "删除评价", "是否确认删除此条评价", "删除", "取消", new DeleteCommentCallback(MyCommentActivity.this, commentBean)));
        });

        loadComments();
    }

    /**
     * Sends the current page to the loader that matches commentType; both loaders share the page
     * field.
     */
    public void loadComments(){
        if ("normal".equals(commentType))
            presenter.loadMyComments(this,page);
        else
            presenter.loadMyOrgComments(this,page);
    }

    @Override
    public void onRefresh(int currentPage) {
        // currentPage is ignored, and a refresh starts again from page 1.
        page = 1;
        loadComments();
    }

    @Override
    public void onLoadMore(int currentPage) {
        // The view's page, which a failed load-more gives back, so the retry asks for it again.
        page = currentPage;
        loadComments();
    }

    @Override
    public void onLoginCancelled() {
        super.onLoginCancelled();
        finish();
    }

    @Override
    public void onLoggedIn() {
        super.onLoggedIn();
        onRefresh(1);
    }

    @Override
    public MyCommentPresenter createPresenter() {
        return new MyCommentPresenter();
    }

    public void showComments(PagerBean<CommentBean> arrays){
        mLoadingLayout.showContent();
        mPagerRefreshView.setData(arrays.getList(),arrays.getPages());
    }

    /**
     * After a delete the list restarts from page 1, so it shows the removal from the top.
     */
    public void onDeleteSuccess(){
        ToastUtils.showLongToastText("删除评论成功");

        page = 1;
        loadComments();
    }

    public void showCommentPopup(CommentInfoBean infoBean){
        showEditPopup(mLoadingLayout, infoBean);
    }

    public void onEditSuccess(){
        ToastUtils.showLongToastText("修改评论成功");

        // Assumes the popup is showing.
        popupWindow.dismiss();
        popupWindow = null;

        page = 1;
        loadComments();
    }

    public void finishLoading(){
        mLoadingLayout.showContent();
        mPagerRefreshView.finishLoad();
    }

    /**
     * Builds and shows the edit popup. The comment text is prefilled, every entry of
     * infoBean.getUserRates() gets a rating row, and submit validates the input before calling
     * updateComment.
     */
    public void showEditPopup(View parentView, CommentInfoBean infoBean) {
        View popView = LayoutInflater.from(this).inflate(R.layout.pop_comment, null);
        // Each edit gets a new popup around its own popView, so the listeners below act on the
        // comment tapped.
        popupWindow = new DimPopupWindow(popView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Focus lets the EditText inside the popup take keyboard input.
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(false);
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);

        popView.findViewById(R.id.tv_cancel)
                .setOnClickListener(v -> popupWindow.dismiss());

        RecyclerView recyclerView = popView.findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The rating rows come straight from the comment's user rates, and the adapter collects
        // the user's picks in getSelectedComments().
        ShopCommentAdapter rateAdapter = new ShopCommentAdapter(R.layout.item_shop_comment,infoBean.getUserRates(),true);
        recyclerView.setAdapter(rateAdapter);

        PopupUtils.showPopupWindow(popupWindow,parentView,true,false);

        EditText contentEdit = popView.findViewById(R.id.et_content);
        // Prefills the current text, so an edit starts from the existing comment.
        contentEdit.setText(infoBean.getCommentContent());
        popView.findViewById(R.id.tv_submit)
                .setOnClickListener(v -> {
                    // The text is trimmed, so input made only of spaces counts as empty.
                    String content = contentEdit.getText().toString().trim();
                    HashMap<String, CommentMenuBean> selectedComments = rateAdapter.getSelectedComments();
                    if (TextUtils.isEmpty(content)){
                        ToastUtils.showLongToastText("请输入评价内容");
                    }else if (selectedComments.size() == 0 || selectedComments.size() < infoBean.getUserRates().size()){
                        ToastUtils.showLongToastText("请对商家进行完整的评价");
                    }else {
                        List<CommentMenuBean> commentMenuBeans = new ArrayList<>();
                        // The list follows HashMap iteration order, not the order of the rating
                        // rows.
                        for (Map.Entry<String,CommentMenuBean> entry:selectedComments.entrySet()){
                            commentMenuBeans.add(entry.getValue());
                        }
                        // The popup stays open here; onEditSuccess is where it is dismissed.
                        presenter.updateComment(this,content,infoBean.getOrgCommentId(),commentMenuBeans,infoBean.getOrgId());
                    }
                });
    }
}
