/*
 * Loads a fragment's data lazily along two separate paths. The visible-hint path, driven by
 * setUserVisibleHint and onActivityCreated, loads once the view exists, the fragment is marked
 * visible, and its parent is absent or a visible BaseLazyFragment. The show/hide path, driven by
 * onHiddenChanged, loads when the parent is absent or a shown BaseLazyFragment. Each load sets
 * isDataLoaded and then offers a load to eligible child BaseLazyFragments.
 */
package com.ixronix.kitchenOpen.base;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lzy.okgo.OkGo;
import com.ixronix.kitchenOpen.MyApp;

import app.base.BasePresenter;
import app.common.core.base.NotifyEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 懒加载 Fragment：视图创建完成且对用户可见（或 onHiddenChanged 显示）时调用 lazyLoad()，
 * 默认只加载一次，重写 shouldReloadOnShow() 返回 true 可在每次显示时重新加载；
 * 可见/显示状态会继续分发给子 BaseLazyFragment。
 */

public abstract class BaseLazyFragment<V, T extends BasePresenter<V>> extends Fragment {
    public View rootView;
    public FragmentActivity activity;
    public Unbinder unbinder;
    public T presenter;


    public MyApp getMyApp() {
        return ((MyApp) activity.getApplication());
    }


    public boolean isViewCreated;
    public boolean isVisibleToUser;
    public boolean isDataLoaded;
    /**
     * Starts as true, so a fragment that never passes through onHiddenChanged counts as hidden to
     * its children and is skipped by its parent's dispatchHiddenToChildren.
     */
    public boolean isHidden = true;

    /**
     * Holds the Bundle from the last onCreateView, which is null when the fragment is created for
     * the first time.
     */
    public Bundle savedState;

    @RequiresApi(api = Build.VERSION_CODES.Q)
    public static String getTopActivityName(Context mContext) {
        try {
            ActivityManager am = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);

            List<ActivityManager.RunningTaskInfo> runningTaskInfos = am.getRunningTasks(1);
            if (runningTaskInfos != null) {
                return runningTaskInfos.get(0).topActivity.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public Bundle getSavedState() {
        return savedState;
    }

    public void setSavedState(Bundle savedState) {
        this.savedState = savedState;
    }

    public void lazyLoadIfVisible() {
        // For example, a ViewPager page that gets setUserVisibleHint(true) before its view exists
        // finds isViewCreated false and waits. onActivityCreated then sets the flag, and the same
        // check passes.
        final boolean isVisibleHint = isViewCreated && isVisibleToUser && isParentVisible();
        if (isVisibleHint && (shouldReloadOnShow() || !isDataLoaded)) {
            lazyLoad();
            // The flag is set only after lazyLoad returns, so an exception in lazyLoad leaves it
            // false and a later call will try again. Children are offered a load only after this
            // fragment's own load.
            isDataLoaded = true;
            dispatchVisibleToChildren();
        }
    }

    private void dispatchVisibleToChildren() {
        final List<Fragment> fragments = getChildFragmentManager().getFragments();
        if (fragments.isEmpty()) {
            return;
        }

        for (final Fragment fragment : fragments) {
            if (!(fragment instanceof BaseLazyFragment)) {
                continue;
            }

            final BaseLazyFragment blFragment = (BaseLazyFragment) fragment;
            // Only children already marked visible are asked, and each one still runs its own full
            // check.
            if (blFragment.isVisibleToUser) {
                blFragment.lazyLoadIfVisible();
            }
        }
    }

    private boolean isParentVisible() {
        final Fragment parentFragment = getParentFragment();
        // A parent that is not a BaseLazyFragment counts as not visible, which blocks loading on
        // this path.
        return parentFragment == null ||
                parentFragment instanceof BaseLazyFragment
                        && ((BaseLazyFragment) parentFragment).isVisibleToUser;
    }

    public void lazyLoadIfShown() {
        // Unlike the visible-hint path, this checks neither isViewCreated nor this fragment's own
        // isHidden. onHiddenChanged calls it only when the fragment is being shown.
        final boolean isActualVisible = !isParentHidden();
        if (isActualVisible && (shouldReloadOnShow() || !isDataLoaded)) {
            lazyLoad();
            isDataLoaded = true;
            dispatchHiddenToChildren();
        }
    }

    private void dispatchHiddenToChildren() {
        final List<Fragment> fragments = getChildFragmentManager().getFragments();
        if (fragments.isEmpty()) {
            return;
        }

        for (final Fragment fragment : fragments) {
            if (!(fragment instanceof BaseLazyFragment)) {
                continue;
            }

            final BaseLazyFragment blFragment = (BaseLazyFragment) fragment;
            if (!blFragment.isHidden) {
                blFragment.lazyLoadIfShown();
            }
        }
    }

    private boolean isParentHidden() {
        final Fragment parentFragment = getParentFragment();
        // The parent counts as hidden when it is a BaseLazyFragment with isHidden set, or when it
        // is any other kind of fragment. No parent counts as shown.
        return parentFragment != null &&
                (!(parentFragment instanceof BaseLazyFragment)
                        || ((BaseLazyFragment) parentFragment).isHidden);
    }

    /**
     * Returning true makes both paths call lazyLoad on every qualifying visibility or show event,
     * not just the first.
     */
    public boolean shouldReloadOnShow() {
        return false;
    }

    /**
     * 子类通过此方法加载数据
     */
    public abstract void lazyLoad();

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view is marked created here rather than in onCreateView, so the first load waits
        // until the host activity has been created.
        isViewCreated = true;
        lazyLoadIfVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The last hint is kept even when no view exists yet, so onActivityCreated can act on it.
        this.isVisibleToUser = isVisibleToUser;
        lazyLoadIfVisible();
    }

    @Override
    public void onHiddenChanged(boolean isHidden) {
        super.onHiddenChanged(isHidden);

        this.isHidden = isHidden;

        if (!isHidden) {
            lazyLoadIfShown();
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(getLayoutId(), container, false);
        this.savedState = savedInstanceState;
        unbinder = ButterKnife.bind(this, rootView);
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView((V) this);
        }

        initView(rootView);
        EventBus.getDefault().register(this);
        return rootView;
    }

    public abstract int getLayoutId();

    public abstract void initView(View rootView);

    public abstract T createPresenter();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (presenter != null) {
            presenter.detachView();
        }
        OkGo.getInstance().cancelTag(this);
        EventBus.getDefault().unregister(this);
        // A view created later for this instance loads its data again.
        this.isViewCreated = false;
        this.isDataLoaded = false;
    }


    @Subscribe
    public void onEvent(NotifyEvent event) {

    }

    @Override
    public void onDestroy() {
        // All flags return to their initial values here; onDestroyView resets only isViewCreated
        // and isDataLoaded.
        this.isViewCreated = false;
        this.isVisibleToUser = false;
        this.isDataLoaded = false;
        this.isHidden = true;
        super.onDestroy();
    }


}
