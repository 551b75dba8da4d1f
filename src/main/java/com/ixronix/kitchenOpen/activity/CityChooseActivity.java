/*
 * Shows a searchable city list with a location header and a history grid, and records the chosen
 * city. On start it loads stored history and asks the presenter for the full list. Once
 * permissions are granted it asks the AMap location helper for the current city, whose name the
 * presenter resolves and returns through showLocatedCity. Each text change reloads the list, and
 * the presenter hands the results to showCityList, which adds the location and history headers
 * only to an unfiltered list. A pick from the list, the history grid or the location header goes
 * through onCitySelected, which saves the history entry, the app's city id and the stored city
 * bean, then closes the screen. The side index bar scrolls to the first city whose initials match
 * the touched letter.
 */
package com.ixronix.kitchenOpen.activity;

import android.Manifest;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.google.gson.Gson;
import com.ixronix.kitchenOpen.MyApp;
import com.ixronix.kitchenOpen.R;
import com.ixronix.kitchenOpen.adapter.CityChooseAdapter;
import com.ixronix.kitchenOpen.adapter.CityHistoryAdapter;
import com.ixronix.kitchenOpen.base.BasePActivity;
import com.ixronix.kitchenOpen.entry.CityBean;
import com.ixronix.kitchenOpen.widget.SideIndexBar;

import app.presenter.CityPresenter;
import app.constants.AppConstants;
import app.helpers.PrefsHelper;
import app.helpers.ScreenUtils;
import app.helpers.CityHistory;
import app.helpers.LocationHelper;
import app.helpers.ToastUtils;

import com.tbruyelle.rxpermissions2.RxPermissions;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 城市选择
 */
public class CityChooseActivity extends BasePActivity<CityChooseActivity, CityPresenter>
    implements SideIndexBar.OnLetterChangedListener {

  @BindView(R.id.cp_side_index_bar) public SideIndexBar mIndexBar;
  @BindView(R.id.cp_overlay) public TextView mOverlayTextView; //显示SideIndexBar实时字母指示
  @BindView(R.id.recycler_view) public RecyclerView mRecyclerView;
  @BindView(R.id.et_search) public EditText etSearch;
  /**
   * Kept as a field so onLetterChanged can scroll with an offset; it is null-checked there.
   */
  public LinearLayoutManager layoutManager;

  public CityChooseAdapter adapter;

  /**
   * Lives in the inflated headerView rather than the activity layout, so it is found from the
   * header instead of being bound.
   */
  public TextView locationText;

  /**
   * Set only by showLocatedCity; while it is null, tapping the location header asks the user to
   * locate again instead of selecting a city.
   */
  public CityBean currentCity;
  public String searchKeyword;
  public View headerView;
  public View historyView;
  public CityHistoryAdapter historyAdapter;
  public List<CityBean> historyCities;
  /**
   * Replaced by each showCityList call; onLetterChanged searches whichever list was shown last.
   */
  public List<CityBean> cityList = new ArrayList<>();

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_city_choose);
    initViews();
  }

  /**
   * Rebuilds the history list from stored JSON strings, one CityBean per entry, in stored order.
   * historyAdapter must already exist. Afterwards historyCities is non-null, which showCityList relies
   * on.
   */
  private void loadCachedCities() {
    List<String> histories = CityHistory.getHistory(this);
    this.historyCities = new ArrayList<>();
    for (String city : histories) {
      CityBean bean = new Gson().fromJson(city, CityBean.class);
      this.historyCities.add(bean);
    }
    historyAdapter.setNewData(this.historyCities);
  }

  private void initViews() {
    ButterKnife.bind(this);
    layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    mRecyclerView.setLayoutManager(layoutManager);
    mRecyclerView.setHasFixedSize(true);
    // Starts with no data; showCityList fills it.
    adapter = new CityChooseAdapter(R.layout.item_city_choose, null);
    mRecyclerView.setAdapter(adapter);
    adapter.setOnItemClickListener((adapter, view, position) -> {
      List<CityBean> cities = adapter.getData();
      CityBean citybean = cities.get(position);
      onCitySelected(citybean);
    });
    // The combined result is true only when every listed permission is granted, so location is
    // requested only then; otherwise the header keeps showing its locating text.
    new RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.ACCESS_FINE_LOCATION).subscribe(new Consumer<Boolean>() {
      @Override public void accept(Boolean granted) {
        if (granted) {
          requestLocation();
        }
      }
    });
    headerView = View.inflate(this, R.layout.item_city_head, null);
    locationText = headerView.findViewById(R.id.tv_city_name);
    locationText.setText("正在定位中..");
    historyView = View.inflate(this, R.layout.item_city_history, null);
    // The retry row resets the text before a new request, so a stale "定位失败" is not left on screen.
    headerView.findViewById(R.id.ll_retry).setOnClickListener(v -> {
      locationText.setText("正在定位中..");
      requestLocation();
    });
    headerView.findViewById(R.id.tv_city_name).setOnClickListener(v -> {
      if (currentCity == null) {
        ToastUtils.showToastText("请重新获取定位信息");
        return;
      }
      onCitySelected(currentCity);
    });
    RecyclerView recyclerView = historyView.findViewById(R.id.recycler_view);
    recyclerView.setHasFixedSize(true);
    // History cities are laid out three per row.
    recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
    historyAdapter = new CityHistoryAdapter(R.layout.item_history_children, null);
    recyclerView.setAdapter(historyAdapter);
    // Must run before the first loadCities call so historyCities is set when showCityList reads
    // historyCities.size().
    loadCachedCities();
    presenter.loadCities(CityChooseActivity.this, searchKeyword, true);
    historyAdapter.setOnItemClickListener((adapter, view, position) -> {
      List<CityBean> cities = adapter.getData();
      CityBean cityBean = cities.get(position);
      onCitySelected(cityBean);
    });
    etSearch.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        searchKeyword = s.toString();
        // Every keystroke reloads from the presenter. An empty keyword passes true so the headers
        // return; for example, clearing "bei" brings back the location and history rows.
        presenter.loadCities(CityChooseActivity.this, searchKeyword, TextUtils.isEmpty(searchKeyword));
      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });
    //使用indexBar
    mIndexBar.setNavigationBarHeight(ScreenUtils.getNavigationBarHeight(this));
    mIndexBar.setOverlayTextView(mOverlayTextView).setOnLetterChangedListener(this);
  }

  private void requestLocation() {
    LocationHelper.requestLocation((AMapLocation aMapLocation) -> {
      // A null result is ignored, leaving the header on its locating text.
      if (aMapLocation == null) {
        return;
      }
      // A zero error code is taken as success; only then is the city name sent to the presenter to
      // be matched to a CityBean.
      if (aMapLocation.getErrorCode() == 0) {
        String city = aMapLocation.getCity();
        presenter.findCityByName(CityChooseActivity.this, city);
      } else {
        Log.e("AmapError","location Error, ErrCode:"
            + aMapLocation.getErrorCode() + ", errInfo:"
            + aMapLocation.getErrorInfo());
        locationText.setText("定位失败");
      }
    });
  }

  @Override public CityPresenter createPresenter() {
    return new CityPresenter();
  }

  public void onCitySelected(CityBean bean) {
    CityHistory.addHistory(this, new Gson().toJson(bean));
    // The id goes into the app-wide static cityId as well as into prefs, so code reading either
    // one sees the new city.
    MyApp.cityId = bean.getId();
    Log.e("修改城市", bean.getName()+"-----------------"+bean.getId());
    PrefsHelper.getInstance(this).putObject(AppConstants.CITY_BEAN_KEY, bean);
    finish();
  }

  public void showCityList(List<CityBean> data, boolean clearSearch) {
    cityList = data;
    // Scrolling to the top first keeps a new result set from opening mid-list.
    mRecyclerView.scrollToPosition(0);
    adapter.setNewData(data);
    // Headers are cleared on every call and re-added only for an unfiltered list, so search
    // results show no location or history rows. The history header is added only when history has
    // entries.
    adapter.removeAllHeaderView();
    if (clearSearch) {
      adapter.addHeaderView(headerView);
      if (historyCities.size() > 0) adapter.addHeaderView(historyView);
    }
  }

  public void showLocateFailed() {
    locationText.setText("定位失败");
  }

  public void showLocatedCity(CityBean city) {
    currentCity = city;
    locationText.setText(city.getName());
  }

  @OnClick(R.id.tv_search) public void onClick(View view) {
    // Tapping tv_search closes the screen without selecting a city.
    if (view.getId() == R.id.tv_search) finish();
  }

  //滑动到指定的位置
  @Override public void onLetterChanged(String letter, int position) {
    // Scrolls to the first city whose initials equal the letter; with no match, nothing moves.
    // When the adapter reports headers, one is added to the index, so a match at index 4 scrolls
    // to position 5.
    if (cityList == null || cityList.isEmpty()) return;
    if(TextUtils.isEmpty(letter)) return;
    int size = cityList.size();
    for (int i = 0; i < size; i++) {
      String s = cityList.get(i).getInitials();
      if (TextUtils.equals(letter,s) && layoutManager != null) {
        if(adapter.getHeaderLayoutCount() > 0) layoutManager.scrollToPositionWithOffset(i+1, 0);
        else layoutManager.scrollToPositionWithOffset(i, 0);
        return;
      }
    }
  }
}
