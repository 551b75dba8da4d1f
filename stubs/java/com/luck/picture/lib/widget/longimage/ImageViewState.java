/** Stand-in for PictureSelector 2.5 (com.luck.picture.lib.widget.longimage): initial scale, centre and orientation of a long image (not kept). */
package com.luck.picture.lib.widget.longimage;

import android.graphics.PointF;

public class ImageViewState {
    public ImageViewState(float scale, PointF center, int orientation) {
    }
}
