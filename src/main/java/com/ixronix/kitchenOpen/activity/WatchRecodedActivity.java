/*
 * Lists the user's recently viewed shops page by page. initView sets up the adapter and the paging
 * view and requests page 1. The paging view calls back onRefresh and onLoadMore, which ask the
 * presenter for a page, and the result arrives at onLoadSuccess or onLoadFailed. Tapping an item
 * child opens that shop's detail screen with its org id.
 */
package com.ixronix.kitchenOpen.activity;

import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixronix.kitchenOpen.R;
import com.ixronix.kitchenOpen.adapter.WatchRecodeAdapter;
import com.ixronix.kitchenOpen.base.BasePActivity;
import com.ixronix.kitchenOpen.entry.LookListBean;
import com.ixronix.kitchenOpen.entry.PagerBean;
import com.ixronix.kitchenOpen.widget.LoadingLayout;
import com.ixronix.kitchenOpen.widget.PagerRefreshView;

import app.constants.AppConstants;
import app.presenter.WatchRecordPresenter;

public class WatchRecodedActivity extends BasePActivity<WatchRecodedActivity, WatchRecordPresenter> implements PagerRefreshView.PagerRefreshListener {

    @BindView(R.id.loading_layout)
    public LoadingLayout mLoadingLayout;
    @BindView(R.id.pager_refresh)
    public PagerRefreshView mPagerRefreshView;

    public WatchRecodeAdapter adapter;

    /**
     * Last requested page, starting at 1; refresh resets it to 1.
     */
    public int pageIndex = 1;

    private void initView(){
        ButterKnife.bind(this);
        setTopTitle("最近浏览");
        // Starts with null data; rows arrive later through setData.
        adapter = new WatchRecodeAdapter(R.layout.item_watch_recode, null);
        mPagerRefreshView.init(this, adapter, 1, "暂无浏览记录", this);
        presenter.loadRecordPage(this, pageIndex);

        // Fires on child views of a row, not on the row itself, and reads the adapter's current
        // data at that position.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            LookListBean data = (LookListBean) adapter.getData().get(position);
            Intent intent = new Intent(this, ShopDetailActivity.class);
            intent.putExtra(AppConstants.DATA_KEY, data.getOrgId());
            startActivity(intent);
        });
    }

    @Override
    public WatchRecordPresenter createPresenter() {
        return new WatchRecordPresenter();
    }

    public void onLoadFailed() {
        mLoadingLayout.showContent();
        // Shows the content and ends the loading state without changing the list.
        mPagerRefreshView.finishLoad();
    }

    public void onLoadSuccess(PagerBean<LookListBean> pagerBean) {
        mLoadingLayout.showContent();
        // Hands over the page's rows together with the total page count.
        mPagerRefreshView.setData(pagerBean.getList(), pagerBean.getPages());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_watch_recoded);
        initView();
    }

    @Override
    public void onRefresh(int pageIndex) {
        // Ignores the passed index and always reloads page 1.
        this.pageIndex = 1;
        presenter.loadRecordPage(this, 1);
    }

    @Override
    public void onLoadMore(int pageIndex) {
        // The view's page, which a failed load gives back, so the retry asks for the same page.
        this.pageIndex = pageIndex;
        presenter.loadRecordPage(this, this.pageIndex);
    }

    @Override
    public void onLoginCancelled() {
        super.onLoginCancelled();
        finish();
    }

    @Override
    public void onLoggedIn() {
        super.onLoggedIn();
        // After a login the list reloads from page 1.
        onRefresh(1);
    }
}
