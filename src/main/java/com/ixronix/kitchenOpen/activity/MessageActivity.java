/*
 * Shows a paged list of messages for the label passed in the intent, loading pages through
 * MessagePresenter into a PagerRefreshView. The page field holds the page to request next:
 * pull-to-refresh resets it to 1, and load-more takes the view's page. Without a login the screen
 * opens LoginActivity instead of loading. A later login reloads from page 1, and a cancelled login
 * closes the screen.
 */
package com.ixronix.kitchenOpen.activity;

import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixronix.kitchenOpen.R;
import com.ixronix.kitchenOpen.adapter.MessageAdapter;
import com.ixronix.kitchenOpen.base.BasePActivity;
import com.ixronix.kitchenOpen.entry.MessageBean;
import com.ixronix.kitchenOpen.entry.PagerBean;
import com.ixronix.kitchenOpen.widget.LoadingLayout;
import com.ixronix.kitchenOpen.widget.PagerRefreshView;
import com.ixronix.kitchenOpen.widget.PagerRefreshView.PagerRefreshListener;

import app.constants.AppConstants;
import app.presenter.MessagePresenter;

/**
 * 消息页面
 *
 */

public class MessageActivity extends BasePActivity<MessageActivity,MessagePresenter> implements PagerRefreshListener {

    @BindView(R.id.loading_layout)
    public LoadingLayout mLoadingLayout;
    @BindView(R.id.pager_refresh)
    public PagerRefreshView mPagerRefreshView;

    public int page = 1;
    public MessageAdapter messageAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        initViews();
    }

    private void initViews() {
        ButterKnife.bind(this);

        // The DATA_KEY label goes to the adapter unchanged and is null when the extra is absent;
        // MessageCenterActivity sends the tapped row's position here.
        String label = getIntent().getStringExtra(AppConstants.DATA_KEY);
        // The caller's title wins, and without TITLE_KEY the page falls back to 消息中心.
        setTopTitle(getIntent().hasExtra(AppConstants.TITLE_KEY) ? getIntent().getStringExtra(AppConstants.TITLE_KEY) : "消息中心");
        messageAdapter = new MessageAdapter(R.layout.item_message,null,label);
        mPagerRefreshView.init(this,messageAdapter,1,"暂无消息",this);
        if (getMyApp().isLoggedIn()){
            presenter.loadMessages(this,page);
        }else {
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    @Override
    public void onRefresh(int currentPage) {
        // Ignores currentPage and restarts at page 1 every time.
        page = 1;
        presenter.loadMessages(this,page);
    }

    @Override
    public void onLoadMore(int currentPage) {
        // The view's page, which a failed load gives back, so the next load-more asks for it again.
        page = currentPage;
        presenter.loadMessages(this,page);
    }

    @Override
    public void onLoginCancelled() {
        super.onLoginCancelled();
        finish();
    }

    @Override
    public void onLoggedIn() {
        super.onLoggedIn();
        // After a login the list is reloaded from the first page.
        onRefresh(1);
    }

    @Override
    public MessagePresenter createPresenter() {
        return new MessagePresenter();
    }

    /**
     * Leaves the loading state, then hands the page's list and its getPages() value to the refresh
     * view.
     */
    public void showMessages(PagerBean<MessageBean> messages){
        mLoadingLayout.showContent();
        mPagerRefreshView.setData(messages.getList(),messages.getPages());
    }

    public void finishLoading(){
        mLoadingLayout.showContent();
        mPagerRefreshView.finishLoad();
    }

}
