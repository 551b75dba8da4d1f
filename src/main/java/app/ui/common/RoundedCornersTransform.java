/*
 * A Glide transformation that redraws a bitmap with rounded corners. The corner radius is given in
 * dp and converted to pixels using the system display density.
 */
package app.ui.common;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class RoundedCornersTransform extends BitmapTransformation {

    public float cornerRadius;
    public RoundedCornersTransform(Context context) {
        // Uses a default radius of 4 dp.
        this(context, 4);
    }

    public RoundedCornersTransform(Context context, int radius) {

        // Uses system density, not the context's. For example, density 3.0 and radius 4 give a 12
        // px corner.
        cornerRadius = Resources.getSystem().getDisplayMetrics().density * radius;
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are ignored; the result always matches the source size.
        return roundCorners(pool, toTransform);
    }

    public Bitmap roundCorners(BitmapPool pool, Bitmap source) {
        if (source == null) return null;

        // ARGB_8888 keeps an alpha channel, so the area outside the rounded rect stays
        // transparent.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        // fall back to a new bitmap when the pool has none
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The shader paints source pixels at their own positions, so the round rect shows the
        // image itself; CLAMP only matters past the edges.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);

        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

    }
}
