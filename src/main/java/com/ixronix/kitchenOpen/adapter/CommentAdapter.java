/*
 * Fills comment rows with the commenter's avatar, name, creation time and comment text, all read
 * directly from a CommentBean. The avatar goes through the shared image loader into the photo
 * view, and the three text fields are set in one chained call.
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

public class CommentAdapter extends BaseQuickAdapter<CommentBean, BaseViewHolder> {
    public CommentAdapter(int layoutResId, @Nullable List<CommentBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, CommentBean item) {
        GlideImageLoader.loadAvatar(mContext, item.getUserPicture(), holder.getView(R.id.iv_photo));
        holder.setText(R.id.tv_name, item.getUserName())
                .setText(R.id.tv_time, item.getCreateTime())
                .setText(R.id.tv_content, item.getCommentContent());
    }
}
