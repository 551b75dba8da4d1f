/*
 * Shows restaurants as markers on an AMap map centred on the chosen city, with a filter popup for
 * online state and business type. loadCityData reads the saved CityBean, updates the city label,
 * publishes its id through MyApp.cityId, moves the camera by geocoding the city name and asks the
 * presenter for that city's restaurants. It runs on lazy load, on every resume and on a
 * ChildEvent. showShops then clears the map and adds a marker per restaurant as its icon loads,
 * and a marker click opens the shop's detail screen. searchKeyword, dictIds and cityId form the
 * shared query passed to every loadHomeOrgs call, and the fragment forwards its lifecycle calls to
 * the MapView.
 */
package com.ixronix.kitchenOpen.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.google.android.material.tabs.TabLayout;
import com.ixronix.kitchenOpen.MyApp;
import com.ixronix.kitchenOpen.R;
import com.ixronix.kitchenOpen.activity.CityChooseActivity;
import com.ixronix.kitchenOpen.activity.MessageActivity;
import com.ixronix.kitchenOpen.activity.SearchActivity;
import com.ixronix.kitchenOpen.activity.ShopDetailActivity;
import com.ixronix.kitchenOpen.adapter.ManagerTypeAdapter;
import com.ixronix.kitchenOpen.adapter.OnlineStateAdapter;
import com.ixronix.kitchenOpen.base.BaseLazyFragment;
import com.ixronix.kitchenOpen.entry.ChildEvent;
import com.ixronix.kitchenOpen.entry.CityBean;
import com.ixronix.kitchenOpen.entry.DinnerRoomBean;
import com.ixronix.kitchenOpen.entry.DistInfoBean;
import com.ixronix.kitchenOpen.entry.ShopTypeListBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import app.constants.AppConstants;
import app.ui.listeners.DistributionTabListener;
import app.ui.listeners.ManageTypeItemClickListener;
import app.ui.listeners.ManageTypeSelectListener;
import app.presenter.DistributionPresenter;
import app.qrcode.ImageUtils;
import com.ixronix.kitchenOpen.utils.DensityUtils;
import app.helpers.IntentUtils;
import app.helpers.LocationHelper;
import app.helpers.PopupUtils;
import app.helpers.PrefsHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class DistributionFragment extends BaseLazyFragment<DistributionFragment, DistributionPresenter> implements AMap.OnMapClickListener, AMap.OnMarkerClickListener {

    @BindView(R.id.map_view)
    public MapView mMapView;
    @BindView(R.id.tv_city)
    public TextView tvCity;
    @BindView(R.id.ll_head)
    public LinearLayout llHead;
    @BindView(R.id.tv_count)
    public TextView tvCount;
    /**
     * Set once by initMap and null until initView has run.
     */
    public AMap aMap;
    /**
     * Backing lists for the filter popup. setDistInfos and setShopTypes replace them, and the
     * popup's adapters are built from them.
     */
    public List<DistInfoBean> onlineStateList = new ArrayList<>();
    public List<ShopTypeListBean> managerTypes = new ArrayList<>();
    public PopupWindow popupWindow;
    public CityBean cityBean;
    public String searchKeyword;
    public String dictIds;//在线状态id
    /**
     * 城市id
     */
    public String cityId;
    public boolean needRefresh = true;

    /**
     * Geocodes a place name and moves the camera to the first match at zoom 14, also storing that
     * point in MyApp.location. The search is asynchronous, so the camera moves after this method
     * returns, and each call creates a new GeocodeSearch.
     */
    private void moveToAddress(String address) {
        final GeocodeSearch geocodeSearch = new GeocodeSearch(getActivity());
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
                // Only result code 1000 with a non-empty address list is acted on. Any other
                // result leaves the camera and MyApp.location as they were.
                if (rCode == 1000) {
                    if (geocodeResult != null && geocodeResult.getGeocodeAddressList() != null &&
                            geocodeResult.getGeocodeAddressList().size() > 0) {
                        GeocodeAddress address = geocodeResult.getGeocodeAddressList().get(0);
                        double latitude = address.getLatLonPoint().getLatitude();
                        double longitude = address.getLatLonPoint().getLongitude();
                        MyApp.location = new LatLng(latitude, longitude);
                        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(MyApp.location, 14));
                    }
                }
            }
        });
        // The fixed string is passed as the query's city argument alongside the trimmed name.
        GeocodeQuery query = new GeocodeQuery(address.trim(), "29");
        geocodeSearch.getFromLocationNameAsyn(query);
    }

    private void initMap() {
        // The null check makes repeated calls do nothing, so listeners and gesture settings are
        // applied only once per map.
        if (aMap == null) {
            aMap = mMapView.getMap();
            UiSettings uiSettings = aMap.getUiSettings();
            // Marker clicks go to onMarkerClick, which reads the orgId stored in each marker's
            // snippet.
            aMap.setOnMarkerClickListener(this);
            uiSettings.setZoomControlsEnabled(false);
            aMap.getUiSettings().setRotateGesturesEnabled(false);
            aMap.getUiSettings().setTiltGesturesEnabled(false);
        }
    }

    /**
     * Builds the filter popup with two tabs. Online states show first, and business types stay
     * hidden in llType until DistributionTabListener switches the panels; it is given both of
     * them.
     */
    private void showFilterPopup() {
        PopupUtils.showMenuPopup(getActivity(), popupWindow, R.layout.pop_fliter, (v, window) -> {
            // The window handed to the callback is kept so the next call passes it back to
            // PopupUtils.showMenuPopup.
            popupWindow = window;
            TabLayout tabLayout = v.findViewById(R.id.tab_layout);
            tabLayout.addTab(tabLayout.newTab().setText("在线状态"));
            tabLayout.addTab(tabLayout.newTab().setText("经营类型"));
            RecyclerView recyclerView = v.findViewById(R.id.recycler_view);
            RecyclerView recyclerType = v.findViewById(R.id.recycler_type);
            CheckBox cbAll = v.findViewById(R.id.cb_all_check);
            LinearLayout llType = v.findViewById(R.id.ll_type);
            recyclerView.setVisibility(View.VISIBLE);
            llType.setVisibility(View.GONE);
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            OnlineStateAdapter onlineStateAdapter = new OnlineStateAdapter(R.layout.item_online_state, onlineStateList);
            recyclerView.setAdapter(onlineStateAdapter);
            onlineStateAdapter.setOnItemClickListener((adapter, view, position) -> {
                // Each tap toggles one state, rebuilds dictIds from every selected id and reloads
                // at once. For ids 3 and 7 the buffer is ",3,7" and substring(1) gives "3,7"; with
                // nothing selected, dictIds becomes "-1". The ids follow the HashMap's iteration
                // order.
                onlineStateAdapter.toggleSelect((DistInfoBean) adapter.getData().get(position));
                HashMap<String, DistInfoBean> map = onlineStateAdapter.getSelectedBeans();
                StringBuffer stringBuffer = new StringBuffer();
                for (Map.Entry<String, DistInfoBean> entry : map.entrySet()) {
                    stringBuffer.append(",");
                    stringBuffer.append(entry.getValue().getDictId());
                }
                if (TextUtils.isEmpty(stringBuffer.toString())) {
                    dictIds = "-1";
                } else {
                    dictIds = stringBuffer.substring(1);
                }
                presenter.loadHomeOrgs(getActivity(), searchKeyword, dictIds, cityId);
            });
            recyclerType.setHasFixedSize(true);
            recyclerType.setLayoutManager(new LinearLayoutManager(getActivity()));
            ManagerTypeAdapter managerTypeAdapter = new ManagerTypeAdapter(R.layout.item_manager_type, managerTypes,
                    new ManageTypeSelectListener(this, cbAll));
            recyclerType.setAdapter(managerTypeAdapter);
            managerTypeAdapter.setOnItemClickListener(new ManageTypeItemClickListener(this, managerTypeAdapter));
            // Checking the all box restores the adapter's type selection, and unchecking clears
            // it. Individual type taps go through ManageTypeSelectListener and
            // ManageTypeItemClickListener.
            cbAll.setOnClickListener(v1 -> {
                if (cbAll.isChecked()) {
                    cbAll.setChecked(true);
                    managerTypeAdapter.restoreSelection();
                } else {
                    cbAll.setChecked(false);
                    managerTypeAdapter.clearSelection();
                }
            });
            tabLayout.addOnTabSelectedListener(new DistributionTabListener(this, recyclerView, llType, cbAll, managerTypeAdapter));
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_distribution;
    }

    @Override
    public boolean shouldReloadOnShow() {
        return true;
    }

    @Override
    public void initView(View view) {
        // The map view gets onCreate with the saved state before initMap calls getMap.
        // loadAllDicts is passed false here, whereas the filter button passes true when no types
        // are loaded yet.
        mMapView.onCreate(getSavedState());
        initMap();
        presenter.loadAllDicts(getActivity(), false);
    }

    @Override
    public void lazyLoad() {
        // onResume also calls loadCityData, so the city data is loaded from both places.
        loadCityData();
    }

    /**
     * 切换城市，重新绘制界面。
     */
    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
        // Rereads the saved city on every resume, so a city saved under CITY_BEAN_KEY while
        // another screen was in front is picked up here.
        loadCityData();
    }

    /**
     * 在地图上添加餐厅标记
     */
    public void addMarker(DinnerRoomBean bean, BitmapDescriptor icon) {
        MarkerOptions markerOptions = new MarkerOptions();
        // The snippet carries the orgId that onMarkerClick sends to ShopDetailActivity. The info
        // window is disabled, so the title never shows as a popup.
        markerOptions.position(new LatLng(bean.getOrgLatitude(), bean.getOrgLongitude()));
        markerOptions.title(bean.getOrgName()).snippet(bean.getOrgId());
        markerOptions.draggable(true);
        markerOptions.icon(icon);
        markerOptions.draggable(true);
        markerOptions.infoWindowEnable(false);
        markerOptions.setFlat(true);
        aMap.addMarker(markerOptions);
    }

    @Override
    public DistributionPresenter createPresenter() {
        return new DistributionPresenter();
    }

    /**
     * When no CityBean has been saved, nothing happens, and the label, camera and markers keep
     * their state.
     */
    public void loadCityData() {
        cityBean = PrefsHelper.getInstance(activity).getObject(AppConstants.CITY_BEAN_KEY, CityBean.class);
        if (cityBean != null) {
            tvCity.setText(cityBean.getName());
            cityId = cityBean.getId();
            // DiningRoomListFragment reads MyApp.cityId as its starting city.
            MyApp.cityId = cityId;
            moveToAddress(cityBean.getName());
            presenter.loadHomeOrgs(getActivity(), searchKeyword, dictIds, cityId);
        }
    }

    public void loadMarkerIcon(DinnerRoomBean dinnerRoom) {
        // Glide loads the icon asynchronously, so markers appear after showShops returns, in the
        // order their loads finish. A loaded icon is scaled to a 30 dp square. On failure the
        // bundled picture is drawn at 14 dp, so a restaurant still gets a marker when its icon
        // cannot be loaded.
        Glide.with(this).load(TextUtils.isEmpty(dinnerRoom.getMapIcon()) ? "" : dinnerRoom.getMapIcon()).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                BitmapDescriptor markerIcon = BitmapDescriptorFactory.
                        fromBitmap(Bitmap.createScaledBitmap(ImageUtils.drawableToBitmap(resource),
                                DensityUtils.dp2px(getActivity(), 30f),
                                DensityUtils.dp2px(getActivity(), 30f), true));
                addMarker(dinnerRoom, markerIcon);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                BitmapDescriptor markerIcon = BitmapDescriptorFactory.fromBitmap(Bitmap.createScaledBitmap(
                        BitmapFactory.decodeResource(getResources(), R.mipmap.pic_tx56),
                        DensityUtils.dp2px(getActivity(), 14f),
                        DensityUtils.dp2px(getActivity(), 14f), true));
                addMarker(dinnerRoom, markerIcon);
            }
        });
    }

    public void showShops(List<DinnerRoomBean> data, int orgsNum) {
        // The count comes from the caller's orgsNum, not the size of data.
        tvCount.setText("餐厅总数:" + orgsNum);
        // Clearing first removes the previous query's markers before the new ones are added.
        aMap.clear();
        for (int i = 0; i < data.size(); i++) {
            loadMarkerIcon(data.get(i));
        }
    }

    /**
     * 选择城市
     */
    public void changeCity(CityBean cityBean) {
        // The city is saved under CITY_BEAN_KEY, which loadCityData reads. The label and camera
        // are not updated here but on the next loadCityData.
        cityId = cityBean.getId();
        MyApp.cityId = cityBean.getId();
        Log.e("修改城市", cityBean.getName() + "-----------------" + cityBean.getId());
        PrefsHelper.getInstance(getActivity()).putObject(AppConstants.CITY_BEAN_KEY, cityBean);
        presenter.loadHomeOrgs(getActivity(), searchKeyword, dictIds, cityId);
    }

    public void setDistInfos(List<DistInfoBean> onlineStateList) {
        this.onlineStateList = onlineStateList;
    }

    public void setShopTypes(List<ShopTypeListBean> data, boolean showPop) {
        // With showPop set, the popup opens straight away from the new list.
        this.managerTypes = data;
        if (showPop) {
            showFilterPopup();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.ll_choose_city, R.id.iv_message, R.id.iv_switch, R.id.ll_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_choose_city:
                IntentUtils.startActivity(getActivity(), null, CityChooseActivity.class, false);
                break;
            case R.id.iv_message:
                startActivity(new Intent(getActivity(), MessageActivity.class));
                break;
            case R.id.iv_switch:
                // With no types loaded yet, the dicts are requested with true instead of opening a
                // popup with an empty type list.
                if (managerTypes.size() == 0) {
                    presenter.loadAllDicts(getActivity(), true);
                    return;
                }
                showFilterPopup();
                break;
            case R.id.ll_search:
                startActivity(new Intent(getActivity(), SearchActivity.class));
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbind sets mMapView to null, so it is checked before the map is destroyed.
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        LocationHelper.destroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Subscribe
    public void onEvent(ChildEvent event) {
        switch (event.type) {
            case ChildEvent.TYPE_CHANGE_DISTRIBUTION:
                loadCityData();
                break;
        }
    }

    @Override
    public void onMapClick(LatLng latLng) {

    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // The snippet is the orgId set in addMarker, and returning true marks the click as
        // consumed.
        String orgId = marker.getSnippet();
        Intent intent = new Intent(getActivity(), ShopDetailActivity.class);
        intent.putExtra(AppConstants.DATA_KEY, String.valueOf(orgId));
        startActivity(intent);
        return true;
    }
}
