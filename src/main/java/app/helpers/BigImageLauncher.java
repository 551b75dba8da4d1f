package app.helpers;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import e.a.a.b_2;
import e.a.a.f.b.a_2;
import e.a.a.f.b.c_2;
import e.a.a.f.b.d_2;

import java.util.List;

public class BigImageLauncher {
    /**
     * Opens the preview for the list starting at index. Apart from the single-image setter, the
     * settings are identical to showImage and should be kept in step.
     */
    public static void showImages(Context context, List<String> list, int index) {
        b_2 preview = b_2.k().F(context);
        preview.P(index);
        preview.O(list);
        preview.R(b_2.b_3.AlwaysOrigin);
        // The string literal is passed as given to the preview's L setter.
        preview.L("BigImageView/Download");
        // The values 300 and the boolean flags are passed as given to the preview's setters. Their
        // meaning is defined by b_2.
        preview.b0(300);
        preview.Y(false);
        preview.H(true);
        preview.I(false);
        preview.W(true);
        preview.E(com.ixronix.kitchenOpen.R.mipmap.icon_fanhui);
        preview.X(false);
        preview.G(com.ixronix.kitchenOpen.R.drawable.icon_download_new);
        preview.Z(true);
        preview.K(com.ixronix.kitchenOpen.R.mipmap.pic_zw);
        // The click, long-click and page listeners only log. The long-click listener returns
        // false, so the event is not reported as consumed.
        preview.B(new a_2() {
            public void a(Activity activity, View view, int position) {
                Log.d("BIG_IMAGE", "onClick: ");
            }
        });
        preview.C(new e.a.a.f.b.b_2() {
            public boolean a(Activity activity, View view, int position) {
                Log.d("BIG_IMAGE", "onLongClick: ");
                return false;
            }
        });
        preview.D(new c_2() {
            public void onPageScrollStateChanged(int state) {
                Log.d("BIG_IMAGE", "onPageScrollStateChanged: ");
            }

            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                Log.d("BIG_IMAGE", "onPageScrolled: ");
            }

            public void onPageSelected(int position) {
                Log.d("BIG_IMAGE", "onPageSelected: ");
            }
        });
        // The second callback writes the progress into the library's own progress bar and label,
        // which must exist in the view passed to it. For example, 42 becomes the text "42%".
        preview.T(b_2.A, new d_2() {
            public void a(View view) {
            }

            public void b(View view, int progress) {
                ((ProgressBar) view.findViewById(cc.shinichi.library.R.id.sh_progress_view)).setProgress(progress);
                ((TextView) view.findViewById(cc.shinichi.library.R.id.sh_progress_text)).setText(progress + "%");
            }
        });
        // Nothing is shown until this call, so every setter must run before it.
        preview.c0();
    }

    /**
     * Single-image form of showImages. It fixes the index at 0 and sets one URL with M instead of
     * a list.
     */
    public static void showImage(Context context, String str) {
        b_2 preview = b_2.k().F(context);
        preview.P(0);
        preview.M(str);
        preview.R(b_2.b_3.AlwaysOrigin);
        preview.L("BigImageView/Download");
        preview.b0(300);
        preview.Y(false);
        preview.H(true);
        preview.I(false);
        preview.W(true);
        preview.E(com.ixronix.kitchenOpen.R.mipmap.icon_fanhui);
        preview.X(false);
        preview.G(com.ixronix.kitchenOpen.R.drawable.icon_download_new);
        preview.Z(true);
        preview.K(com.ixronix.kitchenOpen.R.mipmap.pic_zw);
        preview.B(new a_2() {
            public void a(Activity activity, View view, int position) {
                Log.d("BIG_IMAGE", "onClick: ");
            }
        });
        preview.C(new e.a.a.f.b.b_2() {
            public boolean a(Activity activity, View view, int position) {
                Log.d("BIG_IMAGE", "onLongClick: ");
                return false;
            }
        });
        preview.D(new c_2() {
            public void onPageScrollStateChanged(int state) {
                Log.d("BIG_IMAGE", "onPageScrollStateChanged: ");
            }

            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                Log.d("BIG_IMAGE", "onPageScrolled: ");
            }

            public void onPageSelected(int position) {
                Log.d("BIG_IMAGE", "onPageSelected: ");
            }
        });
        preview.T(b_2.A, new d_2() {
            public void a(View view) {
            }

            public void b(View view, int progress) {
                ((ProgressBar) view.findViewById(cc.shinichi.library.R.id.sh_progress_view)).setProgress(progress);
                ((TextView) view.findViewById(cc.shinichi.library.R.id.sh_progress_text)).setText(progress + "%");
            }
        });
        preview.c0();
    }
}
