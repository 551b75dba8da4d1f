/*
 * Binds each FoodBean in a list to one BaseQuickAdapter row. It writes the name and tips as text,
 * loads the picture with GlideImageLoader, and sets the head and delete views gone so rows show no
 * delete controls.
 */
package com.ixronix.kitchenOpen.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixronix.kitchenOpen.R;
import com.ixronix.kitchenOpen.entry.FoodBean;

import app.helpers.GlideImageLoader;

import java.util.List;

/**
 * 食物信息适配器
 */
public class FoodMessageAdapter extends BaseQuickAdapter<FoodBean, BaseViewHolder> {

    public FoodMessageAdapter(int layoutResId, @Nullable List<FoodBean> data) {
        super(layoutResId, data);
    }

    /**
     * Called once per bound row. The layout passed to the constructor must contain tv_name,
     * food_info, iv_image, ll_head and iv_delete, because each is looked up by id.
     */
    @Override
    public void convert(@NonNull BaseViewHolder helper, FoodBean item) {
        // 设值
        helper.setText(R.id.tv_name, item.getFoodName()).setText(R.id.food_info, item.getFoodTips());
        // 加载图片
        GlideImageLoader.loadCroppedImage(mContext, item.getFoodPic(), helper.getView(R.id.iv_image));
        // 隐藏删除相关
        helper.setGone(R.id.ll_head,false).setGone(R.id.iv_delete,false);

    }
}
