/*
 * Shows user-menu groups, each row titled and holding a three-column grid of its child entries
 * drawn by MineAdapter. A tap in a grid is routed by the tapped entry's name to a screen started
 * through IntentUtils, or, for the version entry, to a dialog with the app name and version.
 */
package com.ixronix.kitchenOpen.adapter;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixronix.kitchenOpen.R;
import com.ixronix.kitchenOpen.activity.ChangeMobileActivity;
import com.ixronix.kitchenOpen.activity.FeedBackListActivity;
import com.ixronix.kitchenOpen.activity.MyCommentActivity;
import com.ixronix.kitchenOpen.activity.MyJoinActivity;
import com.ixronix.kitchenOpen.activity.UpdatePwdActivity;
import com.ixronix.kitchenOpen.activity.WatchRecodedActivity;
import com.ixronix.kitchenOpen.entry.UserMenuBean;

import app.constants.AppConstants;
import app.helpers.UiUtils;
import app.helpers.IntentUtils;
import app.ui.common.DialogUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MineMenuAdapter extends BaseQuickAdapter<UserMenuBean, BaseViewHolder> {
    /**
     * The host activity, used both to start the target screens and to show the version dialog.
     */
    public Activity activity;
    public MineMenuAdapter(int layoutResId, @Nullable List<UserMenuBean> data,Activity activity) {
        super(layoutResId, data);
        this.activity =activity;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, UserMenuBean item) {
        holder.setText(R.id.tv_title, item.getMenuName());
        RecyclerView recyclerView = holder.getView(R.id.recycler_view);
        //设置固定大小
        recyclerView.setHasFixedSize(true);
        //创建布局管理
        recyclerView.setLayoutManager(new GridLayoutManager(mContext,3));
        //创建适配器，并且设置
        BaseQuickAdapter entryAdapter = new MineAdapter(R.layout.item_mine,item.getChildren());
        // A new grid adapter is built on every bind, so no grid state carries over when a row is
        // recycled.
        recyclerView.setAdapter(entryAdapter);
        // The listener is attached to the inner grid adapter, so position indexes this group's
        // child list.
        entryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                String itemName =((UserMenuBean)adapter.getData().get(position)).getMenuName();
                // Routing relies on exact title text; the comment screen additionally gets
                // "normal" under AppConstants.TYPE_KEY, and a title with no branch does nothing
                // when tapped.
                if ("我的评价".equals(itemName)){
                    Map<String,Object> map =new HashMap<>();
                    map.put(AppConstants.TYPE_KEY,"normal");
                    IntentUtils.startActivity(activity,map,MyCommentActivity.class,true);
                }else if ("最近浏览".equals(itemName)){
                    IntentUtils.startActivity(activity,null,WatchRecodedActivity.class,true);
                }else if ("我的入驻".equals(itemName)){
                    IntentUtils.startActivity(activity,null,MyJoinActivity.class,true);
                }else if ("我的投诉".equals(itemName)){
                    IntentUtils.startActivity(activity,null,FeedBackListActivity.class,true);
                }else if ("修改手机号".equals(itemName)){
                    IntentUtils.startActivity(activity,null,ChangeMobileActivity.class,true);
                }else if ("修改密码".equals(itemName)){
                    IntentUtils.startActivity(activity,null,UpdatePwdActivity.class,true);
                }else if ("版本信息".equals(itemName)){
                    // The dialog text is the app name followed directly by the version name, then
                    // a second line of fixed text; its close callback does nothing.
                    String content =mContext.getResources().getString(R.string.app_name)+UiUtils.getVersionName(mContext)+"\n"
                            +"星辰软件工作室";
                    DialogUtils.showIntroDialog(activity, "版本信息", content, () -> {
                    });
                }
            }
        });
    }
}
