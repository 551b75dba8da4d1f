/*
 * Binds a message row: its creation time and title joined with its content, plus fixed probe and
 * shop labels, with the shop label hidden.
 */
package com.ixronix.kitchenOpen.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixronix.kitchenOpen.R;
import com.ixronix.kitchenOpen.entry.MessageBean;

import java.util.List;

public class MessageAdapter extends BaseQuickAdapter<MessageBean, BaseViewHolder> {
    public  String label;
    public MessageAdapter(int layoutResId, @Nullable List<MessageBean> data, String label) {
        super(layoutResId, data);
        this.label = label;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, MessageBean item) {
        holder.setText(R.id.tv_time, item.getCreateTime());
        // Title and content are joined by a colon, e.g. title "A" and content "B" show as "A:B".
        holder.setText(R.id.tv_title, item.getInfoTitle() + ":" + item.getInfoContent())
              .setText(R.id.tv_direct, "厨房探头"+"C135653635")
              .setText(R.id.tv_shop, "阳光小厨")
              .setGone(R.id.tv_shop, false);
    }
}
