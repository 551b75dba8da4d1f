/*
 * Binds shop category tiles with a name and an icon loaded from the category's icon URL, except
 * for one catch-all entry that uses a bundled icon.
 */
package com.ixronix.kitchenOpen.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixronix.kitchenOpen.R;
import com.ixronix.kitchenOpen.entry.ShopTypeListBean;

import app.helpers.GlideImageLoader;

import java.util.List;

public class HomeTypeAdapter extends BaseQuickAdapter<ShopTypeListBean, BaseViewHolder> {
    public HomeTypeAdapter(int layoutResId, @Nullable List<ShopTypeListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ShopTypeListBean item) {
        // The "全部" entry uses a local icon and never loads typeIcon, so it can have no icon URL.
        if ("全部".equals(item.getTypeName())) {
            holder.setImageResource(R.id.iv_image, R.mipmap.icon_home_gd);
        } else {
            GlideImageLoader.loadCroppedImage(mContext, item.getTypeIcon(), holder.getView(R.id.iv_image));
        }

        holder.setText(R.id.tv_title, item.getTypeName());
    }
}
