/*
 * Shows a list of image URLs as cropped thumbnails, sizing each view before its load starts.
 * imageSize is fixed at construction. A value of 0 selects screen-based sizing; any other value is
 * passed as a width with a count of three to the resize helper.
 */
package com.ixronix.kitchenOpen.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixronix.kitchenOpen.R;

import app.helpers.UiUtils;
import app.helpers.GlideImageLoader;

import java.util.List;

public class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public int imageSize;

    public ImageAdapter(int layoutResId, @Nullable List<String> data, int imageSize) {
        super(layoutResId, data);
        this.imageSize = imageSize;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, String item) {
        ImageView imageView = holder.getView(R.id.iv_image);
        if (imageSize == 0) {
            UiUtils.resizeByScreen(mContext, imageView);
        } else {
            UiUtils.resizeByWidth(imageView, imageSize, 3);
        }
        GlideImageLoader.loadCroppedImage(mContext, item, imageView);
    }
}
