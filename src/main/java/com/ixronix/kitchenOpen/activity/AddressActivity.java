/*
 * Lets the user pick a detailed address on a map and returns it as a PoiItem. On start, the city
 * passed in the intent is geocoded and the camera moves there. Each time the camera stops, a
 * marker is redrawn at the centre and a nearby POI search from page 0 fills the paged list. Typing
 * in the search box runs a keyword search in the same city instead. Both searches share poiQuery
 * and report to onPoiSearched. selectedPoi, set by the first result or by tapping a row, is sent
 * back with result code 2 when the confirm button is pressed.
 */
package com.ixronix.kitchenOpen.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixronix.kitchenOpen.R;
import com.ixronix.kitchenOpen.adapter.MapItemAdapter;
import com.ixronix.kitchenOpen.base.BasePActivity;
import com.ixronix.kitchenOpen.widget.PagerRefreshView;

import app.constants.AppConstants;
import app.base.BasePresenter;
import app.helpers.ToastUtils;

import java.util.ArrayList;

public class AddressActivity extends BasePActivity implements PagerRefreshView.PagerRefreshListener, LocationSource,
        AMapLocationListener, AMap.OnCameraChangeListener, PoiSearch.OnPoiSearchListener, AMap.OnMarkerClickListener {

    /**
     * Views are injected by ButterKnife.bind in initViews, so they are null until then.
     */
    @BindView(R.id.map_view)
    public MapView mMapView;
    @BindView(R.id.pager_refresh)
    public PagerRefreshView mPagerRefreshView;
    @BindView(R.id.et_search)
    public EditText etSearch;

    public AMap aMap;
    public OnLocationChangedListener locationListener;
    public AMapLocationClient locationClient;
    public String city;
    public PoiSearch nearbySearch;
    /**
     * Current map centre. Nearby searches need it set, because searchPois reads its coordinates.
     */
    public LatLng center;
    public MapItemAdapter mapAdapter;
    public PoiSearch poiSearch;
    public PoiSearch.Query poiQuery;
    public PoiItem selectedPoi;


    /**
     * Geocodes a free-text address and, on success (code 1000), moves the camera to the first
     * match at zoom 16. Other result codes are ignored, and a successful call with no matches
     * shows a toast.
     */
    private void searchAddress(String str) {
        GeocodeSearch geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            /**
             * 逆地理编码查询回调
             */
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
            }

            /**
             * 地理编码查询回调
             */
            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
                if (rCode == 1000) {
                    if (geocodeResult != null && geocodeResult.getGeocodeAddressList() != null &&
                            geocodeResult.getGeocodeAddressList().size() > 0) {
                        GeocodeAddress address = geocodeResult.getGeocodeAddressList().get(0);
                        final double latitude = address.getLatLonPoint().getLatitude();
                        final double longitude = address.getLatLonPoint().getLongitude();
                        center = new LatLng(latitude, longitude);
                        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(center, 16));

                    } else {
                        ToastUtils.showLongToastText("地址名称出错");

                    }
                }
            }
        });
        GeocodeQuery query = new GeocodeQuery(str.trim(), "29");// 第一个参数表示地址，第二个参数表示查询城市，中文或者中文全拼，citycode、adcode，

        geocodeSearch.getFromLocationNameAsyn(query);// 异步地理编码请求
    }

    private void initViews() {
        ButterKnife.bind(this);
        setTopTitle("定位地址");
        initMap();
        Intent i = getIntent();
        // The intent's DATA_KEY extra holds the city name, used both for the first geocode and as
        // the city of later searches.
        city = i.getStringExtra(AppConstants.DATA_KEY);
        searchAddress(city);
        // The confirm button refuses to finish until an address is selected; the result carries
        // the PoiItem under DATA_KEY with code 2.
        setRightText("确定", view -> {
            if (selectedPoi == null) {
                ToastUtils.showLongToastText("请选择详细地址");
                return;
            }
            Intent intent=new Intent();
            intent.putExtra(AppConstants.DATA_KEY,selectedPoi);
            setResult(2,intent);
            finish();
        });
        mapAdapter = new MapItemAdapter(R.layout.item_map_detail, null);
        mPagerRefreshView.setCurrentPage(0);
        mPagerRefreshView.init(this, mapAdapter, 0, "暂无可选地点", this);
        // Only a non-empty query starts a search. Clearing the box leaves the current list as it
        // is. Each change builds a new query for page 0 with 20 results per page.
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (charSequence.length() > 0) {
                    mPagerRefreshView.setCurrentPage(0);
                    poiQuery = new PoiSearch.Query(charSequence.toString(), "", city);
                    poiQuery.setPageSize(20);
                    poiQuery.setPageNum(0);
                    poiSearch = new PoiSearch(AddressActivity.this, poiQuery);
                    poiSearch.setOnPoiSearchListener(AddressActivity.this);
                    poiSearch.searchPOIAsyn();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        mapAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Selecting a row moves the marker but not the camera. aMap.clear() removes every
                // marker before the new one is drawn, so only one marker is shown.
                selectedPoi = (PoiItem) adapter.getData().get(position);
                center = new LatLng(selectedPoi.getLatLonPoint().getLatitude(), selectedPoi.getLatLonPoint().getLongitude());
                mapAdapter.setSelectedPosition(position);
                aMap.clear();
                addCenterMarker(center);
            }
        });
        findViewById(R.id.iv_reset).setOnClickListener(v -> {
            searchAddress(city);
        });
    }

    /**
     * Guarded so the map and its settings are set up once; rotation, tilt and zoom buttons are
     * turned off.
     */
    private void initMap() {
        if (aMap == null) {
            aMap = mMapView.getMap();
            aMap.setOnCameraChangeListener(this);
            aMap.getUiSettings().setRotateGesturesEnabled(false);
            aMap.getUiSettings().setTiltGesturesEnabled(false);
            aMap.getUiSettings().setZoomControlsEnabled(false);
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onRefresh(int page) {
        //下拉刷新 重新搜索
        searchPois(0);
    }

    @Override
    public void onLoadMore(int page) {
        //上拉加载 搜索请求下一页
        searchPois(page);
    }

    /**
     * The map's location layer calls this; the listener is kept so onLocationChanged can forward
     * fixes to it.
     */
    @Override
    public void activate(OnLocationChangedListener listener) {
        locationListener = listener;
        locationClient.startLocation();
    }

    /**
     * Adds a flat, draggable marker with the app's pin icon and an empty title at the given point.
     */
    public void addCenterMarker(LatLng latlng) {
        //添加中心的地图标记
        MarkerOptions options = new MarkerOptions();
        options.position(latlng);
        options.title("");
        options.draggable(true);
        options.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(
                getResources(), R.mipmap.icon_dw)));
        options.setFlat(true);
        aMap.addMarker(options);

    }

    /**
     * Every finished camera move makes the new centre the search point and resets paging to page
     * 0, so the list always shows POIs around the pin.
     */
    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        //地图拖动完成回调
        center = cameraPosition.target;
        aMap.clear();
        addCenterMarker(center);
        mPagerRefreshView.setCurrentPage(0);
        searchPois(mPagerRefreshView.getCurrentPage());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_address);
        initViews();
        // The MapView lifecycle calls are forwarded in onCreate, onResume, onPause and onDestroy
        // so the map follows the activity.
        mMapView.onCreate(bundle);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }


    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        //定位完成回调
        if (locationListener != null && aMapLocation != null) {
            // Error code 0 means a fix. The fix is passed to the map layer, the camera moves there
            // at zoom 14, and the province becomes the search city.
            if (aMapLocation.getErrorCode() == 0) {
                locationListener.onLocationChanged(aMapLocation);
                center = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(center, 14));
                city = aMapLocation.getProvince();
                searchPois(mPagerRefreshView.getCurrentPage());
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        return false;
    }

    /**
     * Nearby search uses an empty keyword and type and is limited to a 5000 m circle around
     * center, sorted by distance, 20 per page. The page number comes from the caller.
     */
    public void searchPois(int pageNum) {
        //开始搜索附近POI
        aMap.setOnMapClickListener(null);
        poiQuery = new PoiSearch.Query("", "", city);
        poiQuery.setPageSize(20);
        poiQuery.setPageNum(pageNum);
        LatLonPoint centerpoint = new LatLonPoint(center.latitude, center.longitude);
        nearbySearch = new PoiSearch(this, poiQuery);
        nearbySearch.setOnPoiSearchListener(this);
        nearbySearch.setBound(new PoiSearch.SearchBound(centerpoint, 5000, true));
        nearbySearch.searchPOIAsyn();
    }

    @Override
    public void deactivate() {
        locationListener = null;
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        locationClient = null;
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int rCode) {
        // A failed search (a null result with an error code) ends the load and keeps the list.
        if (rCode != 1000) {
            mPagerRefreshView.finishLoad();
            return;
        }
        // On page 0 the old rows are removed before new ones are added; later pages append.
        if (mPagerRefreshView.getCurrentPage() == 0) {
            mapAdapter.getData().clear();
        }
        ArrayList<PoiItem> poiInfos = poiResult.getPois();
        // The first result of a fresh page 0 becomes the default selection. For example, a nearby
        // search that returns five POIs preselects the first of them, so confirming without a tap
        // returns it.
        if (mPagerRefreshView.getCurrentPage() == 0 && poiInfos.size() > 0) {
            selectedPoi = poiInfos.get(0);
        }
        mPagerRefreshView.setData(poiInfos, 30);
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }
}
