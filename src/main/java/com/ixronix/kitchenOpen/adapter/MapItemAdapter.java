/*
 * Lists map points of interest with a title plus a distance and address line, and puts a check
 * mark on the row at selectedPosition while recording that row's item as selectedItem.
 */
package com.ixronix.kitchenOpen.adapter;

import androidx.annotation.Nullable;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixronix.kitchenOpen.R;

import java.util.List;

public class MapItemAdapter extends BaseQuickAdapter<PoiItem,BaseViewHolder> {
    /**
     * Starts at 0, so the first row shows the check mark before any choice is made.
     */
    public int selectedPosition = 0;
    public PoiItem selectedItem;
    public MapItemAdapter(int layoutResId, @Nullable List<PoiItem> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, PoiItem item) {
        // Example: a distance of 120 gives "120m | " followed by province, city, district and
        // snippet joined without separators.
        helper.setText(R.id.tv_name,item.getTitle())
                .setText(R.id.tv_intro,item.getDistance()+"m | "+item.getProvinceName()+item.getCityName()+item.getAdName()+item.getSnippet());
        // The selected item is recorded only while its row is being bound, so getSelectedItem
        // returns null until the chosen row has been drawn once.
        if (helper.getLayoutPosition() == selectedPosition){
            helper.setVisible(R.id.iv_gou, true);
            setSelectedItem(item);
        }else{
            helper.setVisible(R.id.iv_gou, false);
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public PoiItem getSelectedItem() {
        return selectedItem;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public void setSelectedItem(PoiItem selectedItem) {
        this.selectedItem = selectedItem;
    }

}
