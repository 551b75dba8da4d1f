/*
 * Shows the DinnerRoomBean list from loadEnterOrgList as one unpaged list in a PagerRefreshView.
 * The list reloads in onResume, on pull-to-refresh and after a successful cancel. Item buttons
 * either cancel an entry after confirmation through CancelJoinCallback or reopen JoinShopActivity
 * for that entry. The title bar's right text opens JoinShopActivity with no entry.
 */
package com.ixronix.kitchenOpen.activity;

import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixronix.kitchenOpen.R;
import com.ixronix.kitchenOpen.adapter.MyJoinListAdapter;
import com.ixronix.kitchenOpen.base.BasePActivity;
import com.ixronix.kitchenOpen.entry.DinnerRoomBean;
import com.ixronix.kitchenOpen.widget.LoadingLayout;
import com.ixronix.kitchenOpen.widget.PagerRefreshView;
import com.ixronix.kitchenOpen.widget.PagerRefreshView.PagerRefreshListener;

import app.constants.AppConstants;
import app.presenter.MyJoinPresenter;
import app.ui.common.DialogUtils;
import app.helpers.ToastUtils;
import app.callback.CancelJoinCallback;
import app.base.BasePresenter;

import java.util.List;

/**
 * 我的入驻页面
 *
 */
public class MyJoinActivity extends BasePActivity<MyJoinActivity,MyJoinPresenter> implements PagerRefreshListener {

    @BindView(R.id.loading_layout)
    public LoadingLayout mLoadingLayout;
    @BindView(R.id.pager_refresh)
    public PagerRefreshView mPagerRefreshView;

    public MyJoinListAdapter adapter;

    /**
     * Lets code outside the class reach the presenter, typed as BasePresenter.
     */
    public static BasePresenter getPresenter(MyJoinActivity activity) {
        return activity.presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_join);
        initViews();
    }

    private void initViews() {
        ButterKnife.bind(this);

        setTopTitle("我的入驻");

        adapter = new MyJoinListAdapter(R.layout.item_my_join,null);
        // A single listener serves both buttons and switches on the clicked view's id; any other
        // id does nothing.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            DinnerRoomBean dinnerRoom = ((MyJoinListAdapter) adapter1).getData().get(position);
            switch (view.getId()){
                case R.id.tv_cancel:
                    DialogUtils.showOkCancelDialog(MyJoinActivity.this, "撤销申请", "是否确定撤销申请", "确定", "取消", new CancelJoinCallback(MyJoinActivity.this, dinnerRoom));
                    break;
                case R.id.tv_change:
                    // Only entries whose getSettleIn() is 4 open for change; for any other value
                    // the tap does nothing.
                    if (dinnerRoom.getSettleIn() == 4){
                        Intent intent = new Intent(MyJoinActivity.this, JoinShopActivity.class);
                        // The org id tells JoinShopActivity which entry to open; the right-text
                        // button starts it without this extra.
                        intent.putExtra(AppConstants.DATA_KEY,dinnerRoom.getOrgId());
                        startActivity(intent);
                    }
                    break;
            }
        });

        setRightText("申请入驻",v-> startActivity(new Intent(MyJoinActivity.this, JoinShopActivity.class)));
        mPagerRefreshView.init(this,adapter,1,"暂无餐厅信息",this);

        // Only the loading state is set here; the first fetch happens in onResume, which runs
        // after onCreate.
        mLoadingLayout.showLoading();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the screen, so changes made in JoinShopActivity appear without a
        // manual refresh.
        presenter.loadEnterOrgList(this);
    }

    @Override
    public MyJoinPresenter createPresenter() {
        return new MyJoinPresenter();
    }

    @Override
    public void onRefresh(int currentPage) {
        // The list has no pages, so currentPage is ignored.
        presenter.loadEnterOrgList(this);
    }

    @Override
    public void onLoadMore(int currentPage) {

    }

    public void onCancelSuccess(){
        ToastUtils.showLongToastText("撤销入驻成功");
        // Reloads the full list so the cancelled entry's new state is shown.
        presenter.loadEnterOrgList(this);
    }

    public void showJoinList(List<DinnerRoomBean> dinnerRooms){
        mPagerRefreshView.setData(dinnerRooms,false);
        mLoadingLayout.showContent();
    }

    public void finishLoading(){
        mLoadingLayout.showContent();
        mPagerRefreshView.finishLoad();
    }
}
