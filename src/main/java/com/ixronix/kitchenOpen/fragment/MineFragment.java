/*
 * Runs the user profile tab: a two-group menu list, avatar, name, three counters, and tap targets
 * that open other screens or ask to log out. initView builds the fixed menu groups once and hands
 * them to MineMenuAdapter. onResume reads the user from the app on every return. With a user, it
 * asks the presenter for counts and fills the avatar and name. Without one, it posts a ChildEvent
 * so the host can react. showCounts writes a CountBean's three numbers into the counters, and
 * confirming logout only posts a NotifyEvent over EventBus.
 */
package com.ixronix.kitchenOpen.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixronix.kitchenOpen.R;
import com.ixronix.kitchenOpen.activity.FeedBackListActivity;
import com.ixronix.kitchenOpen.activity.MyCommentActivity;
import com.ixronix.kitchenOpen.activity.PersonalActivity;
import com.ixronix.kitchenOpen.activity.WatchRecodedActivity;
import com.ixronix.kitchenOpen.adapter.MineMenuAdapter;
import com.ixronix.kitchenOpen.base.BaseFragment;
import com.ixronix.kitchenOpen.entry.ChildEvent;
import com.ixronix.kitchenOpen.entry.CountBean;
import com.ixronix.kitchenOpen.entry.UserInfo;
import com.ixronix.kitchenOpen.entry.UserMenuBean;

import app.common.core.base.NotifyEvent;
import app.constants.AppConstants;
import app.helpers.GlideImageLoader;
import app.helpers.IntentUtils;
import app.presenter.MinePresenter;
import com.blankj.utilcode.util.StringUtils;
import app.ui.common.DialogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * The bound views below are set by MineFragment_ViewBinding and nulled again by its unbind, so
 * they are only usable between the two.
 */
public class MineFragment extends BaseFragment<MineFragment,MinePresenter> {

    @BindView(R.id.iv_photo)
    public ImageView ivPhoto;
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_comment)
    public TextView tvComment;
    @BindView(R.id.tv_suggest)
    public TextView tvSuggest;
    @BindView(R.id.tv_look)
    public TextView tvLook;

    public MineMenuAdapter menuAdapter;

    /**
     * Replaced on every onResume. Null means nobody is signed in, and then no counts, avatar or
     * name are loaded.
     */
    public UserInfo currentUser;



    @Override
    public void initView(View view) {
        // The adapter receives only the two header groups; each group carries its own children
        // list through setChildren rather than being flattened here.
        List<UserMenuBean> menuGroups = new ArrayList<>();
        UserMenuBean toolGroup = new UserMenuBean("工具服务");
        List<UserMenuBean> toolEntries = new ArrayList<>();
        toolEntries.add(new UserMenuBean("我的入驻"));
        toolEntries.add(new UserMenuBean("我的评价"));
        toolEntries.add(new UserMenuBean("我的投诉"));
        toolEntries.add(new UserMenuBean("最近浏览"));
        toolGroup.setChildren(toolEntries);

        UserMenuBean accountGroup = new UserMenuBean("账户与安全");
        List<UserMenuBean> accountEntries = new ArrayList<>();
        accountEntries.add(new UserMenuBean("修改密码"));
        accountEntries.add(new UserMenuBean("修改手机号"));
        accountEntries.add(new UserMenuBean("版本信息"));
        accountGroup.setChildren(accountEntries);


        menuGroups.add(toolGroup);
        menuGroups.add(accountGroup);

        // Declares that the list's size does not depend on its contents, which suits a menu whose
        // entries never change after this point.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        menuAdapter = new MineMenuAdapter(R.layout.item_mine_menu,menuGroups,getActivity());
        mRecyclerView.setAdapter(menuAdapter);

    }

    @Override
    public MinePresenter createPresenter() {
        return new MinePresenter();
    }

    /**
     * Each value goes through String.valueOf before setText. A null countBean would throw here, so
     * callers must pass a loaded result.
     */
    public void showCounts(CountBean countBean){
        tvComment.setText(String.valueOf(countBean.getCommentNumber()));
        tvSuggest.setText(String.valueOf(countBean.getSuggNumber()));
        tvLook.setText(String.valueOf(countBean.getLookNumber()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }


    @OnClick({R.id.ll_feed_back,R.id.ll_personal,R.id.ll_comment,R.id.ll_look,R.id.tv_exit_login})
    public void onClick(View v){
        // All five ids are handled by this one method. Only the comment entry passes extras
        // (TYPE_KEY set to "normal"); the other screens get null params.
        switch (v.getId()){
            case R.id.ll_feed_back:
                IntentUtils.startActivity(getActivity(),null,FeedBackListActivity.class, true);
                break;
            case R.id.ll_personal:
                IntentUtils.startActivity(getActivity(),null,PersonalActivity.class, true);
                break;
            case R.id.ll_comment:
                Map<String, Object> params = new HashMap<>();
                params.put(AppConstants.TYPE_KEY,"normal");
                IntentUtils.startActivity(getActivity(),params,MyCommentActivity.class,true);
                break;
            case R.id.ll_look:
                IntentUtils.startActivity(getActivity(),null,WatchRecodedActivity.class,true);
                break;
            case R.id.tv_exit_login:
                // Logging out needs a confirmation. Only onOk posts an event, and cancelling
                // leaves everything as it was.
                DialogUtils.showOkCancelDialog(getActivity(), "退出登录", "是否确认退出登录", "退出", "取消", new DialogUtils.OkCancelListener() {
                    @Override
                    public void onOk() {
                        // let the host handle the logout
                        EventBus.getDefault().post(new NotifyEvent(99, 0, null));
                    }

                    // Left empty, so dismissing the dialog posts nothing.
                    @Override
                    public void onCancel() {

                    }
                });
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read again on each resume, so a sign-in or sign-out made on another screen is picked up
        // when the user returns to this tab.
        currentUser = getMyApp().getUserInfo();

        if(currentUser != null){
            presenter.loadSuggCommentCount(getActivity());
            GlideImageLoader.loadAvatar(getActivity(),currentUser.getUserPicture(),ivPhoto);
            // StringUtils.isEmpty is true for both null and "", so a missing name shows as blank
            // text instead of the word "null".
            tvName.setText(StringUtils.isEmpty(currentUser.getUserName()) ? "" : currentUser.getUserName());
        }else{
            // no user logged in: notify the host
            EventBus.getDefault().post(new ChildEvent(ChildEvent.TYPE_JUMP_TAB,0,null));
        }
    }
}
