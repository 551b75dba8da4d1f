/*
 * Binds restaurant rows with a name, a score shown as text and as a rating, an operator name, a
 * cropped picture, a VR badge and the straight-line distance from the app's last known location.
 * The distance appears only when a location is known. It is written in whole metres below 1000 and
 * in kilometres with two decimals from 1000 up.
 */
package com.ixronix.kitchenOpen.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixronix.kitchenOpen.MyApp;
import com.ixronix.kitchenOpen.R;
import com.ixronix.kitchenOpen.entry.DinnerRoomBean;

import app.helpers.GlideImageLoader;

import java.text.DecimalFormat;
import java.util.List;

public class DinnerRoomListAdapter extends BaseQuickAdapter<DinnerRoomBean, BaseViewHolder> {
    public DinnerRoomListAdapter(int layoutResId, @Nullable List<DinnerRoomBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, DinnerRoomBean item) {
        // An empty score shows a bare "0" with a zero rating. Otherwise a score such as "4.5"
        // shows as "4.5分" and is parsed as the rating, so a non-empty score must be a valid float
        // string.
        holder.setImageResource(R.id.iv_image, R.mipmap.icon_logo)
                .setText(R.id.tv_title, item.getOrgName())
                .setText(R.id.tv_score, TextUtils.isEmpty(item.getOrgScore()) ? "0" : item.getOrgScore() + "分")
                .setRating(R.id.rating_bar, TextUtils.isEmpty(item.getOrgScore()) ? 0.0f : Float.valueOf(item.getOrgScore()))
                .setText(R.id.tv_address, item.getManageName());
        GlideImageLoader.loadCroppedImage(mContext, item.getOrgPic(), holder.getView(R.id.iv_image));
        holder.setText(R.id.tv_distance, "");
        //点a到点b的直线距离
        LatLng point = new LatLng(item.getOrgLatitude(), item.getOrgLongitude());
        // With no known location the distance view is collapsed (false means gone), since there is
        // nothing to measure from.
        if (MyApp.location == null) {
            holder.setGone(R.id.tv_distance, false);
        } else {
            holder.setGone(R.id.tv_distance, true);
            float distance = AMapUtils.calculateLineDistance(MyApp.location, point);
            // Example: 850.4 m shows as "850m", while 2345.6 m is divided to 2.3456 and shows as
            // "2.35km".
            if (distance < 1000) {
                DecimalFormat df = new DecimalFormat("0");
                String value = df.format(distance);
                holder.setText(R.id.tv_distance, value + "m");
            } else {
                DecimalFormat df = new DecimalFormat("0.00");//格式化小数
                distance = distance / 1000.0f;
                String value = df.format(distance);//返回的是String类型的
                holder.setText(R.id.tv_distance, value + "km");
            }
        }
        // Any non-empty isVr value shows the VR badge; an empty or null value collapses it.
        if (TextUtils.isEmpty(item.getIsVr())) {
            holder.setGone(R.id.iv_vr, false);
        } else {
            holder.setVisible(R.id.iv_vr, true);
        }
        // Taps on the whole row reach the adapter's child-click listener rather than the
        // item-click listener.
        holder.addOnClickListener(R.id.ll_item);
    }
}
