/*
 * Binds seven of ShopInfoFragment's views by id, each checked against its expected type, and
 * clears them on unbind. The fragment sets its own radio group and banner listeners in initView,
 * so no listeners are wired or removed here. unbind only nulls the fields, and a second call
 * throws.
 */
package com.ixronix.kitchenOpen.fragment;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixronix.kitchenOpen.R;
import com.ixronix.kitchenOpen.widget.VrPictureLayout;
import com.youth.banner.Banner;

public class ShopInfoFragment_ViewBinding implements Unbinder {
  public ShopInfoFragment target;

  @UiThread
  public ShopInfoFragment_ViewBinding(ShopInfoFragment target, View source) {
    this.target = target;

    // The layout id banner fills environmentBanner and banner2 fills certificateBanner; swapping
    // the ids in the layout would swap where the two picture groups appear.
    target.environmentBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'environmentBanner'", Banner.class);
    target.certificateBanner = Utils.findRequiredViewAsType(source, R.id.banner2, "field 'certificateBanner'", Banner.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'mRadioGroup'", RadioGroup.class);
    target.rbImage = Utils.findRequiredViewAsType(source, R.id.rb_image, "field 'rbImage'", RadioButton.class);
    target.rlVr = Utils.findRequiredViewAsType(source, R.id.rl_vr, "field 'rlVr'", RelativeLayout.class);
    target.vrPic = Utils.findRequiredViewAsType(source, R.id.vr_pic, "field 'vrPic'", VrPictureLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopInfoFragment target = this.target;
    // A null target means the bindings were already cleared, so a repeated unbind throws instead
    // of nulling again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.environmentBanner = null;
    target.certificateBanner = null;
    target.mRadioGroup = null;
    target.rbImage = null;
    target.rlVr = null;
    target.vrPic = null;
    target.mRecyclerView = null;
  }
}
