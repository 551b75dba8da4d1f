/*
 * Thin wrappers that show short or long toasts through the utilcode ToastUtils, skipping null or
 * empty text.
 */
package app.helpers;

import android.text.TextUtils;

public class ToastUtils {
    /**
     * 在页面显示Toast提示
     */
    public static void showToastResource(int tips) {
        // No empty check here because tips is a string resource id passed straight on.
        com.blankj.utilcode.util.ToastUtils.showShort(tips);
    }

    /**
     * 在页面显示Toast提示
     */
    public static void showToastText(CharSequence tips) {
        if (TextUtils.isEmpty(tips)) {
            return;
        }
        com.blankj.utilcode.util.ToastUtils.showShort(tips);
    }

    /**
     * 在页面显示Toast提示
     */
    public static void showLongToastText(CharSequence tips) {
        if (TextUtils.isEmpty(tips)) {
            return;
        }
        com.blankj.utilcode.util.ToastUtils.showLong(tips);
    }
}
