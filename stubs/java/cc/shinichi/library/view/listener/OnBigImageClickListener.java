/** Stand-in for BigImageViewPager (cc.shinichi.library.view.listener): a click on a page. */
package cc.shinichi.library.view.listener;

import android.app.Activity;
import android.view.View;

public interface OnBigImageClickListener {
    void onClick(Activity activity, View view, int position);
}
