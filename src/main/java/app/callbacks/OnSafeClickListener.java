/*
 * Click listener that passes a click on to onSafeClick only when CommonUtils.isFastClick, given an
 * interval of 1000, reports it is not a fast click. A click inside that interval shows a toast
 * instead.
 */
package app.callbacks;

import android.view.View;

import app.qrcode.CommonUtils;
import app.helpers.ToastUtils;

/**
 * 加了按钮间隔时间的点击事件，防连续点击
 */
public abstract class OnSafeClickListener implements View.OnClickListener {

    /** 点击间隔时间 */
    public final int clickInterval = 1000;

    @Override
    public void onClick(View view) {
        // 判断是否在点击间隔时间内
        if (!CommonUtils.isFastClick(clickInterval)) {
            // 处理按钮点击事件
            onSafeClick(view);
        } else {
            ToastUtils.showToastText("请不要重复点击");
        }
    }

    /**
     * Subclasses handle the click here; it runs only for clicks that pass the fast-click check.
     */
    public abstract void onSafeClick(View view);
}
