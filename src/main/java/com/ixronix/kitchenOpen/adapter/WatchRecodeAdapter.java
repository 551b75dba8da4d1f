/*
 * Draws a list of viewing records. Each row shows a cropped image, a name, an address, a rating, a
 * score and a creation time, and ll_item clicks are sent to the adapter's child click listener.
 * The time label shows on the first row and on any row whose reformatted time differs from the row
 * above, so a run of records with equal times shares one label.
 */
package com.ixronix.kitchenOpen.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixronix.kitchenOpen.R;
import com.ixronix.kitchenOpen.entry.LookListBean;

import app.constants.AppConstants;
import app.helpers.DateUtils;
import app.helpers.GlideImageLoader;

import java.util.List;

public class WatchRecodeAdapter extends BaseQuickAdapter<LookListBean, BaseViewHolder> {

    public WatchRecodeAdapter(int layoutResId, @Nullable List<LookListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, LookListBean item) {
        helper.addOnClickListener(R.id.ll_item);
        String time = DateUtils.reformatDate(item.getCreateTime(), AppConstants.DATE_TIME_FORMAT);
        // For example, if rows 3 and 4 reformat to the same string, row 4 hides its label. Row 0
        // has no row above it and always shows its label.
        if(helper.getLayoutPosition() == 0){
            helper.setGone(R.id.tv_time,true);
        }else {
            String previousTime = DateUtils.reformatDate(getData().get(helper.getLayoutPosition() - 1).getCreateTime(), AppConstants.DATE_TIME_FORMAT);
            if (time.equals(previousTime)) {
                helper.setGone(R.id.tv_time,false);
            } else {
                helper.setGone(R.id.tv_time,true);
            }
        }
        GlideImageLoader.loadCroppedImage(mContext, item.getOrgPicUrl(), helper.getView(R.id.iv_image));
        // The time label gets the raw createTime; the reformatted value is used only for the
        // comparison above.
        helper.setRating(R.id.rating_bar, item.getOrgScore())
                .setText(R.id.tv_title, item.getOrgName())
                .setText(R.id.tv_address, item.getAddress())
                .setText(R.id.tv_score, item.getOrgScore() + " 分")
                .setText(R.id.tv_time, item.getCreateTime());
    }
}
