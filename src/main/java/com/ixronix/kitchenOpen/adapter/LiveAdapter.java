/*
 * Lists videos with a thumbnail and a name. The row at selectedPosition has its name in the main
 * color, and every other row uses a dark text color. Selection starts at 0, so the first row is
 * highlighted until setSelectedPosition changes it, which then redraws every row.
 */
package com.ixronix.kitchenOpen.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixronix.kitchenOpen.R;
import com.ixronix.kitchenOpen.entry.OrgVideoListBean;

import app.helpers.GlideImageLoader;

import java.util.List;

public class LiveAdapter extends BaseQuickAdapter<OrgVideoListBean, BaseViewHolder> {
    public int selectedPosition = 0;

    public LiveAdapter(int layoutResId, @Nullable List<OrgVideoListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, OrgVideoListBean item) {
        GlideImageLoader.loadCroppedImage(mContext, item.getVideoPic(), holder.getView(R.id.iv_image));
        holder.setText(R.id.tv_operate, item.getVideoName());

        // Compared with the layout position, which counts header rows as well as data rows.
        if (selectedPosition == holder.getLayoutPosition()) {
            holder.setTextColor(R.id.tv_operate, mContext.getResources().getColor(R.color.main_color));
        } else {
            holder.setTextColor(R.id.tv_operate, mContext.getResources().getColor(R.color.text_color_333));
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Redraws every row so the old and new selections both update their colors.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}
