package app.helpers;

import android.text.TextUtils;

import f.c.a.c.j1;

public class ToastUtils {
    /**
     * 在页面显示Toast提示
     */
    public static void showToastResource(int tips) {
        j1.F(tips);
    }

    /**
     * 在页面显示Toast提示
     */
    public static void showToastText(CharSequence tips) {
        if (TextUtils.isEmpty(tips)) {
            return;
        }
        j1.D(tips);
    }

    /**
     * 在页面显示Toast提示
     */
    public static void showToastResourceAlt(int tips) {
        j1.F(tips);
    }

    /**
     * 在页面显示Toast提示
     */
    public static void showToastTextAlt(CharSequence tips) {
        if (TextUtils.isEmpty(tips)) {
            return;
        }
        j1.H(tips);
    }
}
