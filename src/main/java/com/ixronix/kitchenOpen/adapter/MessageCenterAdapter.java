/*
 * Shows message-center entries with title, time, icon and a count badge that replaces the arrow
 * when there is something to count.
 */
package com.ixronix.kitchenOpen.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixronix.kitchenOpen.R;
import com.ixronix.kitchenOpen.entry.MessageCenterBean;

import java.util.List;

public class MessageCenterAdapter extends BaseQuickAdapter<MessageCenterBean, BaseViewHolder> {
    public MessageCenterAdapter(int layoutResId, @Nullable List<MessageCenterBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, MessageCenterBean item) {
        // A positive count shows the badge and hides the arrow; zero or a negative count shows the
        // arrow instead.
        if(item.getNumber() >0 ){
            //说明有数量要显示
            holder.setGone(R.id.ll_number, true)
                  .setGone(R.id.iv_right, false);
        }else {
            holder.setGone(R.id.ll_number, false)
                  .setGone(R.id.iv_right, true);
        }
        // The count text is filled in even when its badge is hidden, and getImage is passed as a
        // drawable resource id.
        holder.setText(R.id.tv_title, item.getTitle())
                      .setText(R.id.tv_time, item.getTime())
                      .setText(R.id.tv_number, String.valueOf(item.getNumber()))
                      .setImageResource(R.id.iv_icon, item.getImage());
    }
}
