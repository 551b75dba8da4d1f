/*
 * Lists addresses by name. The row whose layout position equals selectedPosition is drawn in the
 * main color and every other row in the 333 text color. setSelectedPosition stores a new position
 * and redraws all rows.
 */
package com.ixronix.kitchenOpen.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixronix.kitchenOpen.R;
import com.ixronix.kitchenOpen.entry.AddressEntity;

import java.util.List;

public class SelectAddressAdapter extends BaseQuickAdapter<AddressEntity, BaseViewHolder> {
    /**
     * Starts at -1, which no layout position equals, so no row is highlighted until
     * setSelectedPosition is called.
     */
    public int selectedPosition = -1;

    public SelectAddressAdapter(int layoutResId) {
        super(layoutResId);
    }

    public SelectAddressAdapter(@Nullable List<AddressEntity> data) {
        super(data);
    }

    public SelectAddressAdapter(int layoutResId, @Nullable List<AddressEntity> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, AddressEntity item) {
        helper.setText(R.id.textview, item.getName());
        // The match is by layout position, not by item, so after inserts or removals the highlight
        // stays on the same index until setSelectedPosition changes it.
        if (helper.getLayoutPosition() == selectedPosition) {
            helper.setTextColor(R.id.textview, mContext.getResources().getColor(R.color.main_color));
        } else {
            helper.setTextColor(R.id.textview, mContext.getResources().getColor(R.color.text_color_333));
        }
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}
