/*
 * Shows tag-style choice popups dropped below an anchor view, either one list or two lists side by
 * side. Each method inflates fresh content, reuses the DimPopupWindow passed in or creates one,
 * shows it dimmed through PopupUtils, fills TagFlowLayout grids from the data and routes tag
 * clicks and dismissal to PopupCallback. A task run 50 ms later caps the list area at a third of
 * the screen height. The window is returned so the caller can pass it back on the next call.
 */
package app.helpers;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixronix.kitchenOpen.R;
import com.ixronix.kitchenOpen.entry.AddressEntity;
import com.ixronix.kitchenOpen.entry.BindRoomBean;
import com.ixronix.kitchenOpen.entry.CircleBean;
import com.ixronix.kitchenOpen.entry.DeviceTypeBean;
import com.ixronix.kitchenOpen.entry.DistInfoBean;
import com.ixronix.kitchenOpen.entry.ShopTypeListBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.ui.common.DimPopupWindow;

import java.util.List;

public class PopupHelper<T> {

    /**
     * 单选
     */
    public  DimPopupWindow showSingleSelectPopup(Activity activity,DimPopupWindow popupWindow, List<T> data, View v,int selectPosition,PopupCallback popupCallback){
        // 用于PopupWindow的View
        View contentView = View.inflate(activity, R.layout.item_dialog, null);
        // A reused window only swaps its content view; the tags are rebuilt from data on every
        // call.
        if (popupWindow == null) {
            popupWindow = new DimPopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            popupWindow.setContentView(contentView);
        }
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // A background drawable together with outside touch lets a tap outside the popup close it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // The window is already showing when the adapter is set, so the tags appear in the
        // attached content.
        PopupUtils.showPopupWindow(popupWindow, v, false, false);
        TagFlowLayout tagFlowLayout = contentView.findViewById(R.id.tag_flow);

        TagAdapter tagAdapter = new TagAdapter<T>(data) {
            @Override
            public View getView(FlowLayout parent, int position, T t) {
                TextView label = (TextView) activity.getLayoutInflater().inflate(R.layout.item_pop_select, tagFlowLayout, false);
                if(t instanceof AddressEntity){
                    label.setText(((AddressEntity)t).getName());
                } else if(t instanceof ShopTypeListBean){
                    label.setText(((ShopTypeListBean)t).getTypeName());
                } else if(t instanceof BindRoomBean){
                    label.setText(((BindRoomBean)t).getOrgName());
                } else if(t instanceof DeviceTypeBean){
                    label.setText(((DeviceTypeBean)t).getEquiTypeName());
                } else if(t instanceof CircleBean){
                    label.setText(((CircleBean)t).getDistrictName());
                }
                return label;
            }
        };
        tagFlowLayout.setAdapter(tagAdapter);
        // Nothing here closes the popup after a pick; the callback gets the item and decides
        // whether to dismiss the window.
        tagFlowLayout.setOnTagClickListener((view, position, parent) -> {
            T bean = data.get(position);
            popupCallback.onSelected(bean);
            return true;
        });
        popupWindow.setOnDismissListener(() -> {
            popupCallback.onDismiss();
        });
        // selectPosition is an index into data for the tag shown as already selected.
        tagAdapter.setSelectedList(selectPosition);
        // The delay gives the layout time to be measured; if ll_view is taller than a third of the
        // screen, e.g. 900 px on a 2400 px screen, its height is fixed at that third, 800 px.
        new Handler().postDelayed(() -> {
            View ll_view = contentView.findViewById(R.id.ll_view);
            if(ll_view.getHeight()>DisplayUtils.getScreenHeight(activity)/3){
                ViewGroup.LayoutParams layoutParams = ll_view.getLayoutParams();
                layoutParams.height=DisplayUtils.getScreenHeight(activity)/3;
                ll_view.setLayoutParams(layoutParams);
            }
        },50);
        return popupWindow;
    }

    /**
     * 二级联动
     */
    public DimPopupWindow showMultiSelectPopup(Activity activity, DimPopupWindow popupWindow, List<T> data, List<DistInfoBean> distInfoBeans,
                                                   View v, PopupCallback firstPopupCallback,PopupCallback secondPopupCallback){
        // 用于PopupWindow的View
        View contentView = View.inflate(activity, R.layout.item_more_dialog, null);
        if (popupWindow == null) {
            popupWindow = new DimPopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            popupWindow.setContentView(contentView);
        }
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        PopupUtils.showPopupWindow(popupWindow, v, false, false);
        TagFlowLayout tagFlowLayout = contentView.findViewById(R.id.tag_flow);
        // The first grid shows data; only DistInfoBean and DeviceTypeBean items get text.
        tagFlowLayout.setAdapter(new TagAdapter<T>(data) {
            @Override
            public View getView(FlowLayout parent, int position, T item) {
                TextView label = (TextView) activity.getLayoutInflater().inflate(R.layout.item_pop_select1, tagFlowLayout, false);
                if(item instanceof DistInfoBean){
                    label.setText(((DistInfoBean)item).getValue());
                } else if(item instanceof DeviceTypeBean){
                    label.setText(((DeviceTypeBean)item).getEquiTypeName());
                }
                return label;
            }
        });

        tagFlowLayout.setOnTagClickListener((view, position, parent) -> {
            T bean = data.get(position);
            firstPopupCallback.onSelected(bean);
            return true;
        });
        // Dismissing notifies both callbacks, the first one before the second.
        popupWindow.setOnDismissListener(() -> {
            firstPopupCallback.onDismiss();
            secondPopupCallback.onDismiss();
        });

        // The second grid is independent of the first: it always shows distInfoBeans, and a click
        // there reaches only secondPopupCallback.
        TagFlowLayout tagFlowLayout1 = contentView.findViewById(R.id.tag_flow1);
        tagFlowLayout1.setAdapter(new TagAdapter<DistInfoBean>(distInfoBeans) {
            @Override
            public View getView(FlowLayout parent, int position, DistInfoBean distInfoBean) {
                TextView label = (TextView) activity.getLayoutInflater().inflate(R.layout.item_pop_select1, tagFlowLayout, false);
                // Text is read from distInfoBeans by position, which is the same element the
                // adapter passes in.
                label.setText(distInfoBeans.get(position).getValue());
                return label;
            }
        });
        tagFlowLayout1.setOnTagClickListener((view, position, parent) -> {
            secondPopupCallback.onSelected(distInfoBeans.get(position));
            return true;
        });

        // Same one-third height cap as in the single-choice popup.
        new Handler().postDelayed(() -> {
            View ll_view = contentView.findViewById(R.id.ll_view);
            if(ll_view.getHeight()>DisplayUtils.getScreenHeight(activity)/3){
                ViewGroup.LayoutParams layoutParams = ll_view.getLayoutParams();
                layoutParams.height=DisplayUtils.getScreenHeight(activity)/3;
                ll_view.setLayoutParams(layoutParams);
            }
        },50);

        return popupWindow;
    }

    /**
     * onSelected receives the clicked element as Object, so the receiver casts it back to the type
     * whose list it supplied.
     */
    public interface PopupCallback {
        void onDismiss();
        void onSelected(Object item);
    }




}
