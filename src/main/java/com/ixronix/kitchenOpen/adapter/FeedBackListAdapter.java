/*
 * Binds feedback rows with the complaint's state, time, title, content and restaurant, tinting the
 * state by its code. Any attached pictures are shown in a nested three-column grid, and tapping
 * one opens a full-screen preview of all of them. Rows without pictures clear the nested grid's
 * adapter.
 */
package com.ixronix.kitchenOpen.adapter;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.ixronix.kitchenOpen.R;
import com.ixronix.kitchenOpen.entry.SuggestBean;

import app.helpers.GlideImageEngine;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FeedBackListAdapter extends BaseQuickAdapter<SuggestBean, BaseViewHolder> {
    public FeedBackListAdapter(int layoutResId, @Nullable List<SuggestBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, SuggestBean item) {
        holder.setText(R.id.tv_state, item.getStateValue())
                .setText(R.id.tv_time, item.getCreateTime())
                .setText(R.id.tv_title, item.getSuggTitle())
                .setText(R.id.tv_content, item.getSuggContent())
                .setText(R.id.tv_org_name, "投诉餐厅:"+item.getOrgName());
        // State codes "1" and "2" are shown in orange; every other value, including null, uses the
        // main color.
        if ("1".equals(item.getSuggState()) || "2".equals(item.getSuggState())) {
            holder.setTextColor(R.id.tv_state, mContext.getResources().getColor(R.color.orange1));
        } else {
            holder.setTextColor(R.id.tv_state, mContext.getResources().getColor(R.color.main_color));
        }

        if (!TextUtils.isEmpty(item.getSuggPic())) {
            // The picture field is a comma-separated list; "a.jpg,b.jpg" gives two cells.
            List<String> images = Arrays.asList(item.getSuggPic().split(","));
            RecyclerView recyclerView = holder.getView(R.id.recycler_view);
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
            // Posting to this thread's looper postpones building the adapter until after the
            // current bind, when the nested list normally has a measured width. A width of 0 would
            // make ImageAdapter size its cells from the screen instead.
            new Handler().post(() -> {
                ImageAdapter adapter = new ImageAdapter(R.layout.item_image, images, recyclerView.getWidth());
                adapter.setOnItemClickListener(null);
                recyclerView.setAdapter(adapter);
                // Wraps every picture path in a LocalMedia and opens the preview at the tapped
                // index. mContext must be an Activity for the cast to succeed.
                adapter.setOnItemClickListener((adapter1, view, position) -> {
                    List<LocalMedia> selectList = new ArrayList<>();
                    //图片路径
                    for (String image : images) {
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setPath(image);
                        selectList.add(localMedia);
                    }
                    // 预览图片
                    PictureSelector.create((Activity) mContext).themeStyle(R.style.Picture_Default_Style).imageEngine(GlideImageEngine.getInstance()).openExternalPreview(position, selectList);
                });
            });
        } else {
            // A recycled row drops the pictures of the item it showed before.
            ((RecyclerView) holder.getView(R.id.recycler_view)).setAdapter(null);
        }


    }
}
