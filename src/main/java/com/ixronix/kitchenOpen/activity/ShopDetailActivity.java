/*
 * Shows one shop's detail page: a header filled from a ShopDetailBean, a pager of the shop's
 * videos, and two tabs that host a LiveFragment and a ShopInfoFragment. The presenter is asked to
 * load the detail for the id taken from the intent. showShopDetail stores the bean, fills the
 * header and calls setupContent, which rebuilds both pagers and uses login state and the bean's
 * authority flag to choose between the videos and a permission panel. The video pager and
 * LiveFragment stay in step in both directions: a page change calls selectItem, and a ChildEvent
 * moves the pager.
 */
package com.ixronix.kitchenOpen.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.model.LatLng;
import com.google.android.material.tabs.TabLayout;
import com.ixronix.kitchenOpen.R;
import com.ixronix.kitchenOpen.adapter.MyPagerAdapter;
import com.ixronix.kitchenOpen.base.BasePActivity;
import com.ixronix.kitchenOpen.entry.ChildEvent;
import com.ixronix.kitchenOpen.entry.ShopDetailBean;
import com.ixronix.kitchenOpen.fragment.LiveFragment;
import com.ixronix.kitchenOpen.fragment.ShopInfoFragment;
import com.ixronix.kitchenOpen.fragment.VideoFragment;

import app.constants.AppConstants;
import app.presenter.ShopDetailPresenter;
import app.qrcode.StatusBarHelper;
import app.helpers.CallUtils;
import app.helpers.ToastUtils;
import app.helpers.MapNavigator;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class ShopDetailActivity extends BasePActivity<ShopDetailActivity, ShopDetailPresenter> {

    @BindView(R.id.tab_layout)
    public TabLayout mTabLayout;
    @BindView(R.id.content_viewpager)
    public ViewPager mContentViewPager;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.rating_bar)
    public RatingBar mRatingBar;
    @BindView(R.id.tv_score)
    public TextView tvScore;
    @BindView(R.id.tv_preview)
    public TextView tvPreview;
    @BindView(R.id.tv_favor)
    public TextView tvFavor;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.tv_address)
    public TextView tvAddress;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    @BindView(R.id.pager_index)
    public TextView tvPageIndex;
    @BindView(R.id.ll_permission)
    public RelativeLayout llPermission;
    @BindView(R.id.ll_no_login)
    public LinearLayout llNoLogin;
    @BindView(R.id.tv_no_permission)
    public TextView tvNoPermission;
    @BindView(R.id.ll_video)
    public RelativeLayout llVideo;

    /**
     * Read from the intent in initView and reused for every load, including the reload after
     * login.
     */
    public String shopDataId;

    /**
     * Null until showShopDetail runs; onClick checks for null before it dials or navigates.
     */
    public ShopDetailBean shopBean;
    /**
     * setupContent replaces both fragments with new instances on every call, so these fields
     * always match the pages of the current adapter.
     */
    public LiveFragment liveFragment;
    public ShopInfoFragment shopInfoFragment;
    public MyPagerAdapter pagerAdapter;

    @Override
    public ShopDetailPresenter createPresenter() {
        return new ShopDetailPresenter();
    }

    @OnClick({R.id.iv_call, R.id.iv_position, R.id.ll_no_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_call:
                // A missing bean or an empty phone number shows a long toast instead of placing a
                // call.
                if (shopBean == null || TextUtils.isEmpty(shopBean.getOrgTelephone())) {
                    ToastUtils.showLongToastText("无可用的电话号码");
                } else {
                    CallUtils.callPhone(shopBean.getOrgTelephone());
                }
                break;
            case R.id.iv_position:
                if (shopBean == null) {
                    ToastUtils.showLongToastText("数据异常");
                } else {
                    // LatLng takes latitude first and longitude second; the shop name labels the
                    // destination.
                    MapNavigator.openNavigation(new LatLng(shopBean.getOrgLatitude(),
                            shopBean.getOrgLongitude()), shopBean.getOrgName());
                }
                break;
            case R.id.ll_no_login:
                // ll_no_login is visible only when the user is logged out or the authority flag is
                // 3, so this click leads to login.
                startActivity(new Intent(this, LoginActivity.class));
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // No fragments are restored: the detail builds the pages' own, which would not match them.
        super.onCreate(null);
        setContentView(R.layout.activity_shop_detail);
        initView();
    }

    private void initView() {
        ButterKnife.bind(this);
        setTopTitle("");
        shopDataId = getIntent().getStringExtra(AppConstants.DATA_KEY);
        setWhiteStyle(true);
        StatusBarHelper.setTransparent(this);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageSelected(int position) {
                liveFragment.selectItem(position);
                tvPageIndex.setText((position + 1) + "/" + shopBean.getOrgVideoList().size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {}
        });
        // The false flag here versus true in onLoggedIn separates the first load from a
        // refresh.
        presenter.loadShopDetail(this, shopDataId, false);
    }

    @Override
    public void onLoggedIn() {
        super.onLoggedIn();
        // After login the detail is loaded again, so that setupContent re-checks login state and
        // the authority flag and can reveal the videos.
        presenter.loadShopDetail(this, shopDataId, true);
    }

    public void showShopDetail(ShopDetailBean bean) {
        this.shopBean = bean;
        tvName.setText(bean.getOrgName());
        mRatingBar.setRating(bean.getOrgScore());
        tvScore.setText(bean.getOrgScore() + " 分");
        tvPreview.setText(String.valueOf(bean.getReadNum()));
        tvFavor.setText(String.valueOf(bean.getCommentNum()));
        // The label shows two ranges only when both times of the second range are present.
        // Otherwise an empty first start time gives the no-hours text, and any other case shows
        // the single first range.
        if (!TextUtils.isEmpty(bean.getOpenStartTime2()) && !TextUtils.isEmpty(bean.getOpenEndTime2())) {
            tvTime.setText("营业时间：" + bean.getOpenStartTime1() + "~" + bean.getOpenEndTime1() + "  " + bean.getOpenStartTime2() + "~" + bean.getOpenEndTime2());
        } else if (TextUtils.isEmpty(bean.getOpenStartTime1())) {
            tvTime.setText("营业时间：暂无");
        } else {
            tvTime.setText("营业时间：" + bean.getOpenStartTime1() + "~" + bean.getOpenEndTime1());
        }

        tvAddress.setText(bean.getOrgAddress());
        setTopTitle(bean.getOrgName());

        setupContent(bean);

        // With no videos, the pager gets a grey background and the counter is hidden. Otherwise
        // the counter starts at "1/n", for example "1/4", to match the first page.
        if (bean.getOrgVideoList().size() == 0) {
            viewPager.setBackgroundColor(getResources().getColor(R.color.text_color_999));
            tvPageIndex.setVisibility(View.GONE);
        } else {
            tvPageIndex.setVisibility(View.VISIBLE);
            tvPageIndex.setText("1/" + bean.getOrgVideoList().size());
        }
        // The visit record is saved only for a logged-in user.
        if (getMyApp().isLoggedIn()) {
            presenter.saveOrgRecord(this, bean.getOrgId());
        }
    }

    /**
     * Rebuilds both pagers from the bean each time it is called, creating new fragment instances.
     * A logged-out user, flag 3 and any flag other than 1 each hide the video area and show the
     * permission panel. Only flag 1 for a logged-in user shows the videos.
     */
    public void setupContent(ShopDetailBean bean) {
        List<Fragment> fragments = new ArrayList<>();
        List<String> tabTitles = new ArrayList<>();
        liveFragment = new LiveFragment();
        shopInfoFragment = new ShopInfoFragment();
        if (getMyApp().isLoggedIn()) {
            // Flag 1 adds one VideoFragment per video, in list order, with empty titles so the
            // video pager carries no tab labels.
            if (bean.getAuthorityFlag() == 1) {
                llPermission.setVisibility(View.GONE);
                llVideo.setVisibility(View.VISIBLE);
                List<Fragment> fragmentList = new ArrayList<>();
                List<String> titleList = new ArrayList<>();
                for (int i = 0; i < bean.getOrgVideoList().size(); i++) {
                    fragmentList.add(new VideoFragment(bean.getOrgVideoList().get(i)));
                    titleList.add("");
                }
                MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager(), fragmentList, titleList);
                viewPager.setAdapter(adapter);
            } else if (bean.getAuthorityFlag() == 3) {
                llPermission.setVisibility(View.VISIBLE);
                llNoLogin.setVisibility(View.VISIBLE);
                tvNoPermission.setVisibility(View.GONE);
                llVideo.setVisibility(View.GONE);
            } else {
                llPermission.setVisibility(View.VISIBLE);
                llNoLogin.setVisibility(View.GONE);
                tvNoPermission.setVisibility(View.VISIBLE);
                llVideo.setVisibility(View.GONE);
            }

        } else {
            //未登录
            llPermission.setVisibility(View.VISIBLE);
            llNoLogin.setVisibility(View.VISIBLE);
            tvNoPermission.setVisibility(View.GONE);
            llVideo.setVisibility(View.GONE);
        }
        fragments.add(liveFragment);
        fragments.add(shopInfoFragment);
        tabTitles.add("直播");
        tabTitles.add("店铺信息");
        pagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        mContentViewPager.setAdapter(pagerAdapter);
        // With only two pages, a limit of 4 keeps both fragments alive, so switching tabs does not
        // destroy either page.
        mContentViewPager.setOffscreenPageLimit(4);
        // Passing false means the tabs are not rebuilt when the adapter's data changes later; they
        // are taken from the adapter's titles now.
        mTabLayout.setupWithViewPager(mContentViewPager, false);
        // Both fragments get the same bean that filled the header.
        liveFragment.showShopDetail(bean);
        shopInfoFragment.showShopDetail(bean);
    }

    /**
     * A TYPE_LIVE_POSITION event carries a video index in code and moves the pager there, updating the label
     * 1-based.
     */
    @Subscribe
    public void onEvent(ChildEvent event) {
        if (event.type == ChildEvent.TYPE_LIVE_POSITION) {
            int code = event.code;
            // When the index differs from the current page, setCurrentItem also fires
            // onPageSelected, which calls selectItem on LiveFragment again and writes the same
            // counter text.
            viewPager.setCurrentItem(code);
            tvPageIndex.setText((code + 1) + "/" + shopBean.getOrgVideoList().size());
        }
    }

}
