/*
 * Collects a restaurant's application to join (business type, name, phone, region, detailed
 * address, up to two opening-time ranges, a cover image and three picture grids for licence,
 * hygiene permit and environment) and sends it through JoinShopPresenter. The presenter answers
 * through the public callbacks showShopTypes, showAddresses, fillData, onCoverUploaded,
 * onPicUploaded, onUploadFailed and showSubmitSuccess, which write back into this activity's
 * fields. Submitting is a chain that re-enters submit: it validates the form, uploads the cover if
 * only a local path exists, then uploads every locally picked grid picture by index, and finally
 * posts the whole form once all upload callbacks have arrived. Each grid's OrgPicListBean list
 * holds both server pictures (picUrl set) and locally picked ones (picLocal set), and a parallel
 * LocalMedia list holds the picker selection behind the local ones.
 */
package com.ixronix.kitchenOpen.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.services.core.PoiItem;
import com.blankj.utilcode.util.KeyboardUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.ixronix.kitchenOpen.R;
import com.ixronix.kitchenOpen.adapter.EditImageAdapter;
import com.ixronix.kitchenOpen.base.BasePActivity;
import com.ixronix.kitchenOpen.entry.AddressEntity;
import com.ixronix.kitchenOpen.entry.JoinShopBean;
import com.ixronix.kitchenOpen.entry.OrgPicListBean;
import com.ixronix.kitchenOpen.entry.ShopTypeListBean;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import app.constants.AppConstants;
import app.presenter.JoinShopPresenter;
import app.helpers.ImagePicker;
import app.helpers.UiUtils;
import app.helpers.BigImageLauncher;
import app.helpers.GlideImageLoader;
import app.ui.common.AreaPickerDialog;
import app.ui.common.DialogUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 申请入驻
 */
public class JoinShopActivity extends BasePActivity<JoinShopActivity, JoinShopPresenter> {
    @BindView(R.id.tv_room_type)
    public TextView tvRoomType;
    @BindView(R.id.et_room_name)
    public EditText etRoomName;
    @BindView(R.id.et_mobile)
    public EditText etMobile;
    @BindView(R.id.iv_pic)
    public ImageView ivPic;
    @BindView(R.id.tv_area)
    public TextView tvArea;
    @BindView(R.id.tv_address)
    public TextView tvAddress;
    /**
     * Shows the first opening range as start and end joined by a separator.
     */
    @BindView(R.id.tv_first)
    public TextView tvFirst;
    @BindView(R.id.tv_second)
    public TextView tvSecond;
    @BindView(R.id.iv_add)
    public ImageView ivAdd;
    @BindView(R.id.ll_pic)
    public LinearLayout llPic;
    /**
     * Row holding the opening ranges; it is visible only while a complete first range exists.
     */
    @BindView(R.id.ll_add_time)
    public LinearLayout llAddTime;
    /**
     * Second-range row; it is set INVISIBLE rather than GONE when there is no second range.
     */
    @BindView(R.id.ll_second)
    public LinearLayout llSecond;
    @BindView(R.id.iv_add_time)
    public ImageView ivAddTime;
    @BindView(R.id.rv_environment)
    public RecyclerView rvEnvironment;
    @BindView(R.id.rv_hygiene)
    public RecyclerView rvHygiene;
    @BindView(R.id.recycler_license)
    public RecyclerView rvLicense;

    /**
     * 1 routes the picker result to the cover, 2 to the hygiene grid and 3 to the licence grid;
     * any other value (the environment grid sets 4) goes to the environment grid in
     * onActivityResult.
     */
    public int pickType;//选择图片类型

    public OptionsPickerView<ShopTypeListBean> typePicker;
    /**
     * Parallel to shopChildTypes: entry i of shopChildTypes holds the children of shopTypes entry
     * i, which is the layout the two-level picker expects.
     */
    public List<ShopTypeListBean> shopTypes = new ArrayList<>();
    public List<List<ShopTypeListBean>> shopChildTypes = new ArrayList<>();
    /**
     * Either a top-level type that has no children or one child type; its manage type id and type
     * pid are sent on submit, and null blocks submitting.
     */
    public ShopTypeListBean selectedType;
    public String orgId;

    public AreaPickerDialog addressPicker;
    /**
     * Id of the last level of the picked region; empty means no region yet, which blocks the
     * detailed-address screen and submitting.
     */
    public String countyId = "";
    /**
     * Ids of the picked province, city, county and street, in that order; a level that was not
     * picked stays null.
     */
    public String[] regionIds = new String[4];
    /**
     * Cached region tree; while empty, tapping the area field loads it through the presenter
     * instead of opening the picker.
     */
    public List<AddressEntity> addresses = new ArrayList<>();
    /**
     * Taken from the chosen POI or the loaded application; without either it keeps the double
     * default 0.0.
     */
    public double latitude;
    public double longitude;
    public PoiItem poiItem;
    public String firstStartTime;//第一段起始时间
    public String firstEndTime;//第一段结束时间
    public String secondStartTime;//第二段起始时间
    public String secondEndTime;//第二段结束时间
    /**
     * Each picture list feeds one grid and is sent with its picType (1 licence, 2 environment, 3
     * hygiene); the matching LocalMedia list is handed back to the picker when it is reopened.
     */
    public List<OrgPicListBean> licensePics = new ArrayList<>();
    public List<LocalMedia> licenseMedia = new ArrayList<>();
    public List<LocalMedia> hygieneMedia = new ArrayList<>();
    public List<OrgPicListBean> hygienePics = new ArrayList<>();
    public List<LocalMedia> environmentMedia = new ArrayList<>();
    public List<OrgPicListBean> environmentPics = new ArrayList<>();
    public EditImageAdapter environmentAdapter;
    public EditImageAdapter hygieneAdapter;
    public EditImageAdapter licenseAdapter;
    public String coverUrl;//封面图片地址
    /**
     * Local path of the cropped cover; coverUrl is filled from the loaded application or by
     * onCoverUploaded.
     */
    public String coverPath;
    /**
     * Snapshot of the environment, hygiene and licence lists, in that order, built by
     * mergeAllPics; the index given to each upload refers to a position in this list.
     */
    public List<OrgPicListBean> allPics = new ArrayList<>();
    /**
     * Counts pictures that need no upload plus upload callbacks received; reaching allPics.size()
     * triggers the final submit.
     */
    public int uploadCount = 0;
    /**
     * Cannot be closed by the back key or an outside tap.
     */
    public Dialog loadingDialog;
    /**
     * Start and end labels of the currently open time dialog; showTimeDialog overwrites them each
     * time it opens, and the time picker callbacks write into them.
     */
    public TextView startTimeView;
    public TextView endTimeView;

    @Override
    public JoinShopPresenter createPresenter() {
        return new JoinShopPresenter();
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // initViews must follow setContentView, because ButterKnife.bind looks the bound views up
        // in the inflated layout.
        setContentView(R.layout.activity_join_shop);
        initViews();
    }

    public void initViews() {
        ButterKnife.bind(this);
        setTopTitle("申请入驻");
        // When present, the existing application is loaded once the picture adapters exist (see
        // below) and orgId is also sent with the submit.
        orgId = getIntent().getStringExtra(AppConstants.DATA_KEY);
        //初始化加载进度弹框
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_loading, null);
        loadingDialog = new Dialog(this, R.style.MyDialogStyle);
        loadingDialog.setContentView(view, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setCancelable(false);
        //选择商户类型弹框
        typePicker = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            ShopTypeListBean onelevel = shopTypes.get(options1);
            if (onelevel.getChildList().size() == 0) { //一级分类
                selectedType = onelevel;
            } else {//二级分类
                selectedType = onelevel.getChildList().get(option2);
            }
            tvRoomType.setText(selectedType.getTypeName());
        }).build();
        //选择地址弹框
        addressPicker = new AreaPickerDialog(this, R.style.Dialog);
        addressPicker.setAreaListener(new AreaPickerDialog.AreaSelectListener() {
            @Override
            public void onAddressesSelected(AddressEntity... addressEntitys) {
                // The label is the picked level names joined without separators, for example
                // province, city and county names run together.
                StringBuffer strings = new StringBuffer();
                // A fresh array leaves every level this pick did not reach null; the loop assumes
                // at most four levels, the size of the array.
                regionIds = new String[4];
                for (int i = 0; i < addressEntitys.length; i++) {
                    regionIds[i] = addressEntitys[i].getId();
                    // If the last level matches the current county, the method returns after
                    // regionIds is refilled but before the label and detailed address change, so
                    // re-picking the same county keeps the address.
                    if (i == addressEntitys.length - 1) {//最后一级相同不做刷新
                        if (addressEntitys[i].getId().equals(countyId)) {
                            return;
                        }
                        countyId = addressEntitys[i].getId();
                    }
                    strings.append(addressEntitys[i].getName());
                }
                tvArea.setText(strings.toString());
                //清除详细地址
                poiItem = null;
                tvAddress.setText("");
            }

            @Override
            public void onIndexesSelected(int... indexes) {

            }
        });
        // The adapters take rvX.getWidth(), which stays 0 until the view has been laid out, so
        // they are built after a short delay to let the first layout pass run first. Until this
        // runnable runs, environmentAdapter, licenseAdapter and hygieneAdapter are null, so the
        // existing application is only requested at its end.
        new Handler().postDelayed(() -> {
            //初始化环境图片列表
            rvEnvironment.setLayoutManager(new GridLayoutManager(this, 3));
            // When nothing has been picked in this grid yet, the limit is 6 minus the pictures
            // already shown, for example 2 server pictures give 4; once media has been picked, the
            // limit passed is 6.
            environmentAdapter = new EditImageAdapter(this, () -> {
                pickType = 4;
                ImagePicker.openImagePicker(this, environmentMedia, environmentMedia.size() == 0 ? 6 - environmentPics.size() : 6);
            }, rvEnvironment.getWidth());
            environmentAdapter.setPictures(environmentPics);
            environmentAdapter.setMaxCount(6);
            rvEnvironment.setAdapter(environmentAdapter);
            // The preview list uses each picture's server URL, or its local path when it has none,
            // so position indexes the same entries as environmentPics.
            environmentAdapter.setOnItemClickListener((position, view1) -> {
                List<String> urls = new ArrayList<>();
                for (int i = 0; i < environmentPics.size(); i++) {
                    urls.add(TextUtils.isEmpty(environmentPics.get(i).getPicUrl()) ? environmentPics.get(i).getPicLocal() :
                            environmentPics.get(i).getPicUrl());
                }
                BigImageLauncher.showImages(this, urls, position);
            });
            // The adapter passes back the list after the deletion, which replaces the field; the
            // LocalMedia whose path (compressed path preferred, the same rule used to build
            // picLocal) equals the deleted path is dropped so the picker selection stays in step
            // with the grid.
            environmentAdapter.setOnImageDeleteListener((imageEntities, path) -> {
                environmentPics = imageEntities;
                for (Iterator<LocalMedia> iterator = environmentMedia.iterator(); iterator.hasNext(); ) {
                    LocalMedia item = iterator.next();
                    String filePath = TextUtils.isEmpty(item.getCompressPath()) ?
                            item.getPath() : item.getCompressPath();
                    if (filePath.equals(path)) {
                        iterator.remove();
                    }
                }
            });
            //初始化营业执照图片列表
            rvLicense.setLayoutManager(new GridLayoutManager(this, 3));
            // Same pattern as the environment grid, with pickType 3 routing the picker result into
            // licensePics and licenseMedia.
            licenseAdapter = new EditImageAdapter(this, () -> {
                pickType = 3;
                ImagePicker.openImagePicker(this, licenseMedia, licenseMedia.size() == 0 ? 6 - licensePics.size() : 6);
            }, rvLicense.getWidth());
            licenseAdapter.setPictures(licensePics);
            licenseAdapter.setMaxCount(6);
            rvLicense.setAdapter(licenseAdapter);
            licenseAdapter.setOnItemClickListener((position, view1) -> {
                List<String> urls = new ArrayList<>();
                for (int i = 0; i < licensePics.size(); i++) {
                    urls.add(TextUtils.isEmpty(licensePics.get(i).getPicUrl()) ? licensePics.get(i).getPicLocal() :
                            licensePics.get(i).getPicUrl());
                }
                BigImageLauncher.showImages(this, urls, position);
            });
            licenseAdapter.setOnImageDeleteListener((imageEntities, path) -> {
                licensePics = imageEntities;
                for (Iterator<LocalMedia> iterator = licenseMedia.iterator(); iterator.hasNext(); ) {
                    LocalMedia item = iterator.next();
                    String filePath = TextUtils.isEmpty(item.getCompressPath()) ?
                            item.getPath() : item.getCompressPath();
                    if (filePath.equals(path)) {
                        iterator.remove();
                    }
                }
            });
            //初始化卫生许可证列表
            rvHygiene.setLayoutManager(new GridLayoutManager(this, 3));
            // Same pattern again, with pickType 2 routing the picker result into hygienePics and
            // hygieneMedia.
            hygieneAdapter = new EditImageAdapter(this, () -> {
                pickType = 2;
                ImagePicker.openImagePicker(this, hygieneMedia, hygieneMedia.size() == 0 ? 6 - hygienePics.size() : 6);
            }, rvHygiene.getWidth());
            hygieneAdapter.setPictures(hygienePics);
            hygieneAdapter.setMaxCount(6);
            rvHygiene.setAdapter(hygieneAdapter);
            hygieneAdapter.setOnItemClickListener((position, view1) -> {
                List<String> urls = new ArrayList<>();
                for (int i = 0; i < hygienePics.size(); i++) {
                    urls.add(TextUtils.isEmpty(hygienePics.get(i).getPicUrl()) ? hygienePics.get(i).getPicLocal() :
                            hygienePics.get(i).getPicUrl());
                }
                BigImageLauncher.showImages(this, urls, position);
            });
            hygieneAdapter.setOnImageDeleteListener((imageEntities, path) -> {
                hygienePics = imageEntities;
                for (Iterator<LocalMedia> iterator = hygieneMedia.iterator(); iterator.hasNext(); ) {
                    LocalMedia item = iterator.next();
                    String filePath = TextUtils.isEmpty(item.getCompressPath()) ?
                            item.getPath() : item.getCompressPath();
                    if (filePath.equals(path)) {
                        iterator.remove();
                    }
                }
            });
            if (!TextUtils.isEmpty(orgId)) {
                //拉取入驻信息
                presenter.loadJoinShopDetail(this, orgId);
            }
        }, 50);
        // The confirm button starts the submit chain with neither the cover nor the pictures
        // counted as uploaded.
        setRightText("确定", v -> {
            submit(false, false);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results count only with RESULT_OK; the address screen reports back with result
        // code 2, handled below without checking the request code.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // An empty selection leaves the cover and all grids unchanged.
                if (selectList.size() > 0) {
                    if (pickType == 1) {
                        // The compressed file is preferred over the original path when the picker
                        // produced one.
                        coverPath = TextUtils.isEmpty(selectList.get(0).getCompressPath())
                                ? selectList.get(0).getPath() : selectList.get(0).getCompressPath();
                        GlideImageLoader.loadCroppedImage(this, coverPath, ivPic);
                        llPic.setVisibility(View.VISIBLE);
                        ivAdd.setVisibility(View.GONE);
                    } else if (pickType == 2) {//卫生许可证
                        // The new selection replaces every earlier local pick: entries with a
                        // local path are removed, server entries are kept, then one entry per
                        // selected item is appended with picSort equal to its index in the
                        // selection; for example 2 server and 3 local entries followed by a pick
                        // of 2 leave 2 server and 2 new local entries.
                        hygieneMedia = selectList;
                        //清除多余图片
                        for (Iterator<OrgPicListBean> iterator = hygienePics.iterator(); iterator.hasNext(); ) {
                            OrgPicListBean item = iterator.next();
                            if (!TextUtils.isEmpty(item.getPicLocal()))//清除本地图片
                                iterator.remove();
                        }
                        for (int i = 0; i < hygieneMedia.size(); i++) {
                            OrgPicListBean entity = new OrgPicListBean();
                            entity.setPicSort(i);
                            entity.setPicPosition(0);
                            entity.setPicLocal(TextUtils.isEmpty(hygieneMedia.get(i).getCompressPath()) ?
                                    hygieneMedia.get(i).getPath() : hygieneMedia.get(i).getCompressPath());
                            // picType 3 is the value fillData sorts into the hygiene grid.
                            entity.setPicType(3);
                            hygienePics.add(entity);
                        }
                        hygieneAdapter.setPictures(hygienePics);
                        hygieneAdapter.notifyDataSetChanged();
                    } else if (pickType == 3) {//营业执照
                        licenseMedia = selectList;
                        for (Iterator<OrgPicListBean> iterator = licensePics.iterator(); iterator.hasNext(); ) {
                            OrgPicListBean item = iterator.next();
                            if (!TextUtils.isEmpty(item.getPicLocal()))//清除本地图片
                                iterator.remove();
                        }
                        for (int i = 0; i < licenseMedia.size(); i++) {
                            OrgPicListBean entity = new OrgPicListBean();
                            entity.setPicSort(i);
                            entity.setPicPosition(0);
                            entity.setPicLocal(TextUtils.isEmpty(licenseMedia.get(i).getCompressPath()) ?
                                    licenseMedia.get(i).getPath() : licenseMedia.get(i).getCompressPath());
                            // picType 1 is the value fillData sorts into the licence grid.
                            entity.setPicType(1);
                            licensePics.add(entity);
                        }
                        licenseAdapter.setPictures(licensePics);
                        licenseAdapter.notifyDataSetChanged();
                    } else {//环境图片
                        environmentMedia = selectList;
                        for (Iterator<OrgPicListBean> iterator = environmentPics.iterator(); iterator.hasNext(); ) {
                            OrgPicListBean item = iterator.next();
                            if (!TextUtils.isEmpty(item.getPicLocal()))//清除本地图片
                                iterator.remove();
                        }
                        for (int i = 0; i < environmentMedia.size(); i++) {
                            OrgPicListBean entity = new OrgPicListBean();
                            entity.setPicSort(i);
                            entity.setPicPosition(0);
                            entity.setPicLocal(TextUtils.isEmpty(environmentMedia.get(i).getCompressPath()) ?
                                    environmentMedia.get(i).getPath() : environmentMedia.get(i).getCompressPath());
                            // picType 2 is the value fillData sorts into the environment grid.
                            entity.setPicType(2);
                            environmentPics.add(entity);
                        }
                        environmentAdapter.setPictures(environmentPics);
                        environmentAdapter.notifyDataSetChanged();
                    }
                }
            }
        } else if (resultCode == 2) {
            //搜索地址完成
            poiItem = data.getParcelableExtra(AppConstants.DATA_KEY);
            latitude = poiItem.getLatLonPoint().getLatitude();
            longitude = poiItem.getLatLonPoint().getLongitude();
            tvAddress.setText(poiItem.getProvinceName() + poiItem.getCityName() + poiItem.getAdName() + poiItem.getSnippet());
        }
    }

    @OnClick({R.id.tv_room_type, R.id.iv_first_delete, R.id.ll_address, R.id.tv_first,
            R.id.iv_second_delete, R.id.tv_second, R.id.tv_area, R.id.iv_add_time, R.id.iv_add, R.id.iv_delete})
    public void onClick(View view) {
        // The keyboard is hidden first so it does not cover the pickers and dialogs these taps
        // open.
        KeyboardUtils.hideSoftInput(etMobile);
        switch (view.getId()) {
            case R.id.tv_room_type://餐饮类型
                // Types are loaded on first tap; showShopTypes then opens the picker.
                if (shopTypes.size() == 0) {
                    presenter.loadShopTypes(this);
                } else {
                    typePicker.setPicker(shopTypes, shopChildTypes);
                    typePicker.show();
                }
                break;
            case R.id.iv_first_delete://删除第一个营业时间
                // Deleting the first range moves the second into its place; with no second range
                // both become null and the row is hidden.
                firstStartTime = secondStartTime;
                firstEndTime = secondEndTime;
                secondStartTime = null;
                secondEndTime = null;
                ivAddTime.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(firstStartTime) || TextUtils.isEmpty(firstEndTime)) {//第一次时间没有，也没有第二个时间
                    llAddTime.setVisibility(View.GONE);
                } else {
                    //第一次时间有
                    llAddTime.setVisibility(View.VISIBLE);
                    tvFirst.setText(firstStartTime + "~" + firstEndTime);
                    // The second row is hidden because its values now live in the first slot, or
                    // are gone.
                    llSecond.setVisibility(View.INVISIBLE);
                }
                break;
            case R.id.iv_second_delete://删除第二个时间
                secondStartTime = null;
                secondEndTime = null;
                llSecond.setVisibility(View.INVISIBLE);
                ivAddTime.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_second:
                showTimeDialog(false);
                break;
            case R.id.tv_first:
                showTimeDialog(true);
                break;
            case R.id.ll_address:
                // The address search needs a region to search within, so it is refused until a
                // county is picked.
                if (TextUtils.isEmpty(countyId)) {
                    ToastUtils.showLong("请选择地区");
                    return;
                }
                chooseAddress();
                break;
            case R.id.tv_area://选择地区
                // The first tap only loads the regions; showAddresses opens the picker once they
                // arrive.
                if (addresses.size() == 0) {
                    presenter.loadAddressList(this);
                    return;
                }
                addressPicker.setProvinces(addresses);
                addressPicker.show();
                break;
            case R.id.iv_add_time://新增营业时间
                // Fills the first range while it is incomplete, otherwise the second; with both
                // complete the tap does nothing.
                if (TextUtils.isEmpty(firstStartTime) || TextUtils.isEmpty(firstEndTime)) {
                    showTimeDialog(true);
                } else {
                    if (TextUtils.isEmpty(secondStartTime) || TextUtils.isEmpty(secondEndTime)) {
                        showTimeDialog(false);
                    }
                }
                break;
            case R.id.iv_delete:
                // Clearing both cover fields makes submit's cover check fail until a new cover is
                // picked.
                coverPath = null;
                coverUrl = null;
                ivAdd.setVisibility(View.VISIBLE);
                llPic.setVisibility(View.GONE);
                break;
            case R.id.iv_add:
                // Marks the coming picker result as the cover before the crop picker opens.
                pickType = 1;
                ImagePicker.openCropPicker(this);
                break;
        }
    }

    /**
     * 选择地址列表
     */
    private void chooseAddress() {
        // The region label is passed to AddressActivity as its search scope; the chosen POI comes
        // back through onActivityResult with result code 2.
        String targetAddress = tvArea.getText().toString().trim();
        if(TextUtils.isEmpty(targetAddress)){
            ToastUtils.showLong("请先选择地区");
            return;
        }
        Intent intent = new Intent(this,AddressActivity.class);
        intent.putExtra(AppConstants.DATA_KEY,targetAddress);
        startActivityForResult(intent,1);
    }

    /**
     * 展示营业时间选择弹框
     *
     * @param first true为第一段营业时间，false为第二段
     */
    private void showTimeDialog(boolean first) {
        // Times picked in this dialog are written straight into the range fields, so they are kept
        // even if the dialog is closed without confirming; confirming only checks both ends and
        // updates the rows.
        AlertDialog dialog = DialogUtils.showChooseTimeDialog(this);
        startTimeView = dialog.findViewById(R.id.tv_start_time);
        endTimeView = dialog.findViewById(R.id.tv_end_time);
        if (first) {
            startTimeView.setText(firstStartTime);
            endTimeView.setText(firstEndTime);
        } else {
            startTimeView.setText(secondStartTime);
            endTimeView.setText(secondEndTime);
        }
        dialog.findViewById(R.id.rl_first).setOnClickListener((view -> {
            UiUtils.createTimePicker(JoinShopActivity.this, false, true, (date, v1) -> {
                if (first) {//第一次营业时间
                    // Formatted with AppConstants.TIME_FORMAT, the same string form that is later
                    // sent on submit.
                    firstStartTime = TimeUtils.date2String(date, AppConstants.TIME_FORMAT);
                    startTimeView.setText(firstStartTime);
                } else {
                    secondStartTime = TimeUtils.date2String(date, AppConstants.TIME_FORMAT);
                    startTimeView.setText(secondStartTime);
                }
            }).show();
        }));
        dialog.findViewById(R.id.rl_end_time).setOnClickListener((view -> {
            UiUtils.createTimePicker(JoinShopActivity.this, false, true, (date, v1) -> {
                if (first) {//第一次营业时间
                    firstEndTime = TimeUtils.date2String(date, AppConstants.TIME_FORMAT);
                    endTimeView.setText(firstEndTime);
                } else {
                    secondEndTime = TimeUtils.date2String(date, AppConstants.TIME_FORMAT);
                    endTimeView.setText(secondEndTime);
                }
            }).show();
        }));
        // Confirm requires both ends of the range being edited, then shows the range and closes
        // the dialog.
        dialog.findViewById(R.id.tv_verify).setOnClickListener((view)->{
            if (first) {//第一次营业时间
                if (TextUtils.isEmpty(firstStartTime) || TextUtils.isEmpty(firstEndTime)) {
                    ToastUtils.showLong("请选择开始和结束时间");
                    return;
                }
                tvFirst.setText(firstStartTime + "-" + firstEndTime);
                llAddTime.setVisibility(View.VISIBLE);
            }else{
                if (TextUtils.isEmpty(secondStartTime) || TextUtils.isEmpty(secondEndTime)) {
                    ToastUtils.showLong("请选择开始和结束时间");
                    return;
                }
                tvSecond.setText(secondStartTime + "-" + secondEndTime);
                llSecond.setVisibility(View.VISIBLE);
                // The add button is hidden after a second range, since at most two ranges exist.
                ivAddTime.setVisibility(View.GONE);
            }
            dialog.dismiss();
        });
    }

    /**
     * 提交检验商家信息是否填写完整
     * @param coverUploaded 封面是否已上传
     * @param picsUploaded 其余图片是否已全部上传
     */
    private void submit(boolean coverUploaded, boolean picsUploaded) {
        // Inputs are trimmed, so whitespace-only entries fail the checks below; the checks run in
        // screen order and the first failure shows a toast and returns.
        String roomName = etRoomName.getText().toString().trim();
        String phone = etMobile.getText().toString().trim();
        String address = tvAddress.getText().toString().trim();
        if (selectedType == null) {
            ToastUtils.showLong("请选择经营类型");
            return;
        }
        if (TextUtils.isEmpty(roomName)) {
            ToastUtils.showLong("请输入餐厅名称");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showLong("请输入联系电话");
            return;
        }
        if (TextUtils.isEmpty(countyId)) {
            ToastUtils.showLong("请选择所在地区");
            return;
        }
        if (TextUtils.isEmpty(address)) {
            ToastUtils.showLong("请选择详细地址");
            return;
        }
        if (TextUtils.isEmpty(firstStartTime) || TextUtils.isEmpty(firstEndTime)) {
            ToastUtils.showLong("请设置营业时间");
            return;
        }
        if (licensePics.size() == 0) {
            ToastUtils.showLong("请上传营业执照");
            return;
        }
        if (hygienePics.size() == 0) {
            ToastUtils.showLong("请上传卫生许可证");
            return;
        }
        if (TextUtils.isEmpty(coverUrl) && TextUtils.isEmpty(coverPath)) {
            ToastUtils.showLong("请选择封面图片");
            return;
        }
        // allPics is rebuilt only on the first call of a chain, so the re-entrant calls keep the
        // indexes the uploads were started with.
        if (!coverUploaded && !picsUploaded) {
            mergeAllPics();
        }
        if (coverUploaded) {
            if (allPics.size() == 0) {//没有需要上传的图片，直接提交
                presenter.submitJoinShop(this, regionIds, selectedType.getManageTypeId(), firstStartTime,
                        firstEndTime, secondStartTime, secondEndTime, address, selectedType.getTypePid(), orgId,
                        latitude, longitude, roomName, coverUrl, allPics, phone);
            } else {
                //图片已全部上传则直接提交
                if (picsUploaded) {
                    presenter.submitJoinShop(this, regionIds, selectedType.getManageTypeId(), firstStartTime,
                            firstEndTime, secondStartTime, secondEndTime, address, selectedType.getTypePid(), orgId,
                            latitude, longitude, roomName, coverUrl, allPics, phone);
                } else {
                    //先筛选出需要上传的图片
                    uploadCount = 0;
                    // Pictures without a local path count as done; each local one is uploaded with
                    // its index into allPics. For example 1 server and 2 local pictures give
                    // uploadCount 1 and two uploads, and the two onPicUploaded calls bring it to 3
                    // and submit.
                    for (int i = 0; i < allPics.size(); i++) {
                        if (TextUtils.isEmpty(allPics.get(i).getPicLocal())) {
                            uploadCount++;
                        } else {
                            presenter.uploadImageAt(this, allPics.get(i).getPicLocal(), i);
                        }
                    }
                    //已全部上传成功
                    if (uploadCount == allPics.size()) {
                        submit(true, true);
                    }
                }
            }
        } else {
            //封面已有地址则不再重新上传
            if (TextUtils.isEmpty(coverUrl)) {
                // The cover is uploaded only when it has no URL yet; onCoverUploaded resumes the
                // chain with the cover counted as uploaded.
                presenter.uploadImage(this, coverPath);
                loadingDialog.show();
            } else {
                submit(true, false);
            }
        }
    }

    /**
     * 合并所有图片
     */
    public void mergeAllPics() {
        // Clearing first keeps repeated submits from duplicating entries; the order environment,
        // hygiene, licence fixes which index each upload reports back.
        allPics.clear();
        allPics.addAll(environmentPics);
        allPics.addAll(hygienePics);
        allPics.addAll(licensePics);
    }

    /**
     * 展示提交成功弹框
     */
    public void showSubmitSuccess() {
        // Confirming the success dialog closes this screen.
        DialogUtils.showJoinDialog(this, "您的信息已提交成功\n请等待审核", () -> {
            finish();
        });
    }

    /**
     * 展示获取地址列表
     * @param addresses
     */
    public void showAddresses(List<AddressEntity> addresses) {
        // Caching the tree lets later taps on the area field open the picker without loading
        // again.
        this.addresses = addresses;
        addressPicker.setProvinces(addresses);
        addressPicker.show();
    }

    /**
     * 填充入驻信息
     * @param bean
     */
    public void fillData(JoinShopBean bean) {
        // The rebuilt type carries only the name and the manage type id from the loaded
        // application.
        selectedType = new ShopTypeListBean();
        selectedType.setTypeName(bean.getManageName());
        selectedType.setManageTypeId(bean.getManageType());
        tvRoomType.setText(bean.getManageName());
        etRoomName.setText(bean.getOrgName());
        etMobile.setText(bean.getOrgTelephone());
        tvArea.setText(bean.getRegionName());
        tvAddress.setText(bean.getOrgAddress());
        // The loaded cover counts as already uploaded, so submit skips the cover upload unless the
        // cover is deleted.
        coverUrl = bean.getOrgPic();
        GlideImageLoader.loadCroppedImage(this, bean.getOrgPic(), ivPic);
        llPic.setVisibility(View.VISIBLE);
        ivAdd.setVisibility(View.GONE);
        firstStartTime = bean.getOpenStartTime1();
        secondStartTime = bean.getOpenStartTime2();
        firstEndTime = bean.getOpenEndTime1();
        secondEndTime = bean.getOpenEndTime2();
        latitude = bean.getOrgLatitude();
        longitude = bean.getOrgLongitude();
        countyId = bean.getCountyId();
        // The region levels are rebuilt from the loaded ids, with the county id in the third slot.
        regionIds = new String[]{String.valueOf(bean.getProvinceId()), String.valueOf(bean.getCityId()),
                countyId, String.valueOf(bean.getStreetId())};
        // Each row is shown only when both ends of its range are present; a missing second range
        // brings back the add button.
        if (TextUtils.isEmpty(bean.getOpenStartTime1()) || TextUtils.isEmpty(bean.getOpenEndTime1())) {
            llAddTime.setVisibility(View.GONE);
        } else {
            firstStartTime = bean.getOpenStartTime1();
            firstEndTime = bean.getOpenEndTime1();
            llAddTime.setVisibility(View.VISIBLE);
            tvFirst.setText(bean.getOpenStartTime1() + "-" + bean.getOpenEndTime1());
        }
        if (TextUtils.isEmpty(bean.getOpenStartTime2()) || TextUtils.isEmpty(bean.getOpenEndTime2())) {
            llSecond.setVisibility(View.INVISIBLE);
            ivAddTime.setVisibility(View.VISIBLE);
        } else {
            secondStartTime = bean.getOpenStartTime2();
            secondEndTime = bean.getOpenEndTime2();
            tvSecond.setText(bean.getOpenStartTime2() + "-" + bean.getOpenEndTime2());
            llSecond.setVisibility(View.VISIBLE);
            ivAddTime.setVisibility(View.GONE);
        }
        // Pictures are sorted into the grids by picType (2 environment, 3 hygiene, 1 licence); any
        // other type is not shown. They are appended to the existing lists in place rather than
        // replacing them.
        for (OrgPicListBean picBean : bean.getOrgPicList()) {
            if (picBean.getPicType() == 2) {
                environmentPics.add(picBean);
            } else if (picBean.getPicType() == 3) {
                hygienePics.add(picBean);
            } else if (picBean.getPicType() == 1) {
                licensePics.add(picBean);
            }
        }
        // The adapters exist by now, because the detail request is made only at the end of the
        // delayed setup in initViews.
        hygieneAdapter.notifyDataSetChanged();
        licenseAdapter.notifyDataSetChanged();
        environmentAdapter.notifyDataSetChanged();
    }

    /**
     * 加载商户类型列表
     * @param beans
     */
    public void showShopTypes(List<ShopTypeListBean> beans) {
        // Each top-level type is appended to shopTypes, and a copy of its children to
        // shopChildTypes at the same index, before the picker is filled and shown.
        for (int i = 0; i < beans.size(); i++) {
            shopTypes.add(beans.get(i));
            List<ShopTypeListBean> childs = beans.get(i).getChildList();
            List<ShopTypeListBean> childList = new ArrayList<>();
            for (int j = 0; j < childs.size(); j++) {
                childList.add(childs.get(j));
            }
            shopChildTypes.add(childList);
        }
        typePicker.setPicker(shopTypes, shopChildTypes);
        typePicker.show();
    }

    /**
     * 上传失败
     */
    public void onUploadFailed() {
        // Resetting the count and coverUrl makes the next confirm restart the chain from the cover
        // upload.
        uploadCount = 0;
        coverUrl = null;
        loadingDialog.dismiss();
    }

    /**
     * 已上传图片
     */
    public void onPicUploaded(String url, int index) {
        uploadCount++;
        // allPics holds the same bean objects as the grid lists, so the URL is also visible
        // through the grid's entry; once the count equals the list size, the final submit runs.
        allPics.get(index).setPicUrl(url);
        if (uploadCount == allPics.size()) {
            submit(true, true);
        }
    }

    /**
     * 封面已上传
     *
     * @param url
     */
    public void onCoverUploaded(String url) {
        // With the cover URL stored, the chain continues to the picture uploads.
        coverUrl = url;
        submit(true, false);
    }
}
