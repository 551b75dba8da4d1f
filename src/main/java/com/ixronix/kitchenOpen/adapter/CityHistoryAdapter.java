/*
 * Binds each city to a row that shows only its name. The initials the city chooser groups by are
 * not displayed here.
 */
package com.ixronix.kitchenOpen.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixronix.kitchenOpen.R;
import com.ixronix.kitchenOpen.entry.CityBean;

import java.util.List;

public class CityHistoryAdapter extends BaseQuickAdapter<CityBean, BaseViewHolder> {
    public CityHistoryAdapter(int layoutResId, @Nullable List<CityBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, CityBean item) {
        holder.setText(R.id.tv_name, item.getName());
    }
}
