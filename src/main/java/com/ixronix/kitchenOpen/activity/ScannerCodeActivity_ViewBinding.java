/*
 * Binds five views from the scanner layout to fields of a ScannerCodeActivity by resource id, and
 * clears those fields again on unbind. The one-argument constructor looks the views up under the
 * window's decor view. Unbind is meant to run once: a second call finds no target and throws.
 */
package com.ixronix.kitchenOpen.activity;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixronix.kitchenOpen.R;

public class ScannerCodeActivity_ViewBinding implements Unbinder {
  public ScannerCodeActivity target;

  @UiThread
  public ScannerCodeActivity_ViewBinding(ScannerCodeActivity target) {
    // The decor view is the root of the whole window, so every id set by the activity's content
    // layout can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScannerCodeActivity_ViewBinding(ScannerCodeActivity target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from the layout or the view is not of the
    // given class; the quoted field name goes into that error message.
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.capture_containter, "field 'mContainer'", RelativeLayout.class);
    target.mCropLayout = Utils.findRequiredViewAsType(source, R.id.capture_crop_layout, "field 'mCropLayout'", RelativeLayout.class);
    target.mIvLight = Utils.findRequiredViewAsType(source, R.id.top_mask, "field 'mIvLight'", ImageView.class);
    target.ivQrLineView = Utils.findRequiredViewAsType(source, R.id.capture_scan_line, "field 'ivQrLineView'", ImageView.class);
    target.mSurfaceView = Utils.findRequiredViewAsType(source, R.id.capture_preview, "field 'mSurfaceView'", SurfaceView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ScannerCodeActivity target = this.target;
    // The target is nulled before the fields are cleared, so any later unbind call throws instead
    // of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
    target.mCropLayout = null;
    target.mIvLight = null;
    target.ivQrLineView = null;
    target.mSurfaceView = null;
  }
}
