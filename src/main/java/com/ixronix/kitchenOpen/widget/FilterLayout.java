/*
 * Provides a three-slot filter bar whose slot titles and dropdown contents depend on the integer
 * mode attribute read from XML: mode 1 is type, area and business circle; mode 4 is area,
 * restaurant and circle; mode 2 is area, restaurant and video brand/state; mode 3 is area,
 * restaurant and device type/state. Each slot click fetches its list over HTTP the first time,
 * prepends a catch-all entry with an empty or city id, and builds a DimPopupWindow through
 * PopupHelper. Later clicks reopen the stored popup with PopupUtils. A pick stores its id in one
 * of the shared id fields and reports the full id tuple through the listener that fits the mode.
 * Changing the area clears the restaurant and circle state that depends on it, so those slots
 * reload for the new region. An open slot shows main_color text and an up arrow, and its popup's
 * onDismiss restores text_color_333 and a down arrow.
 */
package com.ixronix.kitchenOpen.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lzy.okgo.model.Response;
import com.ixronix.kitchenOpen.MyApp;
import com.ixronix.kitchenOpen.R;
import com.ixronix.kitchenOpen.entry.AddressEntity;
import com.ixronix.kitchenOpen.entry.AllDistBean;
import com.ixronix.kitchenOpen.entry.BindRoomBean;
import com.ixronix.kitchenOpen.entry.CircleBean;
import com.ixronix.kitchenOpen.entry.CircleListBean;
import com.ixronix.kitchenOpen.entry.DeviceTypeBean;
import com.ixronix.kitchenOpen.entry.DistInfoBean;
import com.ixronix.kitchenOpen.entry.ShopTypeListBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.base.ApiResult;
import app.callback.ActivityCallback;
import app.callback.JsonCallback;
import app.network.ApiUrls;
import app.network.HttpRequestUtils;
import app.helpers.PopupHelper;
import app.helpers.PopupUtils;
import app.helpers.ToastUtils;
import app.ui.common.DimPopupWindow;
import app.base.ApiListResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Compound LinearLayout that inflates layout_filter into itself and acts as both the view and the
 * controller of its popups.
 */
public class FilterLayout extends LinearLayout {
    /**
     * Host activity taken from the constructor context; it is used for inflation, styled
     * attributes, HTTP calls and popups.
     */
    private Activity activity;
    /**
     * Cached dropdown lists: an empty list means the next click on the owning slot fetches from
     * the server, while a filled list means the stored popup is reopened.
     */
    private List<ShopTypeListBean> typeList = new ArrayList<>();
    /**
     * In modes 2, 3 and 4 this field holds the area popup rather than a type popup, because
     * loadAreas stores its result here whenever mode is not 1.
     */
    private DimPopupWindow typePopup;
    private List<AddressEntity> areaList = new ArrayList<>();
    private DimPopupWindow areaPopup;
    private List<CircleBean> circleList = new ArrayList<>();
    private List<CircleBean> circleMallList = new ArrayList<>();
    private DimPopupWindow circlePopup;
    private List<BindRoomBean> roomList = new ArrayList<>();
    private DimPopupWindow roomPopup;
    /**
     * Mode 2 lists from the dictionary call; both get a shared catch-all entry at index 0.
     */
    private List<DistInfoBean> videoStateList = new ArrayList<>();
    private List<DistInfoBean> videoBrandList = new ArrayList<>();
    /**
     * Mode 3 lists: device types always, equipment states only when multiSelect is set.
     */
    private List<DeviceTypeBean> deviceTypeList = new ArrayList<>();
    private List<DistInfoBean> equiStateList = new ArrayList<>();
    /**
     * Slot 3 popup for modes 2 and 3; it is built either as a two-column or as a single list,
     * depending on mode and multiSelect.
     */
    private DimPopupWindow statePopup;
    private ImageView image1, image2, image3;
    private TextView title1, title2, title3;
    /**
     * Current selection passed to the listeners; an empty string means no filter. regionId starts
     * at, and resets to, MyApp.cityId, so restaurant and circle lookups use the city before any
     * area is chosen.
     */
    private String regionId = MyApp.cityId, typeId = "", circleId = "", roomId = "", equipTypeId = "", dictId = "";
    /**
     * Preselection for the type list, matched by type name in loadTypes.
     */
    private ShopTypeListBean defaultType;
    //布局样式，取自 XML 属性，决定三个筛选项的内容
    private int mode;
    /**
     * Anchor view that every popup is shown against.
     */
    private LinearLayout switchLayout;
    /**
     * At most one listener of each kind is kept; a setter replaces the previous one. Which
     * listener fires depends on mode.
     */
    private OnTypeChooseListener typeListener;
    private OnStateChooseListener stateListener;
    private OnDinnerRoomChooseListener dinnerRoomListener;
    private boolean multiSelect;//为 true 时设备类型与设备状态一起选择

    /**
     * Only the two attribute constructors call initView, so with this one the view fields stay
     * null, mode stays 0 and no click handlers are set.
     */
    public FilterLayout(Context context) {
        super(context);
    }

    public FilterLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public FilterLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * Runs once from the attribute constructors: it inflates the layout with attachToRoot true,
     * reads mode, caches the title, arrow and anchor views, sets the slot titles, and wires the
     * three slot click handlers.
     */
    private void initView(Context context, AttributeSet attrs) {
        // The context must be an Activity; any other Context makes this cast throw a
        // ClassCastException.
        activity = (Activity) context;
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.layout_filter, this, true);
        // The TypedArray is recycled right after mode is read, because no other attribute is used.
        TypedArray typedArray = activity.obtainStyledAttributes(attrs, R.styleable.FilterLayout);
        // When the mode attribute is absent, mode defaults to 1.
        mode = typedArray.getInt(R.styleable.FilterLayout_mode, 1);
        typedArray.recycle();
        title1 = findViewById(R.id.tv_title1);
        title2 = findViewById(R.id.tv_title2);
        title3 = findViewById(R.id.tv_title3);
        image1 = findViewById(R.id.iv_image1);
        image2 = findViewById(R.id.iv_image2);
        image3 = findViewById(R.id.iv_image3);
        switchLayout = findViewById(R.id.ll_switch);
        // A mode outside 1 to 4 keeps whatever titles the layout file defines, and none of the
        // click branches below reacts to it.
        if (mode == 1) {
            title1.setText("类型");
            title2.setText("区域");
            title3.setText("商圈商场");
        } else if (mode == 4) {
            title1.setText("区域");
            title2.setText("餐厅");
            title3.setText("商圈商场");
        } else if (mode == 2) {
            title1.setText("区域");
            title2.setText("餐厅");
            title3.setText("其他");
        } else if (mode == 3) {
            title1.setText("区域");
            title2.setText("餐厅");
            title3.setText("状态");
        }
        // Slot 1 holds the type list in mode 1 and the area list in the other modes. An empty
        // cache starts a load whose success callback builds the popup and highlights the slot; a
        // filled cache only highlights and reopens the popup.
        findViewById(R.id.ll_filter1).setOnClickListener(v -> {
            if (mode == 1) {
                if (typeList.size() == 0) {
                    loadTypes();
                } else {
                    title1.setTextColor(getResources().getColor(R.color.main_color));
                    image1.setImageResource(R.mipmap.icon_jt_up);
                    PopupUtils.showPopupWindow(typePopup, switchLayout, false, false);
                }
            } else if (mode == 2 || mode == 3 || mode == 4) {
                // Without a city id no area request is made, so the click has no effect.
                if (areaList.size() == 0) {
                    if (!TextUtils.isEmpty(MyApp.cityId))
                        loadAreas(activity, MyApp.cityId);
                } else {
                    title1.setTextColor(getResources().getColor(R.color.main_color));
                    image1.setImageResource(R.mipmap.icon_jt_up);
                    // typePopup is reused for areas here because loadAreas saved the area popup
                    // into it for these modes.
                    PopupUtils.showPopupWindow(typePopup, switchLayout, false, false);
                }
            }
        });
        // Slot 2 is the area list in mode 1 and the restaurant list in modes 2, 3 and 4.
        findViewById(R.id.ll_filter2).setOnClickListener(v -> {
            if (mode == 1) {
                if (areaList.size() == 0) {
                    if (!TextUtils.isEmpty(MyApp.cityId))
                        loadAreas(activity, MyApp.cityId);
                } else {
                    title2.setTextColor(getResources().getColor(R.color.main_color));
                    image2.setImageResource(R.mipmap.icon_jt_up);
                    PopupUtils.showPopupWindow(areaPopup, switchLayout, false, false);
                }
            } else if (mode == 2 || mode == 3 || mode == 4) {
                // Restaurants are looked up by region, so an empty regionId shows a prompt and
                // stops. With the default regionId this only happens when MyApp.cityId is empty.
                if (TextUtils.isEmpty(regionId)) {
                    ToastUtils.showToastText("请先选择区域");
                    return;
                }
                if (roomList.size() == 0) {
                    loadRooms(activity, regionId);
                } else {
                    title2.setTextColor(getResources().getColor(R.color.main_color));
                    image2.setImageResource(R.mipmap.icon_jt_up);
                    PopupUtils.showPopupWindow(roomPopup, switchLayout, false, false);
                }
            }
        });
        // Slot 3 is the circle/mall list in modes 1 and 4, the video brand/state pair in mode 2,
        // and device types, optionally with equipment states, in mode 3.
        findViewById(R.id.ll_filter3).setOnClickListener(v -> {
            if (mode == 1 || mode == 4) {
                if (TextUtils.isEmpty(regionId)) {
                    ToastUtils.showToastText("请先选择区域");
                    return;
                }
                // The circle lookup is keyed by regionId, so it needs an area or the city id, as
                // in slot 2.
                if (circleMallList.size() == 0 && circleList.size() == 0) {
                    loadCircles(activity, regionId);
                } else {
                    title3.setTextColor(getResources().getColor(R.color.main_color));
                    image3.setImageResource(R.mipmap.icon_jt_up);
                    PopupUtils.showPopupWindow(circlePopup, switchLayout, false, false);
                }
            } else if (mode == 2) {
                // In mode 2 the reload decision depends only on videoStateList.
                if (videoStateList.size() == 0 || videoStateList.size() == 0) {
                    loadStates(activity);
                } else {
                    title3.setTextColor(getResources().getColor(R.color.main_color));
                    image3.setImageResource(R.mipmap.icon_jt_up);
                    PopupUtils.showPopupWindow(statePopup, switchLayout, false, false);
                }
            } else if (mode == 3) {
                if (deviceTypeList.size() == 0) {
                    // With multiSelect set, states are loaded first and loadStates then chains into
                    // loadDeviceTypes. Both columns are therefore filled before the two-column
                    // popup appears.
                    if (multiSelect)
                        loadStates(activity);
                    else
                        loadDeviceTypes(activity);
                } else {
                    title3.setTextColor(getResources().getColor(R.color.main_color));
                    image3.setImageResource(R.mipmap.icon_jt_up);
                    PopupUtils.showPopupWindow(statePopup, switchLayout, false, false);
                }
            }
        });
    }

    //重置
    public void reset() {
        // Drops the area and circle caches and their popups, and returns regionId and circleId to
        // their start values, so the next clicks on those slots fetch again. typeId, roomId, the
        // device and state ids, typePopup and the listeners are not touched.
        areaPopup = null;
        circlePopup = null;
        title2.setText("区域");
        title3.setText("商圈");
        areaList.clear();
        circleList.clear();
        circleMallList.clear();
        regionId = MyApp.cityId;
        circleId = "";
    }

    /**
     * Must be set before the first slot 3 click in mode 3, because that click picks which loads
     * run and which popup shape is built.
     */
    public void setMultiSelect(boolean multiSelect) {
        this.multiSelect = multiSelect;
    }

    /**
     * Call this only after the views exist. It sets the title and typeId now and stores the bean
     * so that loadTypes preselects it later.
     */
    public void setTypeDefault(ShopTypeListBean bean) {
        title1.setText(bean.getTypeName());
        typeId = bean.getManageTypeId();
        defaultType = bean;
    }

    //加载类型
    public void loadTypes() {
        // The type tree request sends an empty body.
        HashMap<String, Object> map = new HashMap<>();
        HttpRequestUtils.postJson(activity, ApiUrls.MANAGE_TYPE_TREE_URL, map, new ActivityCallback<ApiListResult<ShopTypeListBean>>(activity) {
            @Override
            public void onError(Response<ApiListResult<ShopTypeListBean>> response) {
                super.onError(response);
                ToastUtils.showLongToastText(response.getException().getMessage());
            }

            @Override
            public void onSuccess(Response<ApiListResult<ShopTypeListBean>> response) {
                title1.setTextColor(getResources().getColor(R.color.main_color));
                image1.setImageResource(R.mipmap.icon_jt_up);
                // The response list becomes the cache directly and is changed in place by the
                // insert below.
                typeList = response.body().getData();
                // The catch-all entry goes at index 0 with an empty id, so picking it clears the
                // type filter.
                ShopTypeListBean bean = new ShopTypeListBean();
                bean.setTypeName("全部");
                bean.setManageTypeId("");
                typeList.add(0, bean);
                PopupHelper<ShopTypeListBean> helper = new PopupHelper<>();
                // Preselected index found by name after the catch-all is inserted. For example,
                // server list [A, B, C] and a default named B give [all, A, B, C] and position 2.
                // With no match, or no default, position stays 0, and if several names match, the
                // last one wins.
                int position = 0;
                if (defaultType != null) {
                    for (int i = 0; i < typeList.size(); i++) {
                        String s = typeList.get(i).getTypeName();
                        if (defaultType.getTypeName().equals(s))
                            position = i;
                    }
                }
                // The old popup, null on first use, is passed to the helper, and its return value
                // is kept so later clicks can reopen it.
                typePopup = helper.showSingleSelectPopup(activity, typePopup, typeList, switchLayout, position, new PopupHelper.PopupCallback() {
                    @Override
                    public void onDismiss() {
                        title1.setTextColor(getResources().getColor(R.color.text_color_333));
                        image1.setImageResource(R.mipmap.icon_jt_down);
                    }

                    @Override
                    public void onSelected(Object t) {
                        ShopTypeListBean bean = (ShopTypeListBean) t;
                        // A type pick only notifies typeListener in mode 1; in other modes just
                        // typeId and the title change.
                        typeId = bean.getManageTypeId();
                        if (mode == 1 && typeListener != null)
                            typeListener.onChoose(typeId, regionId, circleId);
                        title1.setText(bean.getTypeName());
                        typePopup.dismiss();
                    }
                });
            }
        });
    }

    /**
     * Callback for mode 1; every change to type, area or circle sends all three current ids.
     */
    public interface OnTypeChooseListener {
        //返回类型id，区域id，商圈商场id
        void onChoose(String typeId, String regionId, String circleId);
    }

    /**
     * Replaces any earlier listener; a null argument silences mode 1 notifications.
     */
    public void setOnTypeChoose(OnTypeChooseListener listener) {
        this.typeListener = listener;
    }

    /**
     * Callback for modes 2 and 3, sending area, restaurant, equipment or brand id, and dictionary
     * id.
     */
    public interface OnStateChooseListener {
        void onChoose(String areaId, String roomId, String equipTypeId, String dictId);
    }

    public void setOnStateChoose(OnStateChooseListener listener) {
        this.stateListener = listener;
    }

    /**
     * Returns the stored listener, possibly null.
     */
    public OnTypeChooseListener getOnTypeChoose() {
        return typeListener;
    }

    public OnStateChooseListener getOnStateChoose() {
        return stateListener;
    }


    //加载商圈商场
    public void loadCircles(Activity activity, String regionId) {
        // Circles are requested for the given region id, which the slot 3 click supplies from
        // regionId.
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", regionId);
        HttpRequestUtils.postJson(activity, ApiUrls.BUSINESS_DISTRICT_LIST_URL, map, new ActivityCallback<ApiResult<CircleListBean>>(activity) {
            @Override
            public void onError(Response<ApiResult<CircleListBean>> response) {
                super.onError(response);
                ToastUtils.showLongToastText(response.getException().getMessage());
            }

            @Override
            public void onSuccess(Response<ApiResult<CircleListBean>> response) {
                CircleListBean data = response.body().getData();
                setCircleData(data);
            }
        });
    }

    /**
     * Public so circle data fetched elsewhere can fill slot 3 directly. The method highlights slot
     * 3 and builds the popup from a fresh list made of the catch-all, then districts, then malls.
     * For example, 2 districts and 3 malls give 6 entries with the catch-all at 0. The cached
     * circleList and circleMallList are not filled here.
     */
    public void setCircleData(CircleListBean data) {
        title3.setTextColor(getResources().getColor(R.color.main_color));
        image3.setImageResource(R.mipmap.icon_jt_up);
        // The catch-all circle has an empty id, so choosing it clears circleId.
        CircleBean bean = new CircleBean();
        bean.setDistrictName("全部");
        bean.setBusinessDistrictId("");
        // data.getListDistrict() and data.getListMall() must both be non-null, because addAll
        // throws on a null collection.
        List<CircleBean> list = new ArrayList<>();
        list.addAll(data.getListDistrict());
        list.addAll(data.getListMall());
        list.add(0, bean);
        PopupHelper<CircleBean> helper = new PopupHelper<>();
        circlePopup = helper.showSingleSelectPopup(activity, circlePopup, list, switchLayout, 0, new PopupHelper.PopupCallback() {
            @Override
            public void onDismiss() {
                title3.setTextColor(getResources().getColor(R.color.text_color_333));
                image3.setImageResource(R.mipmap.icon_jt_down);
            }

            @Override
            public void onSelected(Object t) {
                CircleBean bean = (CircleBean) t;
                // A circle pick updates circleId and reports to typeListener in mode 1 or to
                // dinnerRoomListener in mode 4; in other modes no listener fires.
                circleId = bean.getBusinessDistrictId();
                if (mode == 1) {
                    if (typeListener != null)
                        typeListener.onChoose(typeId, regionId, circleId);
                } else if (mode == 4) {
                    if (dinnerRoomListener != null)
                        dinnerRoomListener.onChoose(regionId, roomId, circleId);
                }
                title3.setText(bean.getDistrictName());
                circlePopup.dismiss();
            }
        });
    }

    /**
     * Fills the tag_flow view inside the circle popup's content with one item_pop_select TextView
     * per circle, showing its district name; circlePopup must already exist, otherwise
     * getContentView is called on null.
     */
    public void setData(List<CircleBean> list) {
        TagFlowLayout tagFlow = circlePopup.getContentView().findViewById(R.id.tag_flow);
        TagAdapter<CircleBean> adapter = new TagAdapter<CircleBean>(list) {
            @Override
            public View getView(FlowLayout parent, int position, CircleBean circleDTO) {
                TextView textView = (TextView) activity.getLayoutInflater().inflate(R.layout.item_pop_select,
                        tagFlow, false);
                textView.setText(circleDTO.getDistrictName());
                return textView;
            }
        };
        tagFlow.setAdapter(adapter);
        // The tag click listener returns true, marking the click handled, and does nothing else.
        tagFlow.setOnTagClickListener((view, position, parent) -> {
            return true;
        });
    }

    //加载区域
    public void loadAreas(Activity activity, String parentId) {
        // Child regions of parentId are requested; the slot clicks pass MyApp.cityId.
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", parentId);
        HttpRequestUtils.postJson(activity, ApiUrls.CHILD_REGION_LIST_URL, map, new ActivityCallback<ApiListResult<AddressEntity>>(activity) {
            @Override
            public void onError(Response<ApiListResult<AddressEntity>> response) {
                super.onError(response);
                ToastUtils.showLongToastText(response.getException().getMessage());
            }

            @Override
            public void onSuccess(Response<ApiListResult<AddressEntity>> response) {
                // The area list sits in slot 2 in mode 1 and in slot 1 otherwise, so the
                // highlight, dismiss colours and popup field all switch on mode the same way.
                if (mode == 1) {
                    title2.setTextColor(getResources().getColor(R.color.main_color));
                    image2.setImageResource(R.mipmap.icon_jt_up);
                } else {
                    title1.setTextColor(getResources().getColor(R.color.main_color));
                    image1.setImageResource(R.mipmap.icon_jt_up);
                }
                // Replaces the cache with the response list, which is changed in place by the
                // insert below.
                areaList = response.body().getData();
                // The catch-all entry carries the city id instead of an empty string, so picking
                // it sets regionId back to the whole city and keeps restaurant and circle lookups
                // valid.
                AddressEntity addressEntity = new AddressEntity();
                addressEntity.setName("不限");
                addressEntity.setId(MyApp.cityId);
                areaList.add(0, addressEntity);
                PopupHelper<AddressEntity> helper = new PopupHelper<>();
                // The outer activity field is used because the method parameter named activity
                // hides it.
                DimPopupWindow pop = helper.showSingleSelectPopup(FilterLayout.this.activity, mode == 1 ? areaPopup : typePopup, areaList, switchLayout, 0, new PopupHelper.PopupCallback() {
                    @Override
                    public void onDismiss() {
                        if (mode == 1) {
                            title2.setTextColor(getResources().getColor(R.color.text_color_333));
                            image2.setImageResource(R.mipmap.icon_jt_down);
                        } else {
                            title1.setTextColor(getResources().getColor(R.color.text_color_333));
                            image1.setImageResource(R.mipmap.icon_jt_down);
                        }
                    }

                    @Override
                    public void onSelected(Object t) {
                        AddressEntity addressEntity = (AddressEntity) t;
                        // regionId is set before the branches so the listener calls below already
                        // send the new area.
                        regionId = addressEntity.getId();
                        // In mode 1 the new area clears the circle cache, popup, title and id,
                        // then notifies typeListener with circleId empty.
                        if (mode == 1) {
                            title2.setText(addressEntity.getName());
                            //切换区域清空商圈相关内容
                            circleList.clear();
                            circleMallList.clear();
                            circlePopup = null;
                            title3.setText("商圈商场");
                            circleId = "";
                            if (typeListener != null)
                                typeListener.onChoose(typeId, regionId, circleId);
                            areaPopup.dismiss();
                        } else if (mode == 4) {
                            title1.setText(addressEntity.getName());
                            //切换区域清空餐厅相关内容
                            roomPopup = null;
                            roomList.clear();
                            title2.setText("餐厅");
                            roomId = "";
                            //切换区域清空商圈相关内容
                            circleList.clear();
                            circleMallList.clear();
                            circlePopup = null;
                            title3.setText("商圈商场");
                            circleId = "";
                            if (dinnerRoomListener != null)
                                dinnerRoomListener.onChoose(regionId, roomId, circleId);
                            typePopup.dismiss();
                        } else if (mode == 2 || mode == 3) {
                            // Modes 2 and 3 reset only the restaurant state; equipTypeId and
                            // dictId are kept and sent with the new area.
                            title1.setText(addressEntity.getName());
                            //切换区域清空餐厅相关内容
                            roomPopup = null;
                            roomList.clear();
                            title2.setText("餐厅");
                            roomId = "";
                            if (stateListener != null)
                                stateListener.onChoose(regionId, roomId, equipTypeId, dictId);
                            typePopup.dismiss();
                        }
                    }
                });
                // Stores the popup where the slot click handlers look for it: areaPopup for slot 2
                // in mode 1, typePopup for slot 1 in the other modes.
                if (mode == 1)
                    areaPopup = pop;
                else
                    typePopup = pop;
            }
        });
    }

    //加载餐厅
    public void loadRooms(Activity activity, String areaId) {
        // Restaurants are looked up by the regionId key; the slot 2 click passes the current
        // regionId.
        HashMap<String, Object> map = new HashMap<>();
        map.put("regionId", areaId);
        HttpRequestUtils.postJson(activity, ApiUrls.ORG_SELECT_LIST_URL, map, new ActivityCallback<ApiListResult<BindRoomBean>>(activity) {
            @Override
            public void onError(Response<ApiListResult<BindRoomBean>> response) {
                super.onError(response);
                ToastUtils.showLongToastText(response.getException().getMessage());
            }

            @Override
            public void onSuccess(Response<ApiListResult<BindRoomBean>> response) {
                title2.setTextColor(getResources().getColor(R.color.main_color));
                image2.setImageResource(R.mipmap.icon_jt_up);
                // Response list becomes the restaurant cache; the area pick in loadAreas clears
                // it, which makes the next slot 2 click reload.
                roomList = response.body().getData();
                BindRoomBean allRoom = new BindRoomBean();
                allRoom.setOrgName("全部餐厅");
                // Empty org id for the catch-all means no restaurant filter.
                allRoom.setOrgId("");
                roomList.add(0, allRoom);
                PopupHelper<BindRoomBean> helper = new PopupHelper<>();
                roomPopup = helper.showSingleSelectPopup(FilterLayout.this.activity, roomPopup, roomList, switchLayout, 0, new PopupHelper.PopupCallback() {
                    @Override
                    public void onDismiss() {
                        title2.setTextColor(getResources().getColor(R.color.text_color_333));
                        image2.setImageResource(R.mipmap.icon_jt_down);
                    }

                    @Override
                    public void onSelected(Object t) {
                        BindRoomBean bind = (BindRoomBean) t;
                        // String.valueOf keeps roomId a string whatever type getOrgId returns; a
                        // null id would become the text "null".
                        roomId = String.valueOf(bind.getOrgId());
                        title2.setText(bind.getOrgName());
                        // Mode 4 reports to dinnerRoomListener with the circle id; modes 2 and 3
                        // report to stateListener with the device and dictionary ids.
                        if (mode == 4) {
                            if (dinnerRoomListener != null)
                                dinnerRoomListener.onChoose(regionId, roomId, circleId);
                        } else {
                            if (stateListener != null)
                                stateListener.onChoose(regionId, roomId, equipTypeId, dictId);
                        }
                        roomPopup.dismiss();
                    }
                });
            }
        });
    }

    //加载状态
    public void loadStates(Activity activity) {
        // The dictionary request sends a null body and uses JsonCallback instead of
        // ActivityCallback; a failure only goes to the superclass handler and shows no toast.
        HttpRequestUtils.postJson(activity, ApiUrls.DICT_ALL_URL, null, new JsonCallback<ApiResult<AllDistBean>>() {
            @Override
            public void onError(Response<ApiResult<AllDistBean>> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<ApiResult<AllDistBean>> response) {
                title3.setTextColor(getResources().getColor(R.color.main_color));
                image3.setImageResource(R.mipmap.icon_jt_up);
                if (multiSelect) {
                    // In multiSelect mode only the equipment states are kept here. The popup itself
                    // is built after the device types arrive.
                    equiStateList = response.body().getData().getEquistate();
                    loadDeviceTypes(FilterLayout.this.activity);
                } else {
                    // Mode 2 path: video brands and video states become the two columns of one
                    // popup.
                    videoStateList = response.body().getData().getVideostate();
                    videoBrandList = response.body().getData().getVideobrand();
                    // One catch-all instance with an empty dict id heads both lists, so either
                    // column can clear its filter.
                    DistInfoBean bean = new DistInfoBean();
                    bean.setDictId("");
                    bean.setValue("不限");
                    videoStateList.add(0, bean);
                    videoBrandList.add(0, bean);
                    PopupHelper<DistInfoBean> helper = new PopupHelper<>();
                    // The brand list is passed first and its callback, the first one, stores into
                    // equipTypeId; the state list is passed second and its callback stores into
                    // dictId. Each pick sends all four ids and closes the whole popup.
                    statePopup = helper.showMultiSelectPopup(FilterLayout.this.activity,
                            statePopup,
                            videoBrandList,
                            videoStateList,
                            switchLayout,
                            new PopupHelper.PopupCallback() {
                                @Override
                                public void onDismiss() {
                                    title3.setTextColor(getResources().getColor(R.color.text_color_333));
                                    image3.setImageResource(R.mipmap.icon_jt_down);
                                }

                                @Override
                                public void onSelected(Object t) {
                                    DistInfoBean bean = (DistInfoBean) t;
                                    equipTypeId = bean.getDictId();
                                    if (stateListener != null)
                                        stateListener.onChoose(regionId, roomId, equipTypeId, dictId);
                                    statePopup.dismiss();
                                }
                            }, new PopupHelper.PopupCallback() {
                                @Override
                                public void onDismiss() {
                                    title3.setTextColor(getResources().getColor(R.color.text_color_333));
                                    image3.setImageResource(R.mipmap.icon_jt_down);
                                }

                                @Override
                                public void onSelected(Object t) {
                                    DistInfoBean bean = (DistInfoBean) t;
                                    dictId = bean.getDictId();
                                    if (stateListener != null)
                                        stateListener.onChoose(regionId, roomId, equipTypeId, dictId);
                                    statePopup.dismiss();
                                }
                            });
                }
            }
        });
    }

    //加载设备类型
    public void loadDeviceTypes(Activity activity) {
        // Device types are requested with a null body; failures only go to the superclass handler,
        // with no toast. In multiSelect mode this runs after loadStates has filled equiStateList.
        HttpRequestUtils.postJson(activity, ApiUrls.EQUIP_TYPE_ALL_URL, null, new JsonCallback<ApiListResult<DeviceTypeBean>>() {
            @Override
            public void onError(Response<ApiListResult<DeviceTypeBean>> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<ApiListResult<DeviceTypeBean>> response) {
                title3.setTextColor(getResources().getColor(R.color.main_color));
                image3.setImageResource(R.mipmap.icon_jt_up);
                // The list from the response becomes the cache, and the catch-all is inserted at
                // index 0.
                deviceTypeList = response.body().getData();
                DeviceTypeBean bean = new DeviceTypeBean();
                bean.setEquiTypeName("不限");
                bean.setEquiTypeId("");
                deviceTypeList.add(0, bean);
                // A size of 1 after the insert means the server sent no device types: a toast is
                // shown and the method returns before any popup is built.
                if (deviceTypeList.size() == 1) {
                    ToastUtils.showLongToastText("无可选设备");
                    return;
                }
                PopupHelper<DeviceTypeBean> helper = new PopupHelper<>();
                // The multiSelect path builds a two-column popup with device types first and
                // equipment states second.
                if (multiSelect) {
                    // The catch-all state is added here, not in loadStates, so it is prepended to
                    // the list that loadStates just fetched.
                    DistInfoBean infoBean = new DistInfoBean();
                    infoBean.setValue("不限");
                    infoBean.setDictId("");
                    equiStateList.add(0, infoBean);
                    statePopup = helper.showMultiSelectPopup(FilterLayout.this.activity,
                            statePopup,
                            deviceTypeList,
                            equiStateList,
                            switchLayout,
                            new PopupHelper.PopupCallback() {
                                @Override
                                public void onDismiss() {
                                    title3.setTextColor(getResources().getColor(R.color.text_color_333));
                                    image3.setImageResource(R.mipmap.icon_jt_down);
                                }

                                @Override
                                public void onSelected(Object t) {
                                    // A device type pick sets equipTypeId, and an equipment state
                                    // pick sets dictId; each sends all four ids and closes the
                                    // popup.
                                    DeviceTypeBean bean = (DeviceTypeBean) t;
                                    equipTypeId = bean.getEquiTypeId();
                                    if (stateListener != null)
                                        stateListener.onChoose(regionId, roomId, equipTypeId, dictId);
                                    statePopup.dismiss();
                                }
                            }, new PopupHelper.PopupCallback() {
                                @Override
                                public void onDismiss() {
                                    title3.setTextColor(getResources().getColor(R.color.text_color_333));
                                    image3.setImageResource(R.mipmap.icon_jt_down);
                                }

                                @Override
                                public void onSelected(Object t) {
                                    DistInfoBean bean = (DistInfoBean) t;
                                    dictId = bean.getDictId();
                                    if (stateListener != null)
                                        stateListener.onChoose(regionId, roomId, equipTypeId, dictId);
                                    statePopup.dismiss();
                                }
                            });
                } else {
                    // Without multiSelect, device types alone fill a single list. Slot 3 then shows
                    // the chosen type name.
                    statePopup = helper.showSingleSelectPopup(FilterLayout.this.activity, statePopup, deviceTypeList, switchLayout, 0, new PopupHelper.PopupCallback() {
                        @Override
                        public void onDismiss() {
                            title3.setTextColor(getResources().getColor(R.color.text_color_333));
                            image3.setImageResource(R.mipmap.icon_jt_down);
                        }

                        @Override
                        public void onSelected(Object t) {
                            DeviceTypeBean bean = (DeviceTypeBean) t;
                            // Only in this single-list path does slot 3 show the chosen name; the
                            // listener gets an empty dictId regardless of the stored dictId.
                            equipTypeId = String.valueOf(bean.getEquiTypeId());
                            title3.setText(bean.getEquiTypeName());
                            if (stateListener != null)
                                stateListener.onChoose(regionId, roomId, equipTypeId, "");
                            statePopup.dismiss();
                        }
                    });
                }
            }
        });
    }

    /**
     * Callback for mode 4, sending area, restaurant and circle ids after any of the three changes.
     */
    public interface OnDinnerRoomChooseListener {
        //返回区域id，餐厅id，商圈商场id
        void onChoose(String regionId, String roomId, String circleId);
    }

    /**
     * Replaces any earlier mode 4 listener; with null, mode 4 picks only update state and titles.
     */
    public void setOnDinnerRoomChoose(OnDinnerRoomChooseListener listener) {
        this.dinnerRoomListener = listener;
    }

    public OnDinnerRoomChooseListener getOnDinnerRoomChoose() {
        return dinnerRoomListener;
    }
}
