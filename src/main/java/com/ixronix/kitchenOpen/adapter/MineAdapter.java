/*
 * Shows one cell of the user-menu grid: its name, plus an icon chosen by exact match of that name
 * against eight fixed titles.
 */
package com.ixronix.kitchenOpen.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixronix.kitchenOpen.R;
import com.ixronix.kitchenOpen.entry.UserMenuBean;

import java.util.List;

public class MineAdapter extends BaseQuickAdapter<UserMenuBean, BaseViewHolder> {

    public MineAdapter(int layoutResId, @Nullable List<UserMenuBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, UserMenuBean item) {
        holder.setText(R.id.tv_title, item.getMenuName());
        // Icons are chosen by comparing the displayed title text, so renaming a menu entry needs
        // the same change here and in the click routing of MineMenuAdapter.
        String title = item.getMenuName();
        if ("我的评价".equals(title)){
            holder.setImageResource(R.id.iv_image,R.mipmap.fw_icon17);
        }else if ("最近浏览".equals(title)){
            holder.setImageResource(R.id.iv_image,R.mipmap.fw_icon15);
        }else if ("我的投诉".equals(title)){
            holder.setImageResource(R.id.iv_image,R.mipmap.fw_icon13);
        }else if ("我的入驻".equals(title)){
            holder.setImageResource(R.id.iv_image,R.mipmap.fw_icon1);
        }else if ("修改密码".equals(title)){
            holder.setImageResource(R.id.iv_image,R.mipmap.fw_icon10);
        }else if ("修改手机号".equals(title)){
            holder.setImageResource(R.id.iv_image,R.mipmap.fw_icon11);
        }else if ("版本信息".equals(title)){
            holder.setImageResource(R.id.iv_image,R.mipmap.fw_icon12);
        }else if ("检查分析".equals(title)){
            holder.setImageResource(R.id.iv_image,R.mipmap.fw_icon8);
        }
    }
}
