/**
 * Stand-in for PictureSelector 2.5 (com.luck.picture.lib.widget.longimage): the long-image view. A plain
 * ImageView that ignores the zoom settings it is given and shows the whole bitmap.
 */
package com.luck.picture.lib.widget.longimage;

import android.content.Context;
import android.widget.ImageView;

public class SubsamplingScaleImageView extends ImageView {
    public static final int ORIENTATION_0 = 0;

    public SubsamplingScaleImageView(Context context) {
        super(context);
    }

    public void setQuickScaleEnabled(boolean quickScaleEnabled) {
    }

    public void setZoomEnabled(boolean zoomEnabled) {
    }

    public void setPanEnabled(boolean panEnabled) {
    }

    public void setDoubleTapZoomDuration(int durationMs) {
    }

    public void setMinimumScaleType(int scaleType) {
    }

    public void setDoubleTapZoomDpi(int dpi) {
    }

    public void setImage(ImageSource imageSource, ImageViewState state) {
        setImageBitmap(imageSource.getBitmap());
    }
}
