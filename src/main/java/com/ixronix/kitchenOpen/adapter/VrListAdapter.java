/*
 * Lists items by picture name as tabs. The row whose layout position equals selectedPosition gets
 * dark text on a solid white background, and every other row gets white text with a white outline.
 * setSelectedPosition stores the index and redraws every row.
 */
package com.ixronix.kitchenOpen.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixronix.kitchenOpen.R;
import com.ixronix.kitchenOpen.entry.VrListBean;

import java.util.List;

public class VrListAdapter extends BaseQuickAdapter<VrListBean, BaseViewHolder> {

    /**
     * Starts at 0, so the first row appears selected before setSelectedPosition is ever called.
     */
    public int selectedPosition = 0;

    public VrListAdapter(int layoutResId, @Nullable List<VrListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, VrListBean item) {
        helper.setText(R.id.tv_title, item.getPicName());
        if (selectedPosition == helper.getLayoutPosition()) {
            helper.setTextColor(R.id.tv_title, mContext.getResources().getColor(R.color.text_color_333))
                    .setBackgroundRes(R.id.tv_title, R.drawable.shape_white_solid);
        } else {
            helper.setTextColor(R.id.tv_title, mContext.getResources().getColor(R.color.white))
                    .setBackgroundRes(R.id.tv_title, R.drawable.shape_white_stroke_6);
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}
