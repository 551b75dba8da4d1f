/*
 * Opens a full-screen image viewer through the ImagePreview library, either for a list of URLs
 * starting at a given position or for a single URL. Both methods configure the object returned by
 * ImagePreview.getInstance() with the same viewer options. They attach listeners that only write
 * debug logs, and they wire a progress layout that shows the percentage of the original image
 * loaded so far. Every setter runs before start(), so the viewer opens with all options already in
 * place.
 */
package app.helpers;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.view.listener.OnBigImageClickListener;
import cc.shinichi.library.view.listener.OnBigImageLongClickListener;
import cc.shinichi.library.view.listener.OnBigImagePageChangeListener;
import cc.shinichi.library.view.listener.OnOriginProgressListener;

import java.util.List;

public class BigImageLauncher {
    /**
     * index picks the entry of list that is shown first, so it should lie within the list's
     * bounds.
     */
    public static void showImages(Context context, List<String> list, int index) {
        ImagePreview preview = ImagePreview.getInstance().setContext(context);
        preview.setIndex(index);
        preview.setImageList(list);
        // AlwaysOrigin asks the viewer for each image's original, and the progress listener set
        // below reports that load.
        preview.setLoadStrategy(ImagePreview.LoadStrategy.AlwaysOrigin);
        // The string literal is passed as given as the download folder name.
        preview.setFolderName("BigImageView/Download");
        // The values 300 and the boolean flags are passed as given to the preview's setters.
        preview.setZoomTransitionDuration(300);
        // Closing works through the close button or a downward drag; a tap on the image or an
        // upward drag leaves the viewer open.
        preview.setEnableClickClose(false);
        preview.setEnableDragClose(true);
        preview.setEnableUpDragClose(false);
        preview.setShowCloseButton(true);
        preview.setCloseIconResId(com.ixronix.kitchenOpen.R.mipmap.icon_fanhui);
        preview.setShowDownButton(false);
        // The download icon is set even though its button is hidden, so showing the button needs
        // only the flag on the line above changed.
        preview.setDownIconResId(com.ixronix.kitchenOpen.R.drawable.icon_download_new);
        preview.setShowIndicator(true);
        preview.setErrorPlaceHolder(com.ixronix.kitchenOpen.R.mipmap.pic_zw);
        // The click, long-click and page-change listeners only log under the BIG_IMAGE tag.
        preview.setBigImageClickListener(new OnBigImageClickListener() {
            public void onClick(Activity activity, View view, int position) {
                Log.d("BIG_IMAGE", "onClick: ");
            }
        });
        preview.setBigImageLongClickListener(new OnBigImageLongClickListener() {
            public boolean onLongClick(Activity activity, View view, int position) {
                Log.d("BIG_IMAGE", "onLongClick: ");
                // false reports the long press as not handled by this listener.
                return false;
            }
        });
        preview.setBigImagePageChangeListener(new OnBigImagePageChangeListener() {
            public void onPageScrollStateChanged(int state) {
                Log.d("BIG_IMAGE", "onPageScrollStateChanged: ");
            }

            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                Log.d("BIG_IMAGE", "onPageScrolled: ");
            }

            public void onPageSelected(int position) {
                Log.d("BIG_IMAGE", "onPageSelected: ");
            }
        });
        // The listener expects the layout chosen by PROGRESS_THEME_CIRCLE_TEXT to contain the
        // sh_progress_view bar and the sh_progress_text label; finish leaves the view as it is.
        preview.setProgressLayoutId(ImagePreview.PROGRESS_THEME_CIRCLE_TEXT, new OnOriginProgressListener() {
            public void finish(View view) {
            }

            // The value is shown as a percent: 42 moves the bar to 42 and sets the label to "42%".
            public void progress(View view, int progress) {
                ((ProgressBar) view.findViewById(cc.shinichi.library.R.id.sh_progress_view)).setProgress(progress);
                ((TextView) view.findViewById(cc.shinichi.library.R.id.sh_progress_text)).setText(progress + "%");
            }
        });
        preview.start();
    }

    /**
     * Single-image form of showImages. It fixes the index at 0 and sets one URL with setImage
     * instead of a list.
     */
    public static void showImage(Context context, String url) {
        // The configuration is the same as in showImages and only the image source differs, so a
        // change to the viewer options has to be made in both methods to keep them alike.
        ImagePreview preview = ImagePreview.getInstance().setContext(context);
        preview.setIndex(0);
        preview.setImage(url);
        preview.setLoadStrategy(ImagePreview.LoadStrategy.AlwaysOrigin);
        preview.setFolderName("BigImageView/Download");
        preview.setZoomTransitionDuration(300);
        preview.setEnableClickClose(false);
        preview.setEnableDragClose(true);
        preview.setEnableUpDragClose(false);
        preview.setShowCloseButton(true);
        preview.setCloseIconResId(com.ixronix.kitchenOpen.R.mipmap.icon_fanhui);
        preview.setShowDownButton(false);
        preview.setDownIconResId(com.ixronix.kitchenOpen.R.drawable.icon_download_new);
        preview.setShowIndicator(true);
        preview.setErrorPlaceHolder(com.ixronix.kitchenOpen.R.mipmap.pic_zw);
        preview.setBigImageClickListener(new OnBigImageClickListener() {
            public void onClick(Activity activity, View view, int position) {
                Log.d("BIG_IMAGE", "onClick: ");
            }
        });
        preview.setBigImageLongClickListener(new OnBigImageLongClickListener() {
            public boolean onLongClick(Activity activity, View view, int position) {
                Log.d("BIG_IMAGE", "onLongClick: ");
                return false;
            }
        });
        preview.setBigImagePageChangeListener(new OnBigImagePageChangeListener() {
            public void onPageScrollStateChanged(int state) {
                Log.d("BIG_IMAGE", "onPageScrollStateChanged: ");
            }

            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                Log.d("BIG_IMAGE", "onPageScrolled: ");
            }

            public void onPageSelected(int position) {
                Log.d("BIG_IMAGE", "onPageSelected: ");
            }
        });
        preview.setProgressLayoutId(ImagePreview.PROGRESS_THEME_CIRCLE_TEXT, new OnOriginProgressListener() {
            public void finish(View view) {
            }

            public void progress(View view, int progress) {
                ((ProgressBar) view.findViewById(cc.shinichi.library.R.id.sh_progress_view)).setProgress(progress);
                ((TextView) view.findViewById(cc.shinichi.library.R.id.sh_progress_text)).setText(progress + "%");
            }
        });
        preview.start();
    }
}
