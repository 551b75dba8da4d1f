/*
 * Binds one of the user's reviews: the reviewer's avatar and name, the reviewed place's picture,
 * name and address, the review text, and the score.
 */
package com.ixronix.kitchenOpen.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixronix.kitchenOpen.R;
import com.ixronix.kitchenOpen.entry.CommentBean;

import app.helpers.GlideImageLoader;

import java.util.List;

public class MyCommentAdapter extends BaseQuickAdapter<CommentBean, BaseViewHolder> {
    public MyCommentAdapter(int layoutResId, @Nullable List<CommentBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, CommentBean item) {
        GlideImageLoader.loadAvatar(mContext,item.getUserPicture(),holder.getView(R.id.iv_photo));
        GlideImageLoader.loadCroppedImage(mContext,item.getOrgPicUrl(),holder.getView(R.id.iv_image));
        // The score drives both the rating bar and a text label, e.g. a score of 4 sets the bar to
        // 4 and the label to "4 分".
        holder.setText(R.id.tv_name, item.getUserName())
              .setText(R.id.tv_time, item.getCreateTime())
              .setText(R.id.tv_intro, item.getCommentContent())
              .setRating(R.id.rating_bar, item.getCommentScore())
              .setText(R.id.tv_score, item.getCommentScore()+" 分")
              .setText(R.id.tv_title, item.getOrgName())
              .setText(R.id.tv_address, item.getAddress());
        // A tap on the edit icon goes to the item-child click listener set by the host, not to the
        // row click listener.
        holder.addOnClickListener(R.id.iv_edit);
    }
}
