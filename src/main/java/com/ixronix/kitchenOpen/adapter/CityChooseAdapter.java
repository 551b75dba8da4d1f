/*
 * Binds city rows and shows a row's initial letter only where a new letter group starts. It
 * decides this by comparing the city's initials with those of the city just before it in the data
 * list. When the adapter has a header, layout positions are one ahead of data indices, so each
 * branch looks up the previous city at a different offset.
 */
package com.ixronix.kitchenOpen.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixronix.kitchenOpen.R;
import com.ixronix.kitchenOpen.entry.CityBean;

import java.util.List;

public class CityChooseAdapter extends BaseQuickAdapter<CityBean, BaseViewHolder> {
    public CityChooseAdapter(int layoutResId, @Nullable List<CityBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, CityBean item) {

        // The header count decides whether layout positions match data indices or are shifted by
        // one.
        int head = getHeaderLayoutCount();

        holder.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_letter, item.getInitials());
        int position = holder.getLayoutPosition();
        if (head > 0) {
            // The first data row comes right after the header and always shows its letter. In this
            // setGone, true means visible and false means collapsed.
            if (position == 1) {
                holder.setGone(R.id.tv_letter, true);
            } else {
                // Layout position minus two gives the previous city's data index. For example,
                // layout position 3 holds data index 2 and is compared with data index 1.
                CityBean lastItem = getData().get(holder.getLayoutPosition() - 2);
                // Matching initials collapse the letter, so each group shows it once, on its first
                // row.
                if (item.getInitials().equals(lastItem.getInitials())) {
                    holder.setGone(R.id.tv_letter, false);
                } else {
                    holder.setGone(R.id.tv_letter, true);
                }
            }
        } else {
            if (position == 0) {
                holder.setGone(R.id.tv_letter, true);
            } else {
                CityBean lastItem = getData().get(holder.getLayoutPosition() - 1);
                if (item.getInitials().equals(lastItem.getInitials())) {
                    holder.setGone(R.id.tv_letter, false);
                } else {
                    holder.setGone(R.id.tv_letter, true);
                }

            }
        }
    }
}
