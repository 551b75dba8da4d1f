/*
 * Shows one category of news as a paged, refreshable list and opens a detail screen on tap.
 * newInstance stores the category in the arguments. initView reads it, sets up PagerRefreshView
 * with NewsAdapter and makes the first loadData call. loadData sends the current area, page and
 * dataType to the presenter. showNews passes the items and page count to the refresh view, and
 * showError ends its loading state. Refresh and a change of city reset page to 1, while load-more
 * sets it to the index the view supplies.
 */
package com.ixronix.kitchenOpen.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.ixronix.kitchenOpen.MyApp;
import com.ixronix.kitchenOpen.R;
import com.ixronix.kitchenOpen.activity.NewsInfoActivity;
import com.ixronix.kitchenOpen.adapter.NewsAdapter;
import com.ixronix.kitchenOpen.base.BaseFragment;
import com.ixronix.kitchenOpen.entry.NewsBean;
import com.ixronix.kitchenOpen.entry.PagerBean;
import com.ixronix.kitchenOpen.widget.LoadingLayout;
import com.ixronix.kitchenOpen.widget.PagerRefreshView;

import app.constants.AppConstants;
import app.presenter.NewsPresenter;

public class NewsFragment extends BaseFragment<NewsFragment, NewsPresenter> implements PagerRefreshView.PagerRefreshListener {

    @BindView(R.id.pager_refresh)
    public PagerRefreshView mPagerRefreshView;

    @BindView(R.id.loading_layout)
    public LoadingLayout mLoadingLayout;

    /**
     * area is taken from MyApp.cityId when the fragment is constructed. onResume compares it with
     * the current value to detect a city change.
     */
    public String area = MyApp.cityId, dataType;
    public NewsAdapter adapter;

    /**
     * Page number sent with every request; the first page is 1.
     */
    public int page = 1;


    /**
     * Carries dataType in the arguments Bundle, which Android restores when it recreates the
     * fragment.
     */
    public static NewsFragment newInstance(String dataType) {
        Bundle args = new Bundle();
        args.putString(AppConstants.DATA_KEY, dataType);
        NewsFragment fragment = new NewsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news;
    }


    @Override
    public void onLoadMore(int pagerIndex) {
        // page is the refresh view's next page. On failure, showError calls finishLoad on the list
        // view, which gives the page back.
        page = pagerIndex;
        loadData();
    }

    @Override
    public void initView(View view) {
        // The fragment must be created through newInstance, because getArguments() is null
        // otherwise.
        dataType = getArguments().getString(AppConstants.DATA_KEY);
        // The loading view is replaced by content just below, before the first request has
        // returned.
        mLoadingLayout.showLoading();
        adapter = new NewsAdapter(R.layout.item_news, null);
        mPagerRefreshView.init(getActivity(), adapter, 1, "暂无资讯内容", this);

        mLoadingLayout.showContent();

        loadData();

        adapter.setOnItemClickListener((baseQuickAdapter, itemView, position) -> {
            // The bean is read from the adapter's current data at the tapped position and passed
            // whole as an extra, so NewsBean must be a type putExtra accepts.
            NewsBean bean = (NewsBean) baseQuickAdapter.getData().get(position);
            Intent intent = new Intent(getActivity(), NewsInfoActivity.class);
            intent.putExtra(AppConstants.DATA_KEY, bean);
            startActivity(intent);
        });

    }

    @Override
    public NewsPresenter createPresenter() {
        return new NewsPresenter();
    }

    public void loadData() {
        presenter.loadNews(getActivity(), area, page, dataType);
    }

    public void showError() {
        mLoadingLayout.showContent();
        mPagerRefreshView.finishLoad();
    }

    public void showNews(PagerBean<NewsBean> pagerBean) {
        mLoadingLayout.showContent();
        // Passes the page count along with this page's items.
        mPagerRefreshView.setData(pagerBean.getList(), pagerBean.getPages());
    }

    @Override
    public void onResume() {
        super.onResume();
        // reload from the first page when the selected city changed
        if (!area.equals(MyApp.cityId)) {
            area = MyApp.cityId;
            page = 1;
            loadData();
        }
    }


    @Override
    public void onRefresh(int pagerIndex) {
        // pagerIndex is ignored; a refresh always restarts at page 1.
        page = 1;
        loadData();
    }
}
