/*
 * Keeps a map of which online-state rows are checked, keyed by each item's dict id, and draws
 * every row with its label, a state icon and a checkbox that reads that map. The constructor
 * checks every starting item. selectAll, toggleSelect and clearSelected each change the map and
 * then redraw all rows, so the checkboxes follow the map after each call.
 */
package com.ixronix.kitchenOpen.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixronix.kitchenOpen.R;
import com.ixronix.kitchenOpen.entry.DistInfoBean;

import java.util.HashMap;
import java.util.List;

public class OnlineStateAdapter extends BaseQuickAdapter<DistInfoBean, BaseViewHolder> {

    /**
     * An item counts as checked when its dict id is a key here. Items that share a dict id share
     * one entry, so toggling either row flips both.
     */
    public HashMap<String, DistInfoBean> selectedBeans = new HashMap<>();

    public OnlineStateAdapter(int layoutResId, @Nullable List<DistInfoBean> data) {
        super(layoutResId, data);
        for (int i = 0; i < data.size(); i++) {
            DistInfoBean distInfoBean = data.get(i);
            selectedBeans.put(distInfoBean.getDictId(), distInfoBean);
        }
    }

    public void selectAll() {
        for (int i = 0; i < getData().size(); i++) {
            selectedBeans.put(getData().get(i).getDictId(), getData().get(i));
        }
        notifyDataSetChanged();
    }

    public void toggleSelect(DistInfoBean item) {
        // A missing key means unchecked. For example, after clearSelected, the first toggle adds
        // the item and a second toggle removes it again.
        if (selectedBeans.get(item.getDictId()) == null) {
            selectedBeans.put(item.getDictId(), item);
        } else {
            selectedBeans.remove(item.getDictId());
        }
        notifyDataSetChanged();
    }

    public void clearSelected() {
        selectedBeans.clear();
        notifyDataSetChanged();
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, DistInfoBean item) {
        helper.setText(R.id.tv_state, item.getValue());
        if ("在线".equals(item.getValue())) {
            // A value that matches none of the four labels sets no image, so the icon view keeps
            // whatever it last showed.
            helper.setImageResource(R.id.iv_state, R.mipmap.icon_home_zx);
        } else if ("离线".equals(item.getValue())) {
            helper.setImageResource(R.id.iv_state, R.mipmap.icon_home_lx);
        } else if ("无设备".equals(item.getValue())) {
            helper.setImageResource(R.id.iv_state, R.mipmap.icon_home_wsb);
        } else if ("未入驻".equals(item.getValue())) {
            helper.setImageResource(R.id.iv_state, R.mipmap.icon_home_wrz);
        }

        if (selectedBeans.get(item.getDictId()) == null) {
            helper.setChecked(R.id.cb_check, false);
        } else {
            helper.setChecked(R.id.cb_check, true);
        }
    }

    /**
     * Returns the field itself, so callers see later toggles, and any changes they make show on
     * the next redraw.
     */
    public HashMap<String, DistInfoBean> getSelectedBeans() {
        return selectedBeans;
    }
}
