/*
 * Stateless static helpers called by screens to configure views; no helper keeps anything between
 * calls. The resize helpers chain: resizeByScreen passes the display width and three columns to
 * resizeByWidth, which sets both layout sides to the same quotient.
 */
package app.helpers;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.youth.banner.Banner;

import java.util.List;

import app.ui.common.BannerImageLoader;

/**
 * Small UI helpers: banners, image cell sizes, labels, the empty view, the time picker and the
 * app's version name.
 */
public class UiUtils {
    /**
     * The loader, image list and autoplay flag are all set before start(), so the banner starts
     * with all three in place.
     */
    public static void setupBanner(Banner banner, List<?> images, boolean isAutoPlay, boolean isCenterCrop) {
        banner.setImageLoader(new BannerImageLoader(isCenterCrop))
                .setImages(images)
                .isAutoPlay(isAutoPlay)
                .start();
    }

    public static String getVersionName(Context context) {
        try {
            // A package that cannot be found gives an empty string rather than null.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Hours and minutes, or also the date when showDate is true.
     */
    public static TimePickerView createTimePicker(Activity activity, boolean showDate, boolean showTime,
                                                  OnTimeSelectListener listener) {
        // The six flags are year, month, day, hour, minute and second: showDate switches the first
        // three, showTime the hour and minute, and seconds are never shown.
        return new TimePickerBuilder(activity, listener)
                .setType(new boolean[]{showDate, showDate, showDate, showTime, showTime, false})
                .build();
    }

    /**
     * A square cell, a third of the screen wide.
     */
    public static void resizeByScreen(Context context, ImageView imageView) {
        // On a display 1080 pixels wide, each cell becomes 360 by 360.
        resizeByWidth(imageView, context.getResources().getDisplayMetrics().widthPixels, 3);
    }

    /**
     * A square cell, width / columns wide.
     */
    public static void resizeByWidth(ImageView imageView, int width, int columns) {
        // The view must already have layout params, or params is null and the next line throws.
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        // Integer division drops the remainder: width 1000 with 3 columns gives 333 pixels per
        // side.
        params.width = width / columns;
        params.height = width / columns;
        imageView.setLayoutParams(params);
    }

    /**
     * The label in the given colour, followed by the value.
     */
    public static CharSequence buildLabelText(String label, String value, String labelColor) {
        // A null value appends nothing, so only the label is shown.
        SpannableString text = new SpannableString(label + (value == null ? "" : value));
        // The colour span covers only the label's characters: a label of "Tel: " colours indices 0
        // to 4. labelColor must be in a form Color.parseColor accepts, such as "#RRGGBB", or it
        // throws.
        text.setSpan(new ForegroundColorSpan(Color.parseColor(labelColor)), 0, label.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }

    public static View createEmptyView(Activity activity, String text) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        // Padding is 60 raw pixels above and below, not scaled by screen density.
        view.setPadding(0, 60, 0, 60);
        view.setTextColor(Color.parseColor("#999999"));
        return view;
    }
}
