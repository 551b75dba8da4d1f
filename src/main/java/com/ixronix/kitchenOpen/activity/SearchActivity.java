/*
 * Dining-room search screen. When the search field is empty it shows the saved search history.
 * While text is typed, each change sends a search for the current keyword and city to the
 * presenter, and the paged results go into a PagerRefreshView. The keyword and pageNumber fields
 * are shared by the text watcher, the refresh callback and the load-more callback. History is
 * handled through SearchHistory: a keyword is added when one of its results is opened, a single
 * entry can be removed, and the whole list is cleared after a confirmation dialog.
 */
package com.ixronix.kitchenOpen.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixronix.kitchenOpen.MyApp;
import com.ixronix.kitchenOpen.R;
import com.ixronix.kitchenOpen.adapter.DinnerRoomListAdapter;
import com.ixronix.kitchenOpen.adapter.HistoryAdapter;
import com.ixronix.kitchenOpen.base.BasePActivity;
import com.ixronix.kitchenOpen.entry.DinnerRoomBean;
import com.ixronix.kitchenOpen.entry.PagerBean;
import com.ixronix.kitchenOpen.widget.PagerRefreshView;

import app.constants.AppConstants;
import app.presenter.SearchPresenter;
import app.helpers.SearchHistory;
import app.ui.common.DialogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * It implements PagerRefreshListener so the paging view can ask again for page 1 or for a later
 * page.
 */
public class SearchActivity extends BasePActivity<SearchActivity, SearchPresenter> implements PagerRefreshView.PagerRefreshListener {

    @BindView(R.id.et_search)
    public EditText etSearch;
    @BindView(R.id.iv_clear)
    public ImageView ivClear;
    @BindView(R.id.recycler_history)
    public RecyclerView mRecyclerHistory;
    @BindView(R.id.iv_delete)
    public ImageView ivDelete;
    @BindView(R.id.ll_history)
    public LinearLayout llHistory;
    @BindView(R.id.pager_refresh)
    public PagerRefreshView mPagerRefreshView;
    public HistoryAdapter historyAdapter;
    public DinnerRoomListAdapter dinnerRoomAdapter;
    /**
     * This field is replaced by the list SearchHistory returns each time updateHistory runs.
     */
    public List<String> historyList = new ArrayList<>();
    /**
     * The raw text is stored on each change, then performSearch overwrites it with the trimmed
     * text. Refresh, load-more and the history save on opening a result all reuse it.
     */
    public String keyword;
    /**
     * This is the page last requested. Both a new search and a refresh reset it to 1.
     */
    public int pageNumber = 1;

    @Override
    public SearchPresenter createPresenter() {
        return new SearchPresenter();
    }

    private void clearHistory() {
        SearchHistory.clearHistory(SearchActivity.this);
        updateHistory();
    }

    /**
     * After reloading the history, the clear icon and the history block are shown only when it has
     * at least one entry. The result list is hidden every time, so any call leaves the results out
     * of view.
     */
    private void updateHistory() {
        historyList = SearchHistory.getHistory(SearchActivity.this);
        if (historyList.size() > 0) {
            ivClear.setVisibility(View.VISIBLE);
            llHistory.setVisibility(View.VISIBLE);
        } else {
            ivClear.setVisibility(View.GONE);
            llHistory.setVisibility(View.GONE);
        }
        mPagerRefreshView.setVisibility(View.GONE);
        historyAdapter.setNewData(historyList);
    }

    private void initView() {
        // Binding has to come before any use of the bound fields, which are null until then.
        ButterKnife.bind(this);
        mRecyclerHistory.setAdapter(historyAdapter);
        mPagerRefreshView.setVisibility(View.GONE);
        mRecyclerHistory.setHasFixedSize(true);
        mRecyclerHistory.setLayoutManager(new LinearLayoutManager(SearchActivity.this));
        //搜索历史记录
        historyAdapter = new HistoryAdapter(R.layout.item_history, null);
        mRecyclerHistory.setAdapter(historyAdapter);
        // Putting the entry into the field fires the text watcher, which starts a search for it.
        historyAdapter.setOnItemClickListener((adapter, view, position) -> {
            String history = (String) adapter.getData().get(position);
            etSearch.setText(history);
        });
        // This handles a tap on a child view inside a history row. It shows the list that
        // removeHistory returns and hides the clear icon once that list is empty.
        historyAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            String history = (String) adapter.getData().get(position);
            List<String> list = SearchHistory.removeHistory(SearchActivity.this, history);
            historyAdapter.setNewData(list);
            if (list.size() == 0) {
                ivClear.setVisibility(View.GONE);
            } else {
                ivClear.setVisibility(View.VISIBLE);
            }
        });
        //搜索列表
        dinnerRoomAdapter = new DinnerRoomListAdapter(R.layout.item_dinner_room, null);
        // The list starts at page 1, and the string gives the text shown when no results come
        // back.
        mPagerRefreshView.init(this, dinnerRoomAdapter, 1, "暂无搜索餐厅", this);
        mPagerRefreshView.setData(historyList, false);
        dinnerRoomAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            DinnerRoomBean data = (DinnerRoomBean) adapter.getData().get(position);
            // Only the keyword that led to an opened shop is kept in history.
            saveHistory(keyword);
            Intent intent = new Intent(this, ShopDetailActivity.class);
            // The opened shop's org id is passed as a String under DATA_KEY.
            intent.putExtra(AppConstants.DATA_KEY, String.valueOf(data.getOrgId()));
            startActivity(intent);
        });

        // This sets the first visible state from the stored history before the user types
        // anything.
        updateHistory();
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                keyword = s.toString();
                // Emptying the field goes back to the history view and hides the delete icon, and
                // no search is sent.
                if (s.length() == 0) {
                    updateHistory();
                    ivDelete.setVisibility(View.GONE);
                } else {
                    ivDelete.setVisibility(View.VISIBLE);
                    // Every keystroke starts a new search from page 1.
                    performSearch();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    private void saveHistory(String keyword) {
        SearchHistory.addHistory(SearchActivity.this, keyword);
    }

    private void performSearch() {
        // Trimmed text is used, so a field holding only spaces searches with an empty keyword.
        keyword = etSearch.getText().toString().trim();
        pageNumber = 1;
        presenter.searchOrgs(this, keyword, MyApp.cityId, pageNumber);
    }

    /**
     * The history block is hidden, the result view is shown, and the view receives the page's list
     * along with the bean's page count.
     */
    public void showSearchResult(PagerBean<DinnerRoomBean> bean) {
        llHistory.setVisibility(View.GONE);
        mPagerRefreshView.setVisibility(View.VISIBLE);
        mPagerRefreshView.setData(bean.getList(), bean.getPages());

    }

    //结束刷新
    public void finishRefresh() {
        // This stops the paging view's refresh or load indicator.
        mPagerRefreshView.finishLoad();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, because the binding looks the views up in it.
        setContentView(R.layout.activity_search);
        initView();
    }

    @Override
    public void onRefresh(int page) {
        // The page argument is ignored, and the current keyword is searched again from page 1.
        pageNumber = 1;
        presenter.searchOrgs(this, keyword, MyApp.cityId, pageNumber);

    }

    @Override
    public void onLoadMore(int page) {
        // The view's page: 2 after page 1, and the same page again after a failed load.
        presenter.searchOrgs(this, keyword, MyApp.cityId, pageNumber = page);

    }

    @OnClick({R.id.tv_search, R.id.iv_clear, R.id.iv_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_delete:
                // Clearing the text fires onTextChanged with length 0, which brings the history
                // back.
                etSearch.setText("");
                break;
            case R.id.iv_clear:
                // Only the OK choice clears the history. Cancel does nothing.
                DialogUtils.showOkCancelDialog(this, "删除搜索记录", "是否确认删除历史搜索", "确定", "取消", new DialogUtils.OkCancelListener() {
                    @Override
                    public void onOk() {
                        clearHistory();
                    }

                    @Override
                    public void onCancel() {

                    }
                });

                break;
            case R.id.tv_search:
                // This button closes the screen rather than running a search.
                finish();
                break;
            default:
                break;

        }
    }

}
