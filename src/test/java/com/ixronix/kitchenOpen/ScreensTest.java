/*
 * Starts every activity the app's manifest declares, after resetting the backend and logging in.
 * Each activity gets the intent extras extras() supplies for it by simple class name, then is
 * created, started and resumed. The looper then runs for a while, and the test checks that the
 * activity has not been destroyed. Screens that extras() does not list get a bare intent.
 */
package com.ixronix.kitchenOpen;

import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import com.ixronix.kitchenOpen.entry.NewsBean;
import com.ixronix.kitchenOpen.entry.SuggestBean;
import com.ixronix.kitchenOpen.entry.VrListBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.Serializable;

/** Every activity of the manifest starts and resumes, with the extras its openers pass. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void everyActivityStartsAndResumes() throws Exception {
        TestApp.backend();
        TestApp.login();
        // The list comes from the package manager, so a newly declared activity is covered without
        // changing this test.
        ActivityInfo[] activities = MyApp.appContext.getPackageManager().getPackageInfo(
                MyApp.appContext.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        for (ActivityInfo info : activities) {
            // asSubclass throws if a manifest entry is not an Activity, failing the test with that
            // class.
            Class<? extends Activity> cls = Class.forName(info.name).asSubclass(Activity.class);
            Intent intent = new Intent(MyApp.appContext, cls);
            extras(cls.getSimpleName(), intent);
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            // Runs the main looper so that replies and posted tasks that could make a screen
            // finish itself take effect before the check.
            TestApp.settle();
            // The class name is the failure message, naming the screen that did not survive its
            // start.
            assertFalse(info.name, activity.isDestroyed());
        }
    }

    /**
     * Keys and values match what each screen reads at start; for example, detail-type screens take
     * an id string under "data".
     */
    private static void extras(String screen, Intent intent) {
        switch (screen) {
            case "AddressActivity":
                intent.putExtra("data", "福建省福州市鼓楼区");
                break;
            case "CommentListActivity":
            case "ShopDetailActivity":
            case "FeedBackActivity":
                intent.putExtra("data", "1");
                break;
            case "FoodMessageActivity":
                intent.putExtra("orgId", "1").putExtra("dayOfWeek", "1").putExtra("timeSlot", "2");
                break;
            case "MyCommentActivity":
                intent.putExtra("type", "normal");
                break;
            case "UpdateInfoActivity":
                intent.putExtra("type", "change_name");
                break;
            case "NewsInfoActivity":
                NewsBean news = new NewsBean();
                news.setInformationId(1);
                // The cast selects the Serializable putExtra overload for the bean.
                intent.putExtra("data", (Serializable) news);
                break;
            case "SuggestInfoActivity":
                intent.putExtra("data", (Serializable) new SuggestBean());
                break;
            case "VrMediaActivity":
                intent.putExtra("data", (Serializable) new VrListBean());
                break;
            case "WebViewActivity":
                intent.putExtra("name", "服务协议").putExtra("data", "http://www.service-site.example/fwxy.html");
                break;
            case "VideoPlayActivity":
                intent.putExtra("data", "http://203.0.113.10:8901/mclz/live/101.m3u8");
                break;
            // Any other screen starts with no extras.
            default:
        }
    }
}
