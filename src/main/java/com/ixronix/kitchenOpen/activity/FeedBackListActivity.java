/*
 * Shows the user's complaints and suggestions page by page. On create it binds views, sets up the
 * adapter inside the pager refresh view and asks the presenter for page 1. The presenter answers
 * through showPage with a page of SuggestBean items and the total page count, or through
 * finishRefresh to end the loading state. Pull-to-refresh and load-more callbacks from the view
 * start further loads, and tapping an item opens SuggestInfoActivity with that item.
 */
package com.ixronix.kitchenOpen.activity;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixronix.kitchenOpen.R;
import com.ixronix.kitchenOpen.adapter.FeedBackListAdapter;
import com.ixronix.kitchenOpen.base.BasePActivity;
import com.ixronix.kitchenOpen.entry.PagerBean;
import com.ixronix.kitchenOpen.entry.SuggestBean;
import com.ixronix.kitchenOpen.widget.LoadingLayout;
import com.ixronix.kitchenOpen.widget.PagerRefreshView;

import app.helpers.IntentUtils;
import app.presenter.FeedBackListPresenter;

import java.util.HashMap;

/**
 * 意见反馈列表
 */

public class FeedBackListActivity extends BasePActivity<FeedBackListActivity, FeedBackListPresenter> implements PagerRefreshView.PagerRefreshListener {
    @BindView(R.id.loading_layout)
    public LoadingLayout mLoadingLayout;
    @BindView(R.id.pager_refresh)
    public PagerRefreshView mPagerRefreshView;
    public FeedBackListAdapter adapter;
    /**
     * One-based page number; onRefresh resets it to 1 and onLoadMore takes the refresh view's
     * page.
     */
    public int pageIndex = 1;

    private void initView() {
        // Must run after setContentView in onCreate, because binding looks up the views in the
        // window.
        ButterKnife.bind(this);
        setTopTitle("投诉建议");
        // Starts with no data; rows arrive later through showPage.
        adapter = new FeedBackListAdapter(R.layout.item_feed_back, null);
        mPagerRefreshView.init(this, adapter, 1, "暂无投诉建议", this);
        presenter.loadSuggestions(this, pageIndex);

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // The cast holds only while this adapter's data list contains SuggestBean items.
            SuggestBean bean = (SuggestBean) adapter1.getData().get(position);
            HashMap<String, Object> extras = new HashMap<>();
            extras.put("data", bean);
            IntentUtils.startActivity(this, extras, SuggestInfoActivity.class, true);
        });
    }

    @Override
    public void onLoginCancelled() {
        super.onLoginCancelled();
        finish();
    }

    @Override
    public void onLoggedIn() {
        super.onLoggedIn();
        // After a successful login the list is reloaded from the first page.
        onRefresh(1);
    }

    @Override
    public FeedBackListPresenter createPresenter() {
        return new FeedBackListPresenter();
    }

    public void finishRefresh() {
        // Also reveals the content area, so the loading layout leaves its loading state even when
        // no page arrived.
        mPagerRefreshView.finishLoad();
        mLoadingLayout.showContent();
    }

    public void showPage(PagerBean<SuggestBean> pager) {
        // The total page count lets the refresh view tell whether another page can still be
        // loaded.
        mPagerRefreshView.setData(pager.getList(), pager.getPages());
        mLoadingLayout.showContent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back_list);
        initView();
    }

    @Override
    public void onRefresh(int page) {
        // The page argument is ignored; a refresh always restarts at the first page.
        pageIndex = 1;
        presenter.loadSuggestions(this, pageIndex);
    }

    @Override
    public void onLoadMore(int page) {
        // The view's page, which a failed load gives back, so the retry asks for the same page.
        pageIndex = page;
        presenter.loadSuggestions(this, pageIndex);
    }
}
