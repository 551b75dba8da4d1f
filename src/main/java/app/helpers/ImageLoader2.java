package app.helpers;

import android.content.Context;
import android.widget.ImageView;

import com.ixronix.kitchenOpen.R;

import app.ui.base.common.AvatarTransform;
import app.ui.common.RoundedCornersTransform;

import f.d.a.b_2;
import f.d.a.u.h_2;

public class ImageLoader2 {
    /**
     * The avatar placeholder is used for both the z and y0 states. AvatarTransform is applied to
     * the loaded image.
     */
    public static void loadAvatar(Context context, String url, ImageView imageView) {
        h_2 fangke = new h_2();
        fangke.z(R.mipmap.pic_tx56);
        fangke.y0(R.mipmap.pic_tx56);
        fangke.L0(new AvatarTransform(context));
        b_2.D(context).p(url).a(fangke).k1(imageView);
    }

    /**
     * The three loaders differ only in the transform. Each uses pic_zw except the avatar loader.
     */
    public static void loadCroppedImage(Context context, String url, ImageView imageView) {
        h_2 fangke = new h_2();
        fangke.i();
        fangke.y0(R.mipmap.pic_zw);
        fangke.z(R.mipmap.pic_zw);
        b_2.D(context).p(url).a(fangke).k1(imageView);
    }

    public static void loadTransformedImage(Context context, String url, ImageView imageView) {
        h_2 fangke = new h_2();
        fangke.L0(new RoundedCornersTransform(context));
        fangke.y0(R.mipmap.pic_zw);
        fangke.z(R.mipmap.pic_zw);
        b_2.D(context).p(url).a(fangke).k1(imageView);
    }
}
