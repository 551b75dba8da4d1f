/** Stand-in for BigImageViewPager (cc.shinichi.library.view.listener): a long click on a page. */
package cc.shinichi.library.view.listener;

import android.app.Activity;
import android.view.View;

public interface OnBigImageLongClickListener {
    boolean onLongClick(Activity activity, View view, int position);
}
