/*
 * Shortcut loaders that run Glide into an ImageView and show an app placeholder while loading and
 * on error. They load an avatar through AvatarTransform, a centre-cropped image, or an image
 * through RoundedCornersTransform.
 */
package app.helpers;

import android.content.Context;
import android.widget.ImageView;

import com.ixronix.kitchenOpen.R;

import app.ui.base.common.AvatarTransform;
import app.ui.common.RoundedCornersTransform;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class GlideImageLoader {
    /**
     * The avatar placeholder is used for both the error and placeholder states. AvatarTransform is applied to
     * the loaded image.
     */
    public static void loadAvatar(Context context, String url, ImageView imageView) {
        RequestOptions options = new RequestOptions();
        // The return values of these RequestOptions calls are dropped; this works because a
        // freshly built RequestOptions is changed in place.
        options.error(R.mipmap.pic_tx56);
        options.placeholder(R.mipmap.pic_tx56);
        options.transform(new AvatarTransform(context));
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    public static void loadCroppedImage(Context context, String url, ImageView imageView) {
        RequestOptions options = new RequestOptions();
        options.centerCrop();
        options.placeholder(R.mipmap.pic_zw);
        options.error(R.mipmap.pic_zw);
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    public static void loadTransformedImage(Context context, String url, ImageView imageView) {
        RequestOptions options = new RequestOptions();
        // Because a transform is set, Glide does not add the ImageView's scale-type crop or fit on
        // top of it.
        options.transform(new RoundedCornersTransform(context));
        options.placeholder(R.mipmap.pic_zw);
        options.error(R.mipmap.pic_zw);
        Glide.with(context).load(url).apply(options).into(imageView);
    }
}
