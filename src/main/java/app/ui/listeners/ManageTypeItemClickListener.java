/*
 * Item click listener for the manage-type list. It reads the ShopTypeListBean at the clicked
 * position from the adapter that fired the event and passes it to the stored adapter's
 * toggleParent.
 */
package app.ui.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixronix.kitchenOpen.adapter.ManagerTypeAdapter;
import com.ixronix.kitchenOpen.entry.ShopTypeListBean;
import com.ixronix.kitchenOpen.fragment.DistributionFragment;

public class ManageTypeItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final DistributionFragment fragment;
    public final ManagerTypeAdapter adapter;

    public ManageTypeItemClickListener(DistributionFragment fragment, ManagerTypeAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // The cast requires the clicking adapter's data to hold ShopTypeListBean items; anything
        // else throws ClassCastException.
        ShopTypeListBean bean = (ShopTypeListBean) baseQuickAdapter.getData().get(position);
        adapter.toggleParent(bean);
    }
}
