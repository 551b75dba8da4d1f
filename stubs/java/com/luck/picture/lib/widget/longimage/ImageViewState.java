/** Stand-in for PictureSelector 2.5 (com.luck.picture.lib.widget.longimage): initial scale, centre and orientation of a long image. */
package com.luck.picture.lib.widget.longimage;

import android.graphics.PointF;

public class ImageViewState {
    final float scale;
    final PointF center;
    final int orientation;

    public ImageViewState(float scale, PointF center, int orientation) {
        this.scale = scale;
        this.center = center;
        this.orientation = orientation;
    }
}
