/*
 * Shows a shop's pictures. One banner can be swapped for a VR view through a radio group, a second
 * banner sits below it, and a tap on either banner opens that banner's images full screen. There
 * is no presenter, and lazyLoad does nothing. Data arrives only through showShopDetail, which
 * sorts pictures by type into the two lists that the banners and their tap handlers read. The
 * bound views must exist before showShopDetail is called.
 */
package com.ixronix.kitchenOpen.fragment;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixronix.kitchenOpen.R;
import com.ixronix.kitchenOpen.base.BaseLazyFragment;
import com.ixronix.kitchenOpen.entry.OrgPicListBean;
import com.ixronix.kitchenOpen.entry.ShopDetailBean;
import com.ixronix.kitchenOpen.widget.VrPictureLayout;
import com.youth.banner.Banner;

import app.base.BasePresenter;
import app.helpers.UiUtils;
import app.helpers.BigImageLauncher;

import java.util.ArrayList;
import java.util.List;

public class ShopInfoFragment extends BaseLazyFragment  {

    @BindView(R.id.banner)
    public Banner environmentBanner;
    @BindView(R.id.banner2)
    public Banner certificateBanner;
    @BindView(R.id.vr_pic)
    public VrPictureLayout vrPic;

    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.radioGroup)
    public RadioGroup mRadioGroup;
    @BindView(R.id.rl_vr)
    public RelativeLayout rlVr;
    @BindView(R.id.rb_image)
    public RadioButton rbImage;

    /**
     * Rebuilt on each showShopDetail. The tap handlers read these lists at tap time, so a tap
     * always opens the pictures of the latest detail.
     */
    public List<OrgPicListBean> environmentPics = new ArrayList<>();
    public List<OrgPicListBean> certificatePics = new ArrayList<>();
    /**
     * Null until the first showShopDetail; here it only decides whether the VR pictures still need
     * setting up.
     */
    public ShopDetailBean shopDetail;



    @Override
    public int getLayoutId() {
        return R.layout.fragment_shop_info;
    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void initView(View view) {
        // setChecked runs before the listener is registered and so triggers nothing. The
        // visibilities are therefore set by hand to the image mode, which the listener then keeps
        // opposite to each other.
        rbImage.setChecked(true);
        rlVr.setVisibility(View.GONE);
        environmentBanner.setVisibility(View.VISIBLE);
        mRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId){
                case R.id.rb_image:
                    rlVr.setVisibility(View.GONE);
                    environmentBanner.setVisibility(View.VISIBLE);
                    break;
                case R.id.rb_vr:
                    rlVr.setVisibility(View.VISIBLE);
                    environmentBanner.setVisibility(View.GONE);
                    break;
            }
        });


        environmentBanner.setOnBannerListener(position -> {
            // The paths are rebuilt from environmentPics on each tap, and the tapped position is
            // passed on unchanged as the starting image.
            List<String> stringPaths = new ArrayList<>();
            for (OrgPicListBean bean : environmentPics ){
                stringPaths.add(bean.getPicUrl());
            }
            BigImageLauncher.showImages(getActivity(), stringPaths, position);
        });

        certificateBanner.setOnBannerListener(position -> {
            // Same as the first banner, but reading certificatePics.
            List<String> stringPaths = new ArrayList<>();
            for (OrgPicListBean bean : certificatePics ){
                stringPaths.add(bean.getPicUrl());
            }
            BigImageLauncher.showImages(getActivity(), stringPaths, position);
        });
    }

    public void showShopDetail(ShopDetailBean bean){
        // the VR pictures are only set up for the first detail received
        if (null == shopDetail){
            vrPic.setData(getChildFragmentManager(),bean.getOrgName(),bean.getVrList());
        }
        shopDetail = bean;
        List<OrgPicListBean> pics = bean.getOrgPicList();
        // Cleared before refilling, so each call replaces the pictures instead of adding to them.
        environmentPics.clear();
        certificatePics.clear();
        // pictures of type 2 go to the first banner, all others to the second
        for (int i=0 ;i<pics.size() ;i++){
            if (pics.get(i).getPicType() == 2){
                environmentPics.add(pics.get(i));
            }else {
                certificatePics.add(pics.get(i));
            }
        }
        // Either list may be empty; for example, when every picture has type 2, certificateBanner
        // gets an empty list.
        UiUtils.setupBanner(environmentBanner, environmentPics, true,false);
        UiUtils.setupBanner(certificateBanner, certificatePics, true,false);


    }

    @Override
    public BasePresenter createPresenter() {
        // Returns null, and nothing in this class reads presenter.
        return null;
    }
}
