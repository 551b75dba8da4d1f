/*
 * Binds one of the user's venue applications: name, business type and address as labelled text, a
 * colored status badge chosen by settleIn, and a refusal panel and reply remark shown when they
 * apply.
 */
package com.ixronix.kitchenOpen.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixronix.kitchenOpen.R;
import com.ixronix.kitchenOpen.entry.DinnerRoomBean;

import app.helpers.UiUtils;

import java.util.List;

public class MyJoinListAdapter extends BaseQuickAdapter<DinnerRoomBean, BaseViewHolder> {
    public MyJoinListAdapter(int layoutResId, @Nullable List<DinnerRoomBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, DinnerRoomBean item) {
        holder.setText(R.id.tv_title, item.getOrgName())
              .setText(R.id.tv_manager_name, UiUtils.buildLabelText("经营类型：", item.getManageName(), "#999999"))
                .setText(R.id.tv_address, UiUtils.buildLabelText("地址：", item.getOrgAddress(), "#999999"));
        // settleIn picks the badge: 4 shows the refusal panel with the reply and reply time, while
        // 3 and 2 hide it and set their own label and color; any other value only hides the panel
        // and leaves the state label as it was.
        if(item.getSettleIn() == 4){
            //已拒绝
            holder.setGone(R.id.ll_refuse, true)
                  .setText(R.id.tv_remark, item.getApplyAnswer())
                  .setText(R.id.tv_time, item.getApplyAnswerTime())
                  .setText(R.id.tv_state, "已拒绝")
                  .setBackgroundRes(R.id.tv_state, R.drawable.shape_red_solid_2);
        }else if(item.getSettleIn() == 3){
            holder.setGone(R.id.ll_refuse, false)
                  .setText(R.id.tv_state, "待审批")
                  .setBackgroundRes(R.id.tv_state, R.drawable.shape_yellow_solid_2);
        }else if(item.getSettleIn() == 2){
            holder.setGone(R.id.ll_refuse, false)
                  .setText(R.id.tv_state, "已入驻")
                  .setBackgroundRes(R.id.tv_state, R.drawable.shape_main_solid_2);
        }else{
            holder.setGone(R.id.ll_refuse, false);
        }
        // The remark block depends only on applyAnswer, not on settleIn, so any state with a reply
        // text shows it.
        if(TextUtils.isEmpty(item.getApplyAnswer())){
            holder.setGone(R.id.ll_remake, false);
        }else {
            holder.setGone(R.id.ll_remake, true);
        }
        // The change and cancel buttons both report through the item-child click listener, where
        // the host tells them apart by view id.
        holder.addOnClickListener(R.id.tv_change)
              .addOnClickListener(R.id.tv_cancel);
    }
}
