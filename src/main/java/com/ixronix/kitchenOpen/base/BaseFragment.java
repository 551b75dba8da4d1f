/*
 * Base for fragments that use a presenter. onCreateView inflates getLayoutId, binds ButterKnife
 * views, builds the presenter from createPresenter and attaches this fragment as its view, then
 * calls initView and subscribes to EventBus. onDestroyView undoes these steps: it unbinds the
 * views, detaches the presenter, cancels OkGo requests tagged with the fragment and unsubscribes.
 * Helpers look up views under rootView and set images and text.
 */
package com.ixronix.kitchenOpen.base;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lzy.okgo.OkGo;
import com.ixronix.kitchenOpen.MyApp;

import com.bumptech.glide.Glide;

import app.base.BasePresenter;
import app.common.core.base.NotifyEvent;
import app.helpers.PrefsHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * V is the view type the presenter expects. The fragment is cast to V without a check, so a
 * subclass must implement V.
 */
public abstract class BaseFragment<V, T extends BasePresenter<V>> extends Fragment {
    public View rootView;
    public FragmentActivity activity;
    public Unbinder unbinder;
    public T presenter;


    /**
     * Does the same lookup as the activity version, but any exception is caught and printed, and
     * the method then returns null.
     */
    public @RequiresApi(api = Build.VERSION_CODES.Q)
    static String getTopActivityName(Context mContext) {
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


    public MyApp getMyApp() {
        // The activity field is cached in onCreate, so this method and getToken need onCreate to
        // have run.
        return ((MyApp) activity.getApplication());
    }

    public String getToken() {
        return PrefsHelper.getInstance(activity).getString("Token", "");
    }

    public <T extends View> T findView(int id) {
        // Searches only under rootView, which is null until onCreateView sets it.
        return rootView.findViewById(id);
    }


    public void setImageBitmapById(int id, Bitmap bitmap) {
        ImageView imageView = findView(id);
        imageView.setImageBitmap(bitmap);
    }

    public void loadImage(int id, String url) {
        // Returns early when the fragment is not attached or the url is null or empty, leaving the
        // view's current image in place.
        if (getActivity() == null) {
            return;
        }

        if (TextUtils.isEmpty(url)) {
            return;
        }

        ImageView imageView = findView(id);
        Glide.with(activity).load(url).into(imageView);
    }

    public void setImageResById(int id, int res) {
        ImageView imageView = findView(id);
        imageView.setImageResource(res);
    }

    public void setTextById(int id, int strId) {
        TextView textView = this.findView(id);
        textView.setText(strId);
    }

    public void setTextByString(int id, String str) {
        TextView textView = this.findView(id);
        textView.setText(str);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, rootView);
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView((V) this);
        }

        // initView runs after binding and after the presenter is attached, so it can use both the
        // bound views and the presenter.
        initView(rootView);
        // Pairs with the unregister call in onDestroyView, so this happens once per view, not once per
        // fragment.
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

    }


    @Subscribe
    public void onEvent(NotifyEvent event) {

    }
}
