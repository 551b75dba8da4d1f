/*
 * Drives the home screen: on view setup it asks for fine location permission and resolves a city
 * from a location fix, the stored city, or a fallback city name, which it hands to
 * HomePresenter.findCity; it also builds a three-column shop-type grid and a news list, then
 * starts the shop-type and update-check requests. The presenter calls back into the public show,
 * change and check methods with results. The chosen CityBean lives in preferences under
 * CITY_BEAN_KEY, and refreshCity reads it back on lazy load and every resume, sets MyApp.cityId
 * and reloads news and banners. Taps reach other screens as ChildEvent posts on the default
 * EventBus.
 */
package com.ixronix.kitchenOpen.fragment;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.model.LatLng;
import com.ixronix.kitchenOpen.MyApp;
import com.ixronix.kitchenOpen.R;
import com.ixronix.kitchenOpen.activity.CityChooseActivity;
import com.ixronix.kitchenOpen.activity.NewsInfoActivity;
import com.ixronix.kitchenOpen.adapter.HomeTypeAdapter;
import com.ixronix.kitchenOpen.adapter.NewsAdapter;
import com.ixronix.kitchenOpen.base.BaseLazyFragment;
import com.ixronix.kitchenOpen.entry.BannerBean;
import com.ixronix.kitchenOpen.entry.ChildEvent;
import com.ixronix.kitchenOpen.entry.CityBean;
import com.ixronix.kitchenOpen.entry.NewsBean;
import com.ixronix.kitchenOpen.entry.PagerBean;
import com.ixronix.kitchenOpen.entry.ShopTypeListBean;
import com.ixronix.kitchenOpen.entry.VersionBean;
import com.youth.banner.Banner;

import app.constants.AppConstants;
import app.presenter.HomePresenter;
import app.helpers.UiUtils;
import app.helpers.CallUtils;
import app.helpers.IntentUtils;
import app.helpers.LocationHelper;
import app.helpers.PrefsHelper;
import app.helpers.UpdateChecker;
import app.ui.common.DialogUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;
import org.greenrobot.eventbus.EventBus;

/**
 * 首页
 */
public class HomeFragment extends BaseLazyFragment<HomeFragment, HomePresenter> {

    @BindView(R.id.banner)
    public Banner mBanner;
    @BindView(R.id.recycler_type)
    public RecyclerView mRecyclerType;
    @BindView(R.id.recycler_information)
    public RecyclerView recyclerInformation;
    @BindView(R.id.tv_city)
    public TextView tvCity;

    /**
     * Most recently read stored city, compared by requestLocation against the located city name;
     * changeCity does not write it because its parameter shadows this field.
     */
    public CityBean city;
    public NewsAdapter newsAdapter;
    public HomeTypeAdapter typeAdapter;

    /**
     * Requests a fix from LocationHelper and handles it in the callback; a null location is
     * ignored. On error code 0 the located name is shown, MyApp.location is set and findCity runs,
     * but only when the held city has no name or a different one, e.g. held "A" and located "A"
     * changes nothing. On any other code the stored city is reloaded, and the fallback city name
     * is looked up only if nothing is stored.
     */
    private void requestLocation() {
        LocationHelper.requestLocation((location)->{
            if (location != null) {
                if (location.getErrorCode() == 0) {
                    String newCityName = location.getCity();
                    if (city != null && !TextUtils.isEmpty(city.getName())) {
                        if (!city.getName().equals(newCityName)) {
                            tvCity.setText(newCityName);
                            MyApp.location = new LatLng(location.getLatitude(), location.getLongitude());
                            presenter.findCity(getActivity(), newCityName);
                        }
                    } else {
                        tvCity.setText(newCityName);
                        MyApp.location = new LatLng(location.getLatitude(), location.getLongitude());
                        presenter.findCity(getActivity(), newCityName);
                    }
                } else {
                    city = PrefsHelper.getInstance(activity).getObject(AppConstants.CITY_BEAN_KEY, CityBean.class);
                    if (city == null) {
                        presenter.findCity(getActivity(), "福州市");
                    }
                    Log.e("定位了", "location Error, ErrCode:"
                            + location.getErrorCode() + ", errInfo:"
                            + location.getErrorInfo());
                }
            }
        });
    }

    @Override
    public void initView(View view) {
        // The permission result arrives asynchronously, so location work starts inside the
        // subscriber; on denial the stored city is used and findCity is called with the fallback
        // name only if none is stored.
        RxPermissions permissions = new RxPermissions(this);
        permissions.request(Manifest.permission.ACCESS_FINE_LOCATION).subscribe((granted)->{
            if (granted) {
                requestLocation();
            } else {
                city = PrefsHelper.getInstance(activity).getObject(AppConstants.CITY_BEAN_KEY, CityBean.class);
                if (city == null) {
                    presenter.findCity(getActivity(), "福州市");
                }
            }
        });
        // Storage permission is requested up front; the result is not used here
        permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe((granted)->{
        });
        mRecyclerType.setHasFixedSize(true);
        // Three columns; showShopTypes supplies at most six cells (five types plus the all-types
        // entry), so the grid has at most two rows.
        mRecyclerType.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // Both adapters start with no data and are filled later by showShopTypes and showNews.
        typeAdapter = new HomeTypeAdapter(R.layout.item_type, null);
        mRecyclerType.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener((adapter, view2, position) -> {
            ShopTypeListBean typeBean = (ShopTypeListBean) adapter.getData().get(position);
            // Sends the tapped index with its ShopTypeListBean to whichever subscriber handles
            // TYPE_ROOM_TYPE; the trailing all-types cell carries an empty manage type id.
            EventBus.getDefault().post(new ChildEvent(ChildEvent.TYPE_ROOM_TYPE, position, typeBean));
        });
        recyclerInformation.setHasFixedSize(true);
        recyclerInformation.setLayoutManager(new LinearLayoutManager(getActivity()));
        newsAdapter = new NewsAdapter(R.layout.item_news, null);
        recyclerInformation.setAdapter(newsAdapter);
        newsAdapter.setOnItemClickListener((adapter, view2, position) -> {
            NewsBean newsBean = (NewsBean) adapter.getData().get(position);
            Intent intent = new Intent(getActivity(), NewsInfoActivity.class);
            // The NewsBean goes in as an extra under DATA_KEY for NewsInfoActivity to read back.
            intent.putExtra(AppConstants.DATA_KEY, newsBean);
            startActivity(intent);
        });
        // Shop types and the update check are requested once per view setup, unlike the
        // city-dependent news and banners, which refreshCity reloads.
        presenter.loadShopTypes(getActivity());
        presenter.checkUpdate(getActivity());
    }

    @Override
    public void lazyLoad() {
        refreshCity();
    }

    @Override
    public HomePresenter createPresenter() {
        return new HomePresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public boolean shouldReloadOnShow() {
        return true;
    }

    /**
     * 获取城市数据
     */
    public void refreshCity() {
        // Does nothing when no city is stored, so news and banners stay empty until a city has
        // been stored. Because it runs on lazy load and on every resume, a city stored while
        // another screen was on top is picked up on return.
        city = PrefsHelper.getInstance(activity).getObject(AppConstants.CITY_BEAN_KEY, CityBean.class);
        if (city != null) {
            tvCity.setText(city.getName());
            MyApp.cityId = city.getId();
            presenter.loadNewsList(getActivity(), MyApp.cityId);
            presenter.loadBanners(getActivity(), MyApp.cityId);
        }
    }

    public void showBanner(PagerBean<BannerBean> bannerPager) {
        // Only the list from the banner page is passed on.
        UiUtils.setupBanner(mBanner, bannerPager.getList(), true, true);
    }

    /**
     * 切换城市
     *
     * @param city 所选城市
     */
    public void changeCity(CityBean city) {
        // The id and stored bean are updated before the event is posted, so a subscriber that
        // reads them on receipt gets the new city; news and banners are then reloaded for it.
        MyApp.cityId = city.getId();
        PrefsHelper.getInstance(getActivity()).putObject(AppConstants.CITY_BEAN_KEY, city);
        EventBus.getDefault().post(new ChildEvent(ChildEvent.TYPE_CHANGE_DISTRIBUTION, 0, null));
        tvCity.setText(city.getName());
        presenter.loadNewsList(getActivity(), MyApp.cityId);
        presenter.loadBanners(getActivity(), MyApp.cityId);
    }

    public void showNews(PagerBean<NewsBean> newsBeanPagerBean) {
        newsAdapter.setNewData(newsBeanPagerBean.getList());
    }

    public void showShopTypes(List<ShopTypeListBean> shopTypeListBeans) {
        // Trims the given list in place to its first five entries, then appends an all-types entry
        // with an empty manage type id; e.g. 8 types become 5 plus the extra (6 cells), while 3
        // types become 4. The caller's list itself is changed.
        int count = 5;
        int size = shopTypeListBeans.size();
        if (size > count) {
            shopTypeListBeans.subList(count, size).clear();
        }
        ShopTypeListBean allType = new ShopTypeListBean();
        allType.setTypeName("全部");
        allType.setManageTypeId("");
        shopTypeListBeans.add(allType);
        typeAdapter.setNewData(shopTypeListBeans);
    }

    /**
     * 检查版本更新
     *
     * @param versionBean 版本数据
     */
    public void checkVersion(VersionBean versionBean) {
        // The update checker runs only with storage permission; if it is denied and the version is
        // marked forced (isForce 1) the process exits, otherwise the update is skipped.
        RxPermissions permissions = new RxPermissions(HomeFragment.this);
        permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe((granted)->{
            if (granted) {
                new UpdateChecker(getActivity(), versionBean).checkUpdate();
            } else {
                if (versionBean.getIsForce() == 1) {
                    System.exit(0);
                }
            }
        });
    }

    @OnClick({R.id.ll_live, R.id.ll_choose_city, R.id.ll_call})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_call:
                // The number is dialed only after the user confirms; cancel does nothing.
                DialogUtils.showOkCancelDialog(getActivity(), "投诉举报", "拨打电话：12315", "确定", "取消", new DialogUtils.OkCancelListener() {
                    @Override
                    public void onOk() {
                        CallUtils.callPhone("12315");
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
            case R.id.ll_choose_city:
                IntentUtils.startActivity(getActivity(), null, CityChooseActivity.class, false);
                break;
            case R.id.ll_live:
                // Index 0 goes with TYPE_CHANGE_TAB; the subscriber decides which tab that is.
                EventBus.getDefault().post(new ChildEvent(ChildEvent.TYPE_CHANGE_TAB, 0, null));
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the stored city each time the fragment resumes, in addition to lazyLoad.
        refreshCity();
    }
}
