/*
 * Loads images for the picture selector library with Glide, with requests bound to the caller's
 * Context. getInstance hands out one shared engine that is created on first use. Folder covers
 * become small rounded thumbnails and grid cells become 200 by 200 centre-cropped tiles with a
 * cross-fade. Previews go either to a plain ImageView or, for bitmaps that MediaUtils.isLongImg
 * treats as long, to a SubsamplingScaleImageView.
 */
package app.helpers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.ImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.ixronix.kitchenOpen.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

/**
 * Image loading for the picture selector, backed by Glide.
 */
public class GlideImageEngine implements ImageEngine {
    public static GlideImageEngine instance;

    public static GlideImageEngine getInstance() {
        // The second null check inside the lock stops two threads that both saw null from each
        // creating an engine.
        if (instance == null) {
            synchronized (GlideImageEngine.class) {
                if (instance == null) {
                    instance = new GlideImageEngine();
                }
            }
        }
        return instance;
    }

    @Override
    public void loadAsGifImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context).asGif().load(url).into(imageView);
    }

    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // override(180, 180) together with sizeMultiplier(0.5F) decodes at about 90 by 90 pixels,
        // centre-cropped.
        final RequestBuilder<Bitmap> bitmapGlideRequest = Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().sizeMultiplier(0.5F);
        bitmapGlideRequest.apply(new RequestOptions().placeholder(R.drawable.picture_image_placeholder)).into(new BitmapImageViewTarget(imageView) {
            // Overriding setResource replaces the plain bitmap with a rounded drawable;
            // setCornerRadius takes pixels, so the radius is 8 px at any screen density.
            public void setResource(Bitmap resource) {
                RoundedBitmapDrawable roundedDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                roundedDrawable.setCornerRadius(8);
                imageView.setImageDrawable(roundedDrawable);
            }
        });
    }

    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Enabling cross-fade lets the placeholder fade out as the image fades in, instead of
        // staying drawn underneath it.
        DrawableCrossFadeFactory options = new DrawableCrossFadeFactory.Builder()
                .setCrossFadeEnabled(true)
                .build();
        Glide.with(context).load(url).override(200, 200).centerCrop().apply(new RequestOptions().placeholder(R.drawable.picture_image_placeholder)).transition(DrawableTransitionOptions.with(options)).into(imageView);
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        DrawableCrossFadeFactory options = new DrawableCrossFadeFactory.Builder()
                .setCrossFadeEnabled(true)
                .build();
        // No override is set, so Glide sizes the decode to the ImageView.
        Glide.with(context).load(url).transition(DrawableTransitionOptions.with(options)).into(imageView);
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, SubsamplingScaleImageView longImageView) {
        Glide.with(context).asBitmap().load(url).into(new ImageViewTarget<Bitmap>(imageView) {
            @Override
            public void setResource(@Nullable Bitmap resource) {
                // A null bitmap leaves both views as they were.
                if (resource != null) {
                    // Exactly one of the two views is made visible, chosen from the bitmap's width
                    // and height, so the caller's layout has to contain both.
                    boolean isLongImage = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                    longImageView.setVisibility(isLongImage ? View.VISIBLE : View.GONE);
                    imageView.setVisibility(isLongImage ? View.GONE : View.VISIBLE);
                    // 加载长图
                    if (isLongImage) {
                        longImageView.setQuickScaleEnabled(true);
                        longImageView.setZoomEnabled(true);
                        longImageView.setPanEnabled(true);
                        longImageView.setDoubleTapZoomDuration(100);
                        longImageView.setMinimumScaleType(2);
                        longImageView.setDoubleTapZoomDpi(2);
                        // The already decoded bitmap is handed over directly, so url is not loaded
                        // a second time; the view starts at scale 0 with its centre at (0, 0) and
                        // no rotation.
                        longImageView.setImage(ImageSource.bitmap(resource), new ImageViewState(0, new PointF(0, 0), SubsamplingScaleImageView.ORIENTATION_0));
                    } else {
                        imageView.setImageBitmap(resource);
                    }
                }
            }
        });
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, SubsamplingScaleImageView longImageView, final ImageCompleteCallback call) {

    }
}
