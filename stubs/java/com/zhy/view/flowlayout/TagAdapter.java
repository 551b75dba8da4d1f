/**
 * Stand-in for hongyang FlowLayout 1.0.x (com.zhy.view.flowlayout): supplies one tag view per item
 * to a TagFlowLayout and keeps the set of selected positions.
 */
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class TagAdapter<T> {
    private final List<T> mTagDatas;
    private final Set<Integer> mSelected = new HashSet<>();
    /** The layout showing this adapter; told to rebuild when the selection changes. */
    TagFlowLayout mLayout;

    public TagAdapter(List<T> datas) {
        mTagDatas = datas;
    }

    public int getCount() {
        return mTagDatas == null ? 0 : mTagDatas.size();
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /** Marks these positions selected (View.setSelected on their tags). */
    public void setSelectedList(int... poses) {
        mSelected.clear();
        for (int pos : poses) {
            mSelected.add(pos);
        }
        if (mLayout != null) {
            mLayout.refresh();
        }
    }

    boolean isSelected(int position) {
        return mSelected.contains(position);
    }
}
