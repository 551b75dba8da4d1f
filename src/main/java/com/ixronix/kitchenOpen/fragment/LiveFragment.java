/*
 * Shows one shop's live view: a horizontal list of its videos, its level, score and score image,
 * and a paged comment list. The presenter feeds results in through showShopDetail, showComments,
 * showCommentMenus, onCommentSuccess and finishLoadMore; showShopDetail must come first because it
 * stores shopDetail, whose org id every comment load, submission and feedback launch reads. The
 * page field is shared between load-more requests and their results. Tapping a video selects it
 * and posts its position on EventBus, and commenting requires a logged-in user and fetches the
 * comment categories first when none are held.
 */
package com.ixronix.kitchenOpen.fragment;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixronix.kitchenOpen.R;
import com.ixronix.kitchenOpen.activity.FeedBackActivity;
import com.ixronix.kitchenOpen.activity.LoginActivity;
import com.ixronix.kitchenOpen.adapter.CommentAdapter;
import com.ixronix.kitchenOpen.adapter.LiveAdapter;
import com.ixronix.kitchenOpen.adapter.ShopCommentAdapter;
import com.ixronix.kitchenOpen.base.BaseLazyFragment;
import com.ixronix.kitchenOpen.entry.ChildEvent;
import com.ixronix.kitchenOpen.entry.CommentBean;
import com.ixronix.kitchenOpen.entry.CommentMenuBean;
import com.ixronix.kitchenOpen.entry.PagerBean;
import com.ixronix.kitchenOpen.entry.ShopDetailBean;

import app.constants.AppConstants;
import app.presenter.LivePresenter;
import app.helpers.UiUtils;
import app.helpers.IntentUtils;
import app.helpers.PopupUtils;
import app.helpers.ToastUtils;
import app.ui.common.DimPopupWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import java.util.Map;

/**
 * 直播
 */
public class LiveFragment extends BaseLazyFragment<LiveFragment, LivePresenter> implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerLive;
    @BindView(R.id.recycler_comment)
    public RecyclerView recyclerComment;
    @BindView(R.id.tv_leave)
    public TextView tvLevel;
    @BindView(R.id.iv_image)
    public ImageView ivImage;
    @BindView(R.id.rating_bar)
    public RatingBar mRatingBar;
    @BindView(R.id.tv_score)
    public TextView tvScore;
    @BindView(R.id.tv_comment_total)
    public TextView tvCommentTotal;
    @BindView(R.id.tv_comment)
    public TextView tvComment;

    public LiveAdapter liveAdapter;
    public CommentAdapter commentAdapter;

    /**
     * Null until showShopDetail runs; comment loads, submission and the feedback button all read
     * its org id.
     */
    public ShopDetailBean shopDetail;
    /**
     * Comment categories; while empty, tapping the comment button fetches them instead of opening
     * the popup.
     */
    public List<CommentMenuBean> commentMenus = new ArrayList<>();
    /**
     * Comment page number, starting at 1. Page 1 replaces the list and higher pages append to it;
     * onLoadMoreRequested advances it and a failed load-more gives it back.
     */
    public int page = 1;

    /**
     * Reused across openings until a successful post sets it to null.
     */
    public DimPopupWindow commentPopup;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_live;
    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void initView(View view) {
        recyclerLive.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerLive.setLayoutManager(layoutManager);
        liveAdapter = new LiveAdapter(R.layout.item_live, null);
        recyclerLive.setAdapter(liveAdapter);
        liveAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // Selection is set locally and the index is also posted, so another screen can follow
            // it; selectItem applies a selection coming the other way.
            liveAdapter.setSelectedPosition(position);
            EventBus.getDefault().post(new ChildEvent(ChildEvent.TYPE_LIVE_POSITION, position, null));
        });
        recyclerComment.setHasFixedSize(true);
        recyclerComment.setLayoutManager(new LinearLayoutManager(getActivity()));
        commentAdapter = new CommentAdapter(R.layout.item_comment, null);
        recyclerComment.setAdapter(commentAdapter);
        // Registers this fragment as the load-more listener, so reaching the end of the comment
        // list calls onLoadMoreRequested.
        commentAdapter.setOnLoadMoreListener(this, recyclerComment);
    }

    @Override
    public LivePresenter createPresenter() {
        return new LivePresenter();
    }

    /**
     * 选中直播项
     *
     * @param position 选中项的标记位
     */
    public void selectItem(int position) {
        liveAdapter.setSelectedPosition(position);
    }

    /**
     * 显示评论列表
     *
     * @param bean 评论数据
     */
    public void showComments(PagerBean<CommentBean> bean) {
        // The total is concatenated into a String because setText with a bare int would be taken
        // as a resource id.
        tvCommentTotal.setText(bean.getTotal() + "");
        commentAdapter.loadMoreComplete();
        // Page 1 replaces the list, so a reload after posting shows fresh data; later pages add
        // their rows to what is already shown.
        if (page == 1) {
            commentAdapter.setNewData(bean.getList());
        } else {
            if (bean.getList().size() > 0) {
                commentAdapter.addData(bean.getList());
            } else if (bean.getList().size() < AppConstants.PAGE_SIZE) {
                commentAdapter.addData(bean.getList());
            } else {
                commentAdapter.loadMoreEnd(false);
            }
        }
        // Once page reaches the reported page count the load-more footer is ended: hidden entirely
        // on a single-page result (true), left showing its end state otherwise; e.g. with 3 pages
        // reported, the response for page 3 ends loading.
        if (page >= bean.getPages()) {
            if (page == 1) {
                commentAdapter.loadMoreEnd(true);
            } else {
                commentAdapter.loadMoreEnd(false);
            }
        }
        // The empty view is shown by the adapter whenever the comment list has no rows.
        commentAdapter.setEmptyView(UiUtils.createEmptyView(getActivity(), "暂无评价内容"));
    }

    /**
     * 发表评论成功
     */
    public void onCommentSuccess() {
        ToastUtils.showLongToastText("发表评论成功");
        // Dropping the popup means the next opening builds a new window with empty input; comments
        // are then reloaded from page 1 so the new one can appear.
        commentPopup.dismiss();
        commentPopup = null;
        page = 1;
        presenter.loadComments(getActivity(), shopDetail.getOrgId(), page);
    }

    /**
     * 显示店铺详情
     *
     * @param detail 店铺详情
     */
    public void showShopDetail(ShopDetailBean detail) {
        shopDetail = detail;
        liveAdapter.setNewData(detail.getOrgVideoList());
        // An empty level shows dashes in place of a grade.
        if (TextUtils.isEmpty(detail.getOrgLevel())) {
            tvLevel.setText("店铺评级：---");
        } else {
            tvLevel.setText("店铺评级：" + detail.getOrgLevel() + "级");
        }
        // 0~1.5分显示 hehe，1.5~3分显示 heihei，其余显示 haha
        float score = detail.getOrgScore();
        mRatingBar.setRating(score);
        tvScore.setText(score + "分");
        // Example: 1.5 shows hehe and 2.0 shows heihei; a score of 0 or below falls to the last
        // branch just like scores above 3.
        if (score > 0 && score <= 1.5) {
            ivImage.setImageResource(R.mipmap.hehe);
        } else if (score > 1.5 && score <= 3) {
            ivImage.setImageResource(R.mipmap.heihei);
        } else {
            ivImage.setImageResource(R.mipmap.haha);
        }
        // Uses whatever value page currently holds.
        presenter.loadComments(getActivity(), shopDetail.getOrgId(), page);
    }

    /**
     * 加载更多完成
     */
    public void finishLoadMore() {
        // Undoes the increment from onLoadMoreRequested so the next request asks for the same page
        // again; e.g. a failed request for page 3 leaves page at 2. Page never drops below 1.
        if (page > 1) {
            page--;
        }
        commentAdapter.loadMoreComplete();
    }

    /**
     * 显示评论分类
     *
     * @param commentMenuBeans 评论分类
     */
    public void showCommentMenus(List<CommentMenuBean> commentMenuBeans) {
        // Stores the fetched categories and opens the popup anchored on the comment button, so the
        // first tap completes once the fetch returns.
        commentMenus = commentMenuBeans;
        showCommentPopup(tvComment);
    }

    /**
     * 显示评论弹框
     */
    public void showCommentPopup(View view) {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_comment, null);
        // 设置弹框长宽
        if (commentPopup == null) commentPopup = new DimPopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹框属性
        commentPopup.setFocusable(true);
        commentPopup.setBackgroundDrawable(new BitmapDrawable());
        commentPopup.setOutsideTouchable(false);
        commentPopup.setAnimationStyle(android.R.style.Animation_Dialog);
        // 事件监听
        contentView.findViewById(R.id.tv_cancel).setOnClickListener((v) -> commentPopup.dismiss());
        RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Every held category is listed; submission requires one selection per category.
        final ShopCommentAdapter shopCommentAdapter = new ShopCommentAdapter(R.layout.item_shop_comment, commentMenus, false);
        recyclerView.setAdapter(shopCommentAdapter);
        // 显示弹框
        PopupUtils.showPopupWindow(commentPopup, view, true, false);
        final EditText etContent = contentView.findViewById(R.id.et_content);
        contentView.findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = etContent.getText().toString().trim();
                HashMap<String, CommentMenuBean> selectMenus = shopCommentAdapter.getSelectedComments();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showLongToastText("请输入评价内容");
                    return;
                }
                // Needs non-empty trimmed text and a selection for each category: fewer selected
                // entries than categories, e.g. 2 of 3, is rejected.
                if (selectMenus.size() == 0 || (selectMenus.size() < commentMenus.size())) {
                    ToastUtils.showLongToastText("请对商家进行完整的评价");
                    return;
                }
                // Selected values are copied into a list in the HashMap's iteration order, which
                // is unspecified.
                List<CommentMenuBean> menuList = new ArrayList<>();
                for (Map.Entry<String, CommentMenuBean> entry : selectMenus.entrySet()) {
                    menuList.add(entry.getValue());
                }
                presenter.submitComment(getActivity(), content, shopDetail.getOrgId(), menuList);
            }
        });
    }

    @OnClick({R.id.tv_comment, R.id.tv_feed_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_comment:
                // Users who are not logged in are sent to LoginActivity instead of commenting.
                if (getMyApp().getUserInfo() == null) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    if (commentMenus.size() == 0) {
                        presenter.loadCommentMenu(getActivity());
                    } else {
                        showCommentPopup(view);
                    }
                }
                break;
            case R.id.tv_feed_back:
                HashMap<String, Object> params = new HashMap<>();
                // The org id is passed as a String under DATA_KEY; this needs shopDetail to be
                // set.
                params.put(AppConstants.DATA_KEY, String.valueOf(shopDetail.getOrgId()));
                IntentUtils.startActivity(getActivity(), params, FeedBackActivity.class, true);
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is advanced before the request goes out, so when the result arrives
        // showComments sees a page above 1 and appends.
        page++;
        presenter.loadComments(getActivity(), shopDetail.getOrgId(), page);
    }
}
