/*
 * Shows the menu for one day, time slot and organisation. onCreate inflates the layout and calls
 * initView, which binds the views, sets up a vertical list backed by FoodMessageAdapter and asks
 * the presenter for details using an OtherParam from the launching intent. onResume asks again
 * when the intent carries plain string extras "timeSlot", "orgId" and "dayOfWeek". onNewIntent
 * swaps in the newest intent so onResume reads fresh extras. The presenter answers through
 * showFoodDetail, and the three String fields keep the last query's values.
 */
package com.ixronix.kitchenOpen.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixronix.kitchenOpen.R;
import com.ixronix.kitchenOpen.adapter.FoodMessageAdapter;
import com.ixronix.kitchenOpen.base.BasePActivity;
import com.ixronix.kitchenOpen.entry.FoodDetailBean;
import com.ixronix.kitchenOpen.entry.OtherParam;

import app.constants.AppConstants;
import app.kitchen.core.presenter.FoodMessagePresenter;

public class FoodMessageActivity extends BasePActivity<FoodMessageActivity, FoodMessagePresenter> {

    @BindView(R.id.tv_info)
    public TextView tvInfo;
    @BindView(R.id.tv_org)
    public TextView tvOrg;
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    private FoodMessageAdapter mAdapter;
    private String timeSlot;
    private String orgId;
    private String dayOfWeek;

    @Override
    public FoodMessagePresenter createPresenter() {
        return new FoodMessagePresenter();
    }

    public void initView() {
        ButterKnife.bind(this);
        setTopTitle("今日食谱");
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no data; rows only arrive through setNewData in showFoodDetail.
        mAdapter = new FoodMessageAdapter(R.layout.item_food_menu, null);
        mRecyclerView.setAdapter(mAdapter);

        OtherParam param = (OtherParam) getIntent().getSerializableExtra(AppConstants.DATA_KEY);
        // Without an OtherParam no request is made here, though onResume may still send one from
        // string extras.
        if (param != null) {
            timeSlot = param.getTimeSlot();
            orgId = param.getOrgId();
            dayOfWeek = param.getDayOfWeek();

            // onResume runs right after onCreate, but it only asks again when a non-empty
            // "timeSlot" string extra is also present.
            presenter.getFoodDetail(this, dayOfWeek, timeSlot, orgId);
        }

    }

    public void showFoodDetail(FoodDetailBean bean) {
        // The header is day and slot joined by three spaces, so day "Mon" and slot "Lunch" give
        // "Mon   Lunch".
        tvInfo.setText(bean.getDayOfWeek() + "   " + bean.getTimeSlot());
        tvOrg.setText(bean.getOrgName());
        mAdapter.setNewData(bean.getList());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food_message);
        initView();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, getIntent in onResume would keep returning the first intent and the
        // new extras would be ignored.
        setIntent(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // 接口数据请求
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // All three fields are overwritten before the check below, even when the request is
            // then skipped.
            timeSlot = bundle.getString("timeSlot");
            orgId = bundle.getString("orgId");
            dayOfWeek = bundle.getString("dayOfWeek");
            // Only timeSlot is checked; a missing or empty one stops the request, while null
            // dayOfWeek or orgId values are still sent.
            if (TextUtils.isEmpty(timeSlot)) {
                return;
            }
            presenter.getFoodDetail(this, dayOfWeek, timeSlot, orgId);
        }
    }
}
