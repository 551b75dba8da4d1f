/*
 * Loads banner images: it sets the ImageView's scale type from isCenterCrop, then pulls a URL from
 * a String, OrgPicListBean or BannerBean payload and hands it to
 * GlideImageLoader.loadCroppedImage.
 */
package app.ui.common;

import android.content.Context;
import android.widget.ImageView;

import com.ixronix.kitchenOpen.entry.BannerBean;
import com.ixronix.kitchenOpen.entry.OrgPicListBean;

import app.helpers.GlideImageLoader;

public class BannerImageLoader extends com.youth.banner.loader.ImageLoader {

    /**
     * true gives CENTER_CROP; false stretches the image with FIT_XY.
     */
    public boolean isCenterCrop;

    public BannerImageLoader(boolean isCenterCrop) {
        this.isCenterCrop = isCenterCrop;
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        if (isCenterCrop) {
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        } else {
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        }
        // Payloads of any other type only get the scale type set; nothing is loaded.
        if (path instanceof OrgPicListBean) {
            GlideImageLoader.loadCroppedImage(context, ((OrgPicListBean) path).getPicUrl(), imageView);
        } else if (path instanceof String) {
            GlideImageLoader.loadCroppedImage(context, (String) path, imageView);
        } else if (path instanceof BannerBean) {
            GlideImageLoader.loadCroppedImage(context, ((BannerBean) path).getPollingPicture(), imageView);
        }
    }

}
