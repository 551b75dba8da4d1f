/*
 * Binds a news item: cropped picture, creation time, title, and read and comment counts with text
 * prefixes.
 */
package com.ixronix.kitchenOpen.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixronix.kitchenOpen.R;
import com.ixronix.kitchenOpen.entry.NewsBean;

import app.helpers.GlideImageLoader;

import java.util.List;

public class NewsAdapter extends BaseQuickAdapter<NewsBean, BaseViewHolder> {
    public NewsAdapter(int layoutResId, @Nullable List<NewsBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, NewsBean item) {
        GlideImageLoader.loadCroppedImage(mContext, item.getInformationPicture(), holder.getView(R.id.iv_image));
        // The counts are appended directly to their labels, e.g. 12 reads show as "阅读12".
        holder.setText(R.id.tv_time, item.getCreateTime())
              .setText(R.id.tv_title, item.getInformationTitle())
              .setText(R.id.tv_read, "阅读"+item.getInformationRead())
              .setText(R.id.tv_comment, "评论"+item.getInformationComment());
        if("热点资讯".equals(item.getInformationTypeName())){
            holder.setGone(R.id.tv_comment, false);
        }else{
            holder.setGone(R.id.tv_comment, false);
        }
    }
}
