package com.ixronix.kitchenOpen.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.helpers.UiUtils;

import java.util.List;

/**
 * A pull-to-refresh, paged list. Pulling down asks the listener for the first page, and reaching
 * the last row asks for the next page while more pages exist. currentPage is the page last asked
 * for; a failed load-more gives it back.
 */
public class PagerRefreshView extends SwipeRefreshLayout {
    private RecyclerView recyclerView;
    private BaseQuickAdapter adapter;
    private PagerRefreshListener listener;
    private Activity activity;
    private String emptyText;
    private boolean emptyViewSet;
    private int firstPage;
    private int currentPage;
    //为 true 时正在等待下一页，数据到来时追加而不是替换
    private boolean loadingMore;

    public PagerRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOnRefreshListener(() -> {
            loadingMore = false;
            currentPage = firstPage;
            listener.onRefresh(currentPage);
        });
    }

    /**
     * firstPage is the number of the first page (1 for the server lists); emptyText is shown in
     * place of the rows when the first page comes back empty.
     */
    public void init(Activity activity, BaseQuickAdapter adapter, int firstPage, String emptyText,
                     PagerRefreshListener listener) {
        this.activity = activity;
        this.adapter = adapter;
        this.firstPage = firstPage;
        this.emptyText = emptyText;
        this.listener = listener;
        currentPage = firstPage;
        recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(() -> {
            loadingMore = true;
            currentPage++;
            listener.onLoadMore(currentPage);
        }, recyclerView);
    }

    /**
     * Shows one page of rows; pages is the server's page count. A page that was not asked for by
     * load-more (a refresh or a new query by the caller) replaces the rows and restarts paging.
     */
    public void setData(List data, int pages) {
        int page = loadingMore ? currentPage : firstPage;
        setData(data, page - firstPage + 1 < pages);
    }

    /**
     * Shows rows that came without a page count; hasMore false means nothing more will be asked
     * for.
     */
    public void setData(List data, boolean hasMore) {
        setRefreshing(false);
        if (loadingMore) {
            adapter.addData(data);
        } else {
            currentPage = firstPage;
            adapter.setNewData(data);
            if (!emptyViewSet) {
                adapter.setEmptyView(UiUtils.createEmptyView(activity, emptyText));
                emptyViewSet = true;
            }
        }
        loadingMore = false;
        if (hasMore) {
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd(currentPage == firstPage);
        }
    }

    /**
     * Ends a load that brought no data (a failed request): stops the refresh indicator, and a
     * load-more gives its page back so the next one asks for the same page again.
     */
    public void finishLoad() {
        setRefreshing(false);
        if (loadingMore) {
            loadingMore = false;
            currentPage--;
            adapter.loadMoreComplete();
        }
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public interface PagerRefreshListener {
        void onRefresh(int page);

        void onLoadMore(int page);
    }
}
