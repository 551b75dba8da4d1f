/** Stand-in for PictureSelector 2.5 (com.luck.picture.lib): the chained options, handed to the screens as Intent extras. */
package com.luck.picture.lib;

import android.content.Intent;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class PictureSelectionModel {
    private final PictureSelector selector;
    private final Intent options = new Intent();

    PictureSelectionModel(PictureSelector selector) {
        this.selector = selector;
    }

    public PictureSelectionModel theme(int themeStyleId) {
        options.putExtra(PictureConfig.EXTRA_THEME, themeStyleId);
        return this;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        options.putExtra(PictureConfig.EXTRA_MAX_SELECT_NUM, maxSelectNum);
        return this;
    }

    public PictureSelectionModel minSelectNum(int minSelectNum) {
        options.putExtra(PictureConfig.EXTRA_MIN_SELECT_NUM, minSelectNum);
        return this;
    }

    public PictureSelectionModel imageSpanCount(int imageSpanCount) {
        options.putExtra(PictureConfig.EXTRA_SPAN_COUNT, imageSpanCount);
        return this;
    }

    /** The engine cannot travel in an Intent, so the screens read it from here. */
    public PictureSelectionModel loadImageEngine(ImageEngine engine) {
        PictureSelectorActivity.imageEngine = engine;
        return this;
    }

    public PictureSelectionModel imageEngine(ImageEngine engine) {
        return loadImageEngine(engine);
    }

    public PictureSelectionModel selectionMode(int selectionMode) {
        options.putExtra(PictureConfig.EXTRA_SELECTION_MODE, selectionMode);
        return this;
    }

    public PictureSelectionModel previewImage(boolean enable) {
        return this;
    }

    public PictureSelectionModel isCamera(boolean enable) {
        return this;
    }

    public PictureSelectionModel isZoomAnim(boolean enable) {
        return this;
    }

    public PictureSelectionModel enableCrop(boolean enable) {
        return this;
    }

    public PictureSelectionModel compress(boolean enable) {
        options.putExtra(PictureConfig.EXTRA_COMPRESS, enable);
        return this;
    }

    public PictureSelectionModel glideOverride(int width, int height) {
        return this;
    }

    public PictureSelectionModel hideBottomControls(boolean hide) {
        return this;
    }

    public PictureSelectionModel freeStyleCropEnabled(boolean enable) {
        return this;
    }

    public PictureSelectionModel showCropFrame(boolean show) {
        return this;
    }

    public PictureSelectionModel showCropGrid(boolean show) {
        return this;
    }

    public PictureSelectionModel withAspectRatio(int x, int y) {
        return this;
    }

    public PictureSelectionModel selectionMedia(List<LocalMedia> selectionMedia) {
        if (selectionMedia != null) {
            options.putExtra(PictureConfig.EXTRA_SELECT_LIST, new ArrayList<>(selectionMedia));
        }
        return this;
    }

    public PictureSelectionModel minimumCompressSize(int kb) {
        return this;
    }

    public PictureSelectionModel isNotPreviewDownload(boolean notDownload) {
        return this;
    }

    /** Opens the picker; its result arrives in onActivityResult under requestCode. */
    public void forResult(int requestCode) {
        Intent intent = new Intent(selector.getActivity(), PictureSelectorActivity.class);
        intent.putExtras(options);
        selector.startActivityForResult(intent, requestCode);
    }

    /** Opens the preview of the list at position. */
    public void openExternalPreview(int position, List<LocalMedia> medias) {
        Intent intent = new Intent(selector.getActivity(), PictureExternalPreviewActivity.class);
        intent.putExtras(options);
        intent.putExtra(PictureConfig.EXTRA_POSITION, position);
        intent.putExtra(PictureConfig.EXTRA_PREVIEW_SELECT_LIST, medias == null ? new ArrayList<LocalMedia>() : new ArrayList<>(medias));
        selector.getActivity().startActivity(intent);
    }
}
