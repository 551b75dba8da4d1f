/*
 * Lists the children of one parent with a checkbox each, keeping the picked children in a map
 * keyed by manageTypeId. toggleChild adds or removes one child, reports the map to the
 * ChildSelectionListener and redraws. setSelected swaps in a map supplied by the parent adapter,
 * which then shares that map with this one.
 */
package com.ixronix.kitchenOpen.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixronix.kitchenOpen.R;
import com.ixronix.kitchenOpen.entry.ShopTypeListBean;

import java.util.HashMap;
import java.util.List;

public class ManagerTypeChildrenAdapter extends BaseQuickAdapter<ShopTypeListBean, BaseViewHolder> {
    public ChildSelectionListener listener;
    public HashMap<String,ShopTypeListBean> selected =new HashMap<>();
    public ManagerTypeChildrenAdapter(int layoutResId, @Nullable List<ShopTypeListBean> data) {
        super(layoutResId, data);
    }
    /**
     * A listener must be set before the first toggle, since it is called without a null check; the
     * map it receives is this adapter's own object.
     */
    public void toggleChild(ShopTypeListBean bean){
        if (selected.get(bean.getManageTypeId())==null){
            selected.put(bean.getManageTypeId(),bean);
        }else {
            selected.remove(bean.getManageTypeId());
        }
        listener.onChildSelectionChanged(selected);
        notifyDataSetChanged();
    }
    @Override
    public void convert(@NonNull BaseViewHolder holder, ShopTypeListBean item) {
        holder.setText(R.id.tv_state,item.getTypeName());
        if (selected.get(item.getManageTypeId())==null){
            holder.setChecked(R.id.cb_check,false);
        }else {
            holder.setChecked(R.id.cb_check,true);
        }
    }
    public interface ChildSelectionListener {
        public void onChildSelectionChanged( HashMap<String, ShopTypeListBean> selected);
    }

    public ChildSelectionListener getListener() {
        return listener;
    }

    public HashMap<String, ShopTypeListBean> getSelected() {
        return selected;
    }

    public void setListener(ChildSelectionListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps the given map object itself, so later toggles edit the caller's map as well.
     */
    public void setSelected(HashMap<String, ShopTypeListBean> selected) {
        this.selected = selected;
        notifyDataSetChanged();
    }
}
