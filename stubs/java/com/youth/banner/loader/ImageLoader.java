/**
 * Stand-in for youth banner 1.4.x (com.youth.banner.loader): draws one banner item into the
 * ImageView of its page.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
