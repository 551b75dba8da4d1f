/*
 * Glide transformation that returns a square bitmap whose side is the source's shorter edge, with
 * only the inscribed circle painted. circleCrop does the work and can also be called statically.
 * updateDiskCacheKey gives every instance the same key, so Glide can reuse cached results across
 * instances.
 */
package app.ui.base.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * Crops an avatar to a circle: the centred square of the source, with everything outside the
 * inscribed circle left transparent.
 */
public class AvatarTransform extends BitmapTransformation {

    public AvatarTransform(Context context) {
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The result size comes from the source alone: a 300x200 source gives a 200x200 circle,
        // whatever size Glide asked for.
        return circleCrop(pool, toTransform);
    }

    public static Bitmap circleCrop(BitmapPool pool, Bitmap source) {
        if (source == null) return null;

        // The side is the shorter edge; the longer edge is cropped evenly on both ends.
        int size = Math.min(source.getWidth(), source.getHeight());
        // For a 300x200 source, size is 200, x is 50 and y is 0. With an odd difference, as in
        // 301x200, x is still 50 and the extra column is cut from the right.
        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;
        Bitmap squared = Bitmap.createBitmap(source, x, y, size, size);

        // A bitmap from Glide's pool is tried first, and a fresh one is made only if the pool
        // returns null.
        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The shader maps the square's pixels one to one onto the result; CLAMP would only matter
        // outside the square, which the circle never reaches.
        paint.setShader(new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        float r = size / 2f;
        // A circle of radius size/2 at the centre paints the inscribed disc, and the corners keep
        // the target's existing pixels, which are transparent in a new ARGB_8888 bitmap.
        canvas.drawCircle(r, r, r, paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Every instance hashes the same fixed string, so if the drawing changes without changing
        // this string, results cached before the change would still be served.
        messageDigest.update("app.ui.base.common.AvatarTransform".getBytes());
    }
}
