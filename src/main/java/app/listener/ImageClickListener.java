/*
 * Item-click listener for a BaseQuickAdapter of images. It holds the activity and the full list of
 * image URLs, and on a tap it opens BigImageLauncher.showImages starting at the tapped position.
 */
package app.listener;

import android.app.Activity;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import app.helpers.BigImageLauncher;

/**
 * Tapping an image of the list opens the full-screen viewer at that image.
 */
public class ImageClickListener implements BaseQuickAdapter.OnItemClickListener {
    private final Activity activity;
    private final List<String> images;

    public ImageClickListener(Activity activity, List<String> images) {
        this.activity = activity;
        this.images = images;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes images, so the list must be the one the adapter shows, in the same
        // order.
        BigImageLauncher.showImages(activity, images, position);
    }
}
