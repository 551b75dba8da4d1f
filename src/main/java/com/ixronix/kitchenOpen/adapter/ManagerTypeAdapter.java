/*
 * Shows business types as a two-level checklist, where each parent row hosts a nested list of its
 * children. Selection is kept in two maps keyed by parent id: selectedParents for fully checked
 * parents and childSelections for the picked children of each parent. A child tap runs through the
 * cached child adapter, whose callback set in convert checks the parent once every child is
 * picked. toggleParent, restoreSelection and clearSelection change whole groups at once. After a
 * change the CheckedChangeListener receives both maps, and toggleParent and the child callback
 * also report whether every parent row is selected.
 */
package com.ixronix.kitchenOpen.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixronix.kitchenOpen.R;
import com.ixronix.kitchenOpen.entry.ShopTypeListBean;

import app.helpers.GlideImageLoader;

import java.util.HashMap;
import java.util.List;

public class ManagerTypeAdapter extends BaseQuickAdapter<ShopTypeListBean, BaseViewHolder> {
    /**
     * Parents counted as fully selected, keyed by manageTypeId; its size compared with the row
     * count decides between onAllSelected and onSelectionIncomplete.
     */
    public HashMap<String,ShopTypeListBean>selectedParents =new HashMap<>();
    /**
     * One child adapter per parent id, created on first bind and reused afterwards, so a recycled
     * row keeps its child checkmarks.
     */
    public HashMap<String, ManagerTypeChildrenAdapter> childAdapters =new HashMap<>();
    /**
     * Picked children per parent id; each inner map is keyed by the child's manageTypeId.
     */
    public HashMap<String,HashMap<String,ShopTypeListBean>> childSelections=new HashMap<>();
    public CheckedChangeListener listener;
    public ManagerTypeAdapter(int layoutResId, @Nullable List<ShopTypeListBean> data, CheckedChangeListener listener) {
        super(layoutResId, data);
        this.listener =listener;
    }

    /**
     * Flips a parent as a group: an unselected parent is added along with all of its children, and
     * a selected one is removed with an empty child map. The new map replaces the old
     * childSelections entry and is handed to the cached child adapter only if that row was bound
     * before; a row not bound yet picks it up in convert.
     */
    public void toggleParent(ShopTypeListBean parent){
        HashMap<String,ShopTypeListBean> children =new HashMap<>();
        if (selectedParents.get(parent.getManageTypeId())==null){
            selectedParents.put(parent.getManageTypeId(),parent);
            for (int i=0;i<parent.getChildList().size();i++){
                ShopTypeListBean child =parent.getChildList().get(i);
                children.put(child.getManageTypeId(),child);
            }
        }else {
            selectedParents.remove(parent.getManageTypeId());
            children.clear();
        }
        childSelections.put(parent.getManageTypeId(),children);
        listener.onSelectionChanged(childSelections,selectedParents);
        ManagerTypeChildrenAdapter childrenAdapter = childAdapters.get(parent.getManageTypeId());
        if (childrenAdapter!=null){
            childrenAdapter.setSelected(children);
        }
        // Redraws the parent rows so that each cb_all_check follows selectedParents.
        notifyDataSetChanged();
        // Example: with 4 parent rows and 4 entries in selectedParents onAllSelected fires; with 3
        // entries onSelectionIncomplete fires.
        if (selectedParents.size()==getData().size()){
            listener.onAllSelected();
        }else {
            listener.onSelectionIncomplete();
        }
    }
    @Override
    public void convert(@NonNull BaseViewHolder holder, ShopTypeListBean item) {
        holder.setText(R.id.tv_name, item.getTypeName());
        GlideImageLoader.loadCroppedImage(mContext, item.getTypeIcon(), holder.getView(R.id.iv_image));
        RecyclerView recyclerView = holder.getView(R.id.recycler_view);
        //设置固定大小
        recyclerView.setHasFixedSize(true);
        //创建布局管理
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        ManagerTypeChildrenAdapter childAdapter = null;
        //创建适配器，并且设置
        if (childAdapters.get(item.getManageTypeId())==null){
            childAdapter =new ManagerTypeChildrenAdapter(R.layout.item_online_state,item.getChildList());
            // A selection made before this row was first bound, by toggleParent or
            // restoreSelection, is applied to the new child adapter.
            if (childSelections.get(item.getManageTypeId())!=null){
                childAdapter.setSelected(childSelections.get(item.getManageTypeId()));
            }
            childAdapters.put(item.getManageTypeId(),childAdapter);
        } else {
            childAdapter =childAdapters.get(item.getManageTypeId());
        }
        // The listener is replaced on every bind because the cached child adapter outlives any
        // single holder; this keeps the callback checking the box in the row that currently shows
        // this parent.
        childAdapter.setListener(new ManagerTypeChildrenAdapter.ChildSelectionListener() {
            @Override
            public void onChildSelectionChanged(HashMap<String, ShopTypeListBean> selected) {
                // Example: a parent with 3 children becomes checked when its third child is
                // picked, and drops out of selectedParents as soon as any one child is unpicked.
                if (selected.size()==item.getChildList().size()){
                    holder.setChecked(R.id.cb_all_check,true);
                    selectedParents.put(item.getManageTypeId(),item);
                }else {
                    holder.setChecked(R.id.cb_all_check,false);
                    if (selectedParents.get(item.getManageTypeId())!=null){
                        selectedParents.remove(item.getManageTypeId());
                    }
                }
                // Stores the child adapter's own map, so later toggles in that adapter are seen
                // through childSelections without another put.
                childSelections.put(item.getManageTypeId(),selected);
                listener.onSelectionChanged(childSelections,selectedParents);
                if (selectedParents.size()==getData().size()){
                    listener.onAllSelected();
                }else {
                    listener.onSelectionIncomplete();
                }
            }
        });
        recyclerView.setAdapter(childAdapter);
        // A separate final copy lets the anonymous listener capture the adapter, since
        // childAdapter is assigned in two branches.
        ManagerTypeChildrenAdapter finalChildAdapter = childAdapter;
        childAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    ShopTypeListBean bean = (ShopTypeListBean) adapter.getData().get(position);
                    finalChildAdapter.toggleChild(bean);
            }
        });
        // The parent checkbox is set on every bind because recycled holders still carry the
        // previous row's state.
        if (selectedParents.get(item.getManageTypeId())==null){
            holder.setChecked(R.id.cb_all_check,false);
        }else {
            holder.setChecked(R.id.cb_all_check,true);
        }
    }
    //全部选中
    public void restoreSelection(){
        // Marks every parent and all its children selected; a parent not bound yet gets its
        // children's map when its row is bound.
        for (int i=0;i<getData().size();i++){
            ShopTypeListBean bean =getData().get(i);
            selectedParents.put(bean.getManageTypeId(),bean);
            HashMap<String,ShopTypeListBean> children =new HashMap<>();
            for (int m=0;m<bean.getChildList().size();m++){
                ShopTypeListBean child =bean.getChildList().get(m);
                children.put(child.getManageTypeId(),child);
                childSelections.put(bean.getManageTypeId(),children);
            }
            if (childAdapters.get(bean.getManageTypeId())!=null) {
                childAdapters.get(bean.getManageTypeId()).setSelected(children);
            }
        }
        // The listener receives the maps without an onAllSelected or onSelectionIncomplete call
        // following.
        listener.onSelectionChanged(childSelections,selectedParents);
        notifyDataSetChanged();
    };
    //清空当前选择的状态
    public void clearSelection(){
        // For each row, its cached child adapter, if any, gets a new empty map, and both shared
        // maps are cleared; after a non-empty list both end up holding nothing.
        for (int i=0;i<getData().size();i++) {
            ShopTypeListBean bean = getData().get(i);
            selectedParents.clear();
            HashMap<String, ShopTypeListBean> children = new HashMap<>();
            if (childAdapters.get(bean.getManageTypeId())!=null) {
                childAdapters.get(bean.getManageTypeId()).setSelected(children);
            }
            childSelections.clear();
        }
        listener.onSelectionChanged(childSelections,selectedParents);
        notifyDataSetChanged();
    }
    /**
     * onSelectionChanged receives the adapter's own live maps rather than copies, so changing them
     * changes the selection state.
     */
    public interface CheckedChangeListener {
        public void onSelectionIncomplete();
        public void onSelectionChanged(HashMap<String,HashMap<String,ShopTypeListBean>> childSelections, HashMap<String,ShopTypeListBean>selectedParents);
        public void onAllSelected();
    }
}
