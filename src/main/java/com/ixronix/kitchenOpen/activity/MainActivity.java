/*
 * Home screen that shows five tab pages in one container. initView builds the fragments, titles
 * and tab views in matching order, adds the first page, and installs a tab listener. The listener
 * hands each selection to switchFragment, which hides the current page, adds or shows the chosen
 * one, and keeps currentIndex in step. The last tab needs a logged-in user; without one,
 * LoginActivity is started and the previous tab is selected again. ChildEvent messages also jump
 * to tab 1, and back must be pressed twice within 1.5 seconds to exit.
 */
package com.ixronix.kitchenOpen.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.ixronix.kitchenOpen.R;
import com.ixronix.kitchenOpen.base.BasePActivity;
import com.ixronix.kitchenOpen.entry.ChildEvent;
import com.ixronix.kitchenOpen.entry.ShopTypeListBean;
import com.ixronix.kitchenOpen.fragment.DiningRoomListFragment;
import com.ixronix.kitchenOpen.fragment.DistributionFragment;
import com.ixronix.kitchenOpen.fragment.HomeFragment;
import com.ixronix.kitchenOpen.fragment.MineFragment;
import com.ixronix.kitchenOpen.fragment.NewsTabFragment;

import app.base.BasePresenter;
import app.constants.AppConstants;
import app.helpers.PrefsHelper;
import app.helpers.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class MainActivity extends BasePActivity {

    /**
     * fragments, tabTitles and tabIcons are all indexed by tab position 0 to 4. createTabView and
     * switchFragment index them directly, so adding a tab means adding an entry to all three.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();
    @BindView(R.id.tab_layout)
    public TabLayout mTabLayout;
    public List<String> tabTitles;
    public int[] tabIcons = {R.drawable.select_tab1, R.drawable.select_tab2,
            R.drawable.select_tab5, R.drawable.select_tab3, R.drawable.select_tab4};
    /**
     * Position of the page now shown. switchFragment updates it before committing, and the tab
     * listener uses it to restore the selection.
     */
    public int currentIndex = 0;
    /**
     * Static, so it is shared by every MainActivity instance; it is true only during the 1500 ms
     * after a first back press.
     */
    public static boolean backPressedOnce = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // No fragments are restored: initView adds the tabs' own, which would overlap them.
        super.onCreate(null);
        setContentView(R.layout.activity_main);
        initView();
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    private void handleBackPress() {
        if (!backPressedOnce) {
            backPressedOnce = true;
            ToastUtils.showLongToastText("再按一次退出程序");
            // The reset runs on the UI thread, which also reads the flag.
            new Handler(Looper.getMainLooper()).postDelayed(() -> backPressedOnce = false, 1500);
        } else {
            // A second press within the window ends the whole process rather than finishing the
            // activity; super.onBackPressed is never called.
            System.exit(0);
        }
    }

    private void initView() {
        ButterKnife.bind(this);
        // Stores null under CITY_BEAN_KEY each time the screen is built.
        PrefsHelper.getInstance(this).putObject(AppConstants.CITY_BEAN_KEY, null);
        fragments.add(new HomeFragment());
        fragments.add(new DiningRoomListFragment());
        fragments.add(new DistributionFragment());
        fragments.add(new NewsTabFragment());
        fragments.add(new MineFragment());
        tabTitles = new ArrayList<>();
        tabTitles.add("首页");
        tabTitles.add("餐厅");
        tabTitles.add("发现");
        tabTitles.add("资讯");
        tabTitles.add("我的");
        for (int i = 0; i < tabTitles.size(); i++) {
            TabLayout.Tab tab = mTabLayout.newTab().setCustomView(createTabView(i));
            mTabLayout.addTab(tab);
        }
        // Only the first page is added at start; switchFragment adds each other page the first
        // time it is selected.
        getSupportFragmentManager().beginTransaction().
                add(R.id.container,
                        fragments.get(currentIndex)).commit();

        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Reads the position from the layout rather than from the tab argument; both refer
                // to the newly selected tab.
                int position = mTabLayout.getSelectedTabPosition();
                if (position == 4) {
                    boolean isLoggedIn = getMyApp().isLoggedIn();
                    if (isLoggedIn) {
                        switchFragment(fragments.get(currentIndex), position);
                    } else {
                        Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                        startActivity(intent);
                        // Selecting the previous tab again re-enters this listener with position
                        // equal to currentIndex, so switchFragment does nothing. For example,
                        // tapping tab 4 from tab 2 while logged out opens login and leaves tab 2
                        // shown.
                        mTabLayout.getTabAt(currentIndex).select();
                    }
                } else {
                    switchFragment(fragments.get(currentIndex), position);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onLoginCancelled() {
        super.onLoginCancelled();
        // If page 4 is current when login is cancelled, selection falls back to tab 0; otherwise
        // the current tab is selected again, which switches nothing.
        if (currentIndex == 4) {
            mTabLayout.getTabAt(0).select();
        } else {
            mTabLayout.getTabAt(currentIndex).select();
        }
    }

    @Override
    public void onLoggedIn() {
        super.onLoggedIn();
        // Selecting tab 4 runs the tab listener again, and its isLoggedIn check decides whether
        // page 4 is shown.
        mTabLayout.getTabAt(4).select();
    }

    @Subscribe
    public void onEvent(ChildEvent childEvent) {
        // TYPE_ROOM_TYPE switches to tab 1 and passes the shop type through to DiningRoomListFragment.
        // switchFragment sets currentIndex to 1 first, so the cast refers to the fragment at index
        // 1.
        if (childEvent.type == ChildEvent.TYPE_ROOM_TYPE) {
            //切换到餐厅页并按类型筛选
            switchFragment(fragments.get(currentIndex), 1);
            // select triggers the tab listener with position 1, which now equals currentIndex, so
            // it only moves the tab highlight without a second transaction.
            mTabLayout.getTabAt(currentIndex).select();
            DiningRoomListFragment fragment =
                    (DiningRoomListFragment) fragments.get(currentIndex);
            fragment.onManageTypeLoaded((ShopTypeListBean) childEvent.obj);
        } else if (childEvent.type == ChildEvent.TYPE_CHANGE_TAB) {
            //切换到餐厅页
            switchFragment(fragments.get(currentIndex), 1);
            mTabLayout.getTabAt(currentIndex).select();
        }
    }

    public View createTabView(int position) {
        // Inflated with a null parent, so layout params from item_tab's root are not applied.
        View view = LayoutInflater.from(this).inflate(R.layout.item_tab, null);
        TextView iv_tab_name = view.findViewById(R.id.iv_tab_name);
        iv_tab_name.setText(tabTitles.get(position));
        ImageView iv_icon = view.findViewById(R.id.iv_icon);
        iv_icon.setImageResource(tabIcons[position]);
        return view;
    }

    public void switchFragment(Fragment fragment, int position) {
        // Selecting the current position commits nothing, so the calls elsewhere that select the
        // current tab again cause no transaction.
        if (currentIndex != position) {
            Fragment nextFragment = fragments.get(position);
            currentIndex = position;
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            // Hidden pages stay attached. A page is added once on its first selection and
            // afterwards only shown or hidden, so it keeps its state.
            if (!nextFragment.isAdded()) {
                ft.hide(fragment)
                        .add(R.id.container, nextFragment)
                        .commitAllowingStateLoss();
            } else {
                ft.hide(fragment)
                        .show(nextFragment)
                        .commitAllowingStateLoss();
                if (position == 1) {
                    // show does not move a fragment through its lifecycle, so page 1's onResume is
                    // called directly each time it comes back into view after its first add.
                    nextFragment.onResume();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back behaviour entirely with the double-press exit.
        handleBackPress();
    }
}
