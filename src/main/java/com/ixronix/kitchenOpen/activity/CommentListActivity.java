/*
 * Shows paged comments for the item whose id arrives in the intent under DATA_KEY. The paging view
 * calls back onRefresh and onLoadMore, and each asks the presenter for a page. The presenter
 * answers through showComments, with the page's list and total page count, or through showEmpty,
 * which ends the loading state without new data. page holds the page most recently requested.
 */
package com.ixronix.kitchenOpen.activity;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixronix.kitchenOpen.R;
import com.ixronix.kitchenOpen.adapter.CommentAdapter;
import com.ixronix.kitchenOpen.base.BasePActivity;
import com.ixronix.kitchenOpen.entry.CommentBean;
import com.ixronix.kitchenOpen.entry.PagerBean;
import com.ixronix.kitchenOpen.widget.LoadingLayout;
import com.ixronix.kitchenOpen.widget.PagerRefreshView;

import app.constants.AppConstants;
import app.presenter.CommentListPresenter;

public class CommentListActivity extends BasePActivity<CommentListActivity, CommentListPresenter>
    implements PagerRefreshView.PagerRefreshListener {

  @BindView(R.id.loading_layout) public LoadingLayout mLoadingLayout;
  @BindView(R.id.pager_refresh) public PagerRefreshView mPagerRefreshView;
  /**
   * Starts at 1, the first page requested in initViews.
   */
  public int page = 1;
  public CommentAdapter adapter;
  public String newsId;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_comment_list);
    initViews();
  }

  @Override public CommentListPresenter createPresenter() {
    return new CommentListPresenter();
  }

  private void initViews() {
    ButterKnife.bind(this);
    setTopTitle("评论");

    // A missing extra leaves newsId null, and it is passed to the presenter as is.
    newsId = getIntent().getStringExtra(AppConstants.DATA_KEY);
    adapter = new CommentAdapter(R.layout.item_comment, null);
    mPagerRefreshView.init(this, adapter, 1, "暂无评论", this);
    presenter.loadComments(this, newsId, page);
  }

  @Override public void onRefresh(int page) {
    // Refresh always restarts from page 1, whatever page the view passes in.
    this.page = 1;
    presenter.loadComments(this, newsId, this.page);

  }

  /**
   * Takes the refresh view's page, which a failed load gives back, so the retry asks for the
   * same page.
   */
  @Override public void onLoadMore(int page) {
    this.page = page;
    presenter.loadComments(this, newsId, this.page);

  }

  public void showComments(PagerBean<CommentBean> data) {
    mLoadingLayout.showContent();
    mPagerRefreshView.setData(data.getList(), data.getPages());
  }

  public void showEmpty() {
    mLoadingLayout.showContent();
    // Only ends the loading state; the rows already shown are left in place.
    mPagerRefreshView.finishLoad();
  }
}
