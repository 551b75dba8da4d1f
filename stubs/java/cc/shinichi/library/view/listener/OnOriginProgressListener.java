/** Stand-in for BigImageViewPager (cc.shinichi.library.view.listener): loading progress of a picture, given its progress view. */
package cc.shinichi.library.view.listener;

import android.view.View;

public interface OnOriginProgressListener {
    void progress(View parentView, int progress);

    void finish(View parentView);
}
