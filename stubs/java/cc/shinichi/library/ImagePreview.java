/**
 * Stand-in for BigImageViewPager (cc.shinichi.library.ImagePreview): a singleton that keeps the preview
 * settings ImagePreviewActivity reads back (the others are taken and ignored); start() opens it.
 */
package cc.shinichi.library;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import cc.shinichi.library.view.ImagePreviewActivity;
import cc.shinichi.library.view.listener.OnBigImageClickListener;
import cc.shinichi.library.view.listener.OnBigImageLongClickListener;
import cc.shinichi.library.view.listener.OnBigImagePageChangeListener;
import cc.shinichi.library.view.listener.OnOriginProgressListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ImagePreview {
    /** The built-in progress layout: a ProgressBar R.id.sh_progress_view and a TextView R.id.sh_progress_text. */
    public static final int PROGRESS_THEME_CIRCLE_TEXT = -1;

    /**
     * Only AlwaysOrigin is declared here, while the library's LoadStrategy enum also has other
     * strategies, such as Default and AlwaysThumb.
     */
    public enum LoadStrategy {
        AlwaysOrigin
    }

    private static final ImagePreview INSTANCE = new ImagePreview();

    private WeakReference<Context> contextRef;
    private List<String> imageList = new ArrayList<>();
    private int index;
    private boolean enableClickClose;
    private boolean showCloseButton;
    private boolean showIndicator;
    private int closeIconResId;
    private int errorPlaceHolder;
    private OnBigImageClickListener bigImageClickListener;
    private OnBigImageLongClickListener bigImageLongClickListener;
    private OnBigImagePageChangeListener bigImagePageChangeListener;
    private OnOriginProgressListener onOriginProgressListener;

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(Context context) {
        this.contextRef = new WeakReference<>(context);
        return this;
    }

    public ImagePreview setIndex(int index) {
        this.index = index;
        return this;
    }

    public ImagePreview setImageList(List<String> imageList) {
        this.imageList = imageList;
        return this;
    }

    public ImagePreview setImage(String image) {
        this.imageList = new ArrayList<>(Collections.singletonList(image));
        return this;
    }

    public ImagePreview setLoadStrategy(LoadStrategy loadStrategy) {
        return this;
    }

    public ImagePreview setFolderName(String folderName) {
        return this;
    }

    public ImagePreview setZoomTransitionDuration(int zoomTransitionDuration) {
        return this;
    }

    public ImagePreview setEnableClickClose(boolean enableClickClose) {
        this.enableClickClose = enableClickClose;
        return this;
    }

    public ImagePreview setEnableDragClose(boolean enableDragClose) {
        return this;
    }

    public ImagePreview setEnableUpDragClose(boolean enableUpDragClose) {
        return this;
    }

    public ImagePreview setShowCloseButton(boolean showCloseButton) {
        this.showCloseButton = showCloseButton;
        return this;
    }

    public ImagePreview setShowDownButton(boolean showDownButton) {
        return this;
    }

    public ImagePreview setShowIndicator(boolean showIndicator) {
        this.showIndicator = showIndicator;
        return this;
    }

    public ImagePreview setCloseIconResId(int closeIconResId) {
        this.closeIconResId = closeIconResId;
        return this;
    }

    public ImagePreview setDownIconResId(int downIconResId) {
        return this;
    }

    public ImagePreview setErrorPlaceHolder(int errorPlaceHolder) {
        this.errorPlaceHolder = errorPlaceHolder;
        return this;
    }

    public ImagePreview setBigImageClickListener(OnBigImageClickListener listener) {
        this.bigImageClickListener = listener;
        return this;
    }

    public ImagePreview setBigImageLongClickListener(OnBigImageLongClickListener listener) {
        this.bigImageLongClickListener = listener;
        return this;
    }

    public ImagePreview setBigImagePageChangeListener(OnBigImagePageChangeListener listener) {
        this.bigImagePageChangeListener = listener;
        return this;
    }

    /** Only the built-in layout, PROGRESS_THEME_CIRCLE_TEXT, is shown. */
    public ImagePreview setProgressLayoutId(int progressLayoutId, OnOriginProgressListener listener) {
        this.onOriginProgressListener = listener;
        return this;
    }

    /** Opens the preview; nothing happens without a context or an image. */
    public void start() {
        Context context = contextRef == null ? null : contextRef.get();
        if (context == null || imageList == null || imageList.isEmpty()) {
            return;
        }
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public List<String> getImageList() {
        return imageList;
    }

    public int getIndex() {
        return index;
    }

    public boolean isEnableClickClose() {
        return enableClickClose;
    }

    public boolean isShowCloseButton() {
        return showCloseButton;
    }

    public boolean isShowIndicator() {
        return showIndicator;
    }

    public int getCloseIconResId() {
        return closeIconResId;
    }

    public int getErrorPlaceHolder() {
        return errorPlaceHolder;
    }

    public OnBigImageClickListener getBigImageClickListener() {
        return bigImageClickListener;
    }

    public OnBigImageLongClickListener getBigImageLongClickListener() {
        return bigImageLongClickListener;
    }

    public OnBigImagePageChangeListener getBigImagePageChangeListener() {
        return bigImagePageChangeListener;
    }

    public OnOriginProgressListener getOnOriginProgressListener() {
        return onOriginProgressListener;
    }
}
