/*
 * Shows a fixed list of three message categories built in memory, with no presenter and no network
 * load. Tapping a row opens MessageActivity, using the row position as its label and the row title
 * as its page title. Refresh and load-more both put the same list back into the view.
 */
package com.ixronix.kitchenOpen.activity;

import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixronix.kitchenOpen.R;
import com.ixronix.kitchenOpen.adapter.MessageCenterAdapter;
import com.ixronix.kitchenOpen.base.BasePActivity;
import com.ixronix.kitchenOpen.entry.MessageCenterBean;
import com.ixronix.kitchenOpen.widget.LoadingLayout;
import com.ixronix.kitchenOpen.widget.PagerRefreshView;
import com.ixronix.kitchenOpen.widget.PagerRefreshView.PagerRefreshListener;

import app.constants.AppConstants;
import app.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息中心页面
 *
 */
public class MessageCenterActivity extends BasePActivity implements PagerRefreshListener {

    @BindView(R.id.loading_layout)
    public LoadingLayout mLoadingLayout;
    @BindView(R.id.pager_refresh)
    public PagerRefreshView mPagerRefreshView;

    public MessageCenterAdapter messageCenterAdapter;

    /**
     * Built once in initViews and reused by every refresh, so its content does not change while
     * the screen is open.
     */
    public List<MessageCenterBean> messages;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_center);
        initViews();
    }

    private void initViews() {
        ButterKnife.bind(this);

        setTopTitle("消息中心");

        messages = new ArrayList<>();
        messages.add(new MessageCenterBean(R.mipmap.icon_xx_scxx,"违规消息","昨天11:12",12));
        messages.add(new MessageCenterBean(R.mipmap.icon_xx_gjxx,"告警消息","11:12",20));
        messages.add(new MessageCenterBean(R.mipmap.icon_xx_xtxx,"系统消息","",0));

        messageCenterAdapter = new MessageCenterAdapter(R.layout.item_message_center,null);
        mPagerRefreshView.init(this,messageCenterAdapter,1,"暂无消息",this);

        // The data is local, so the loading layout switches straight to content.
        mLoadingLayout.showContent();
        mPagerRefreshView.setData(messages,false);

        messageCenterAdapter.setOnItemClickListener((adapter, view, position) -> {
            MessageCenterBean bean = ((MessageCenterAdapter)adapter).getData().get(position);
            Intent intent = new Intent(MessageCenterActivity.this, MessageActivity.class);
            // The position is sent as text: tapping the third row sends "2", which MessageActivity
            // passes on to its adapter.
            intent.putExtra(AppConstants.DATA_KEY,String.valueOf(position));
            // The row title replaces MessageActivity's default 消息中心 title.
            intent.putExtra(AppConstants.TITLE_KEY,bean.getTitle());
            startActivity(intent);
        });
    }

    @Override
    public void onRefresh(int currentPage) {
        // Resets the view with the same list and does not use currentPage.
        mPagerRefreshView.setData(messages,false);
    }

    @Override
    public void onLoadMore(int currentPage) {
        mPagerRefreshView.setData(messages,false);
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

}
