/*
 * Reacts to selection changes in ManagerTypeAdapter. It keeps a select-all CheckBox in step with
 * the selection. On each change it rebuilds a comma-separated list of the selected manage type ids
 * and stores it in fragment.searchKeyword. It then asks the fragment's presenter to reload home
 * organizations, using that keyword with the fragment's dictIds and cityId.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.widget.CheckBox;

import com.ixronix.kitchenOpen.adapter.ManagerTypeAdapter;
import com.ixronix.kitchenOpen.entry.ShopTypeListBean;
import com.ixronix.kitchenOpen.fragment.DistributionFragment;

import java.util.HashMap;
import java.util.Map;

public class ManageTypeSelectListener implements ManagerTypeAdapter.CheckedChangeListener {
    public final DistributionFragment fragment;
    public final CheckBox checkBox;

    public ManageTypeSelectListener(DistributionFragment fragment, CheckBox checkBox) {
        this.fragment = fragment;
        this.checkBox = checkBox;
    }

    @Override
    public void onSelectionIncomplete() {
        // A partial selection unchecks the select-all box.
        checkBox.setChecked(false);
    }

    @Override
    public void onSelectionChanged(HashMap<String, HashMap<String, ShopTypeListBean>> parentWithChildren,
                                   HashMap<String, ShopTypeListBean> standalone) {
        // Each id is appended with a leading comma; the first comma is removed later by
        // substring(1).
        StringBuffer typeIds = new StringBuffer();

        // For parents that have children, only the children's ids are collected, not the parent's
        // own. HashMap order makes the id order unspecified.
        for (Map.Entry<String, HashMap<String, ShopTypeListBean>> entry : parentWithChildren.entrySet()) {
            HashMap<String, ShopTypeListBean> children = entry.getValue();
            for (Map.Entry<String, ShopTypeListBean> childEntry : children.entrySet()) {
                typeIds.append(","); // 使用逗号分隔
                typeIds.append(childEntry.getValue().getManageTypeId());
            }
        }

        for (Map.Entry<String, ShopTypeListBean> entry : standalone.entrySet()) {
            typeIds.append(","); // 使用逗号分隔
            typeIds.append(entry.getValue().getManageTypeId());
        }

        // Example: children 3 and 5 with standalone 8 give ",3,5,8" in some order, stored as
        // "3,5,8".
        if (!TextUtils.isEmpty(typeIds)) {
            fragment.searchKeyword = typeIds.substring(1);
            fragment.presenter.loadHomeOrgs(
                    fragment.getActivity(), fragment.searchKeyword,
                    fragment.dictIds, fragment.cityId
            );
        } else {
            // With nothing selected the keyword becomes "-1", and the same load call still runs.
            fragment.searchKeyword = "-1";
            fragment.presenter.loadHomeOrgs(
                    fragment.getActivity(), fragment.searchKeyword,
                    fragment.dictIds, fragment.cityId
            );
        }
    }

    @Override
    public void onAllSelected() {
        // A full selection checks the select-all box.
        checkBox.setChecked(true);
    }
}
