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

import f.d.a.b_2;
import f.d.a.j_2;
import f.d.a.u.h_2;
import f.d.a.u.l.c_2;

/**
 * Image loading for the picture selector, backed by the Glide-style request builder b_2.
 */
public class GlideImageEngine implements ImageEngine {
    public static GlideImageEngine instance;

    /**
     * Double-checked lazy singleton. The field is not volatile.
     */
    public static GlideImageEngine getInstance() {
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
        b_2.D(context).w().p(url).k1(imageView);
    }

    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        final Context con = context;
        final ImageView img = imageView;

        // Loaded as a bitmap so it can be wrapped in a RoundedBitmapDrawable with a 180x180 size
        // and corner radius 8.
        final j_2<Bitmap> bitmapGlideRequest = b_2.D(context).t().p(url).x0(180, 180).i().H0(0.5F);
        bitmapGlideRequest.a(new h_2().y0(R.drawable.picture_image_placeholder)).h1(new c_2(imageView) {
            public void t(Bitmap resource) {
                RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(con.getResources(), resource);
                circularBitmapDrawable.setCornerRadius(8);
                img.setImageDrawable(circularBitmapDrawable);
            }
        });
    }

    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // The same cross-fade option is built for the grid and plain loads.
        f.d.a.u.m.c_2 options = new f.d.a.u.m.c_2.a_2()
                .b(true)
                .a();
        b_2.D(context).p(url).x0(200, 200).i().a(new h_2().y0(R.drawable.picture_image_placeholder)).F1(f.d.a.q.r.f.c_2.s(options)).k1(imageView);
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        f.d.a.u.m.c_2 options = new f.d.a.u.m.c_2.a_2()
                .b(true)
                .a();
        b_2.D(context).p(url).F1(f.d.a.q.r.f.c_2.s(options)).k1(imageView);
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, SubsamplingScaleImageView longImageView) {
        b_2.D(context).t().p(url).h1(new f.d.a.u.l.j_2<Bitmap>(imageView) {
            @Override
            public void t(@Nullable Bitmap resource) {
                // Chooses between the two views by aspect ratio. Long images go to the subsampling
                // view, starting unzoomed at the top-left.
                if (resource != null) {
                    boolean eqImg = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                    longImageView.setVisibility(eqImg ? View.VISIBLE : View.GONE);
                    imageView.setVisibility(eqImg ? View.GONE : View.VISIBLE);
                    // 加载长图
                    if (eqImg) {
                        longImageView.setQuickScaleEnabled(true);
                        longImageView.setZoomEnabled(true);
                        longImageView.setPanEnabled(true);
                        longImageView.setDoubleTapZoomDuration(100);
                        longImageView.setMinimumScaleType(2);
                        longImageView.setDoubleTapZoomDpi(2);
                        longImageView.setImage(ImageSource.bitmap(resource), new ImageViewState(0, new PointF(0, 0), SubsamplingScaleImageView.ORIENTATION_0));
                    } else {
                        imageView.setImageBitmap(resource);
                    }
                }
            }
        });
    }

    /**
     * This overload does nothing, so neither view is loaded and the callback is never invoked.
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, SubsamplingScaleImageView longImageView, final ImageCompleteCallback call) {

    }
}
