/*
 * Checks the Mine tab for a logged-in user. The test seeds the store with one comment, two
 * suggests and three visits for user 1 and reads the counts the fragment shows. It then clicks
 * each header view and menu item and checks which activity each one starts, and opens and closes
 * the version dialog. Last, it logs out through the confirm dialog and checks that the app's user
 * info, the saved user object and the cookie set are cleared and that the login screen starts. The
 * public mainOnTop helper lets other tests reuse a main screen that is registered as the device's
 * top task.
 */
package com.ixronix.kitchenOpen;

import static com.ixronix.kitchenOpen.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.ixronix.kitchenOpen.activity.ChangeMobileActivity;
import com.ixronix.kitchenOpen.activity.FeedBackListActivity;
import com.ixronix.kitchenOpen.activity.LoginActivity;
import com.ixronix.kitchenOpen.activity.MainActivity;
import com.ixronix.kitchenOpen.activity.MyCommentActivity;
import com.ixronix.kitchenOpen.activity.MyJoinActivity;
import com.ixronix.kitchenOpen.activity.PersonalActivity;
import com.ixronix.kitchenOpen.activity.UpdatePwdActivity;
import com.ixronix.kitchenOpen.activity.WatchRecodedActivity;
import com.ixronix.kitchenOpen.entry.UserInfo;
import com.ixronix.kitchenOpen.fragment.MineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import app.helpers.PrefsHelper;
import backend.BackendServer;
import backend.Store;

/** The Mine tab (J23): counts, the screens it opens, the version dialog and logging out. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    /** The main screen, made the top task as a device reports it (BaseActivity's logout asks). */
    public static MainActivity mainOnTop() {
        MainActivity main = TestApp.start(MainActivity.class);
        // A single fake running task whose top activity is this main screen is installed in the
        // shadow ActivityManager, so any query for running tasks finds it on top.
        ActivityManager.RunningTaskInfo top = new ActivityManager.RunningTaskInfo();
        top.topActivity = main.getComponentName();
        shadowOf((ActivityManager) main.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(top));
        return main;
    }

    /** The clickable item holding the given text. */
    private static View item(View root, String text) {
        // Takes the first view whose text matches, so the caller must pick text that no earlier
        // view also matches; with no match, get(0) throws.
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        View view = found.get(0);
        // Climbs from the matched text view to the nearest ancestor with a click listener, because
        // the listener sits on the whole row and not on the label.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** A screen tall enough to show both menu groups without scrolling. */
    @Test
    @Config(qualifiers = "h1000dp")
    public void mineTabShowsCountsOpensItsScreensAndLogsOut() {
        BackendServer backend = TestApp.backend();
        Store st = backend.store;
        // Handing the first seeded comment to user 1 makes the expected counts 1 comment, 2
        // suggests (loop below) and 3 visits.
        st.comments.get(0).userId = 1;
        for (int i = 0; i < 2; i++) {
            Store.Suggest suggest = new Store.Suggest();
            suggest.userId = 1;
            st.suggests.add(suggest);
        }
        for (int i = 1; i <= 3; i++) {
            Store.Visit visit = new Store.Visit();
            visit.userId = 1;
            visit.orgId = i;
            st.visits.add(visit);
        }
        TestApp.login();
        MainActivity main = mainOnTop();
        main.mTabLayout.getTabAt(4).select();
        MineFragment mine = (MineFragment) main.fragments.get(4);
        // The test waits only for the visit count and then reads the other labels directly, so
        // they must be filled in by the time the visit count is.
        waitFor(() -> "3".equals(mine.tvLook.getText().toString()));
        assertEquals("1", mine.tvComment.getText().toString());
        assertEquals("2", mine.tvSuggest.getText().toString());
        assertEquals("测试用户", mine.tvName.getText().toString());

        // LinkedHashMap keeps the clicks in insertion order. Integer keys are header view ids
        // looked up in the fragment's view, and String keys are menu texts resolved through
        // item().
        Map<Object, Class<?>> routes = new LinkedHashMap<>();
        routes.put(R.id.ll_personal, PersonalActivity.class);
        routes.put(R.id.ll_comment, MyCommentActivity.class);
        routes.put(R.id.ll_feed_back, FeedBackListActivity.class);
        routes.put(R.id.ll_look, WatchRecodedActivity.class);
        routes.put("我的入驻", MyJoinActivity.class);
        routes.put("我的评价", MyCommentActivity.class);
        routes.put("我的投诉", FeedBackListActivity.class);
        routes.put("最近浏览", WatchRecodedActivity.class);
        routes.put("修改密码", UpdatePwdActivity.class);
        routes.put("修改手机号", ChangeMobileActivity.class);
        for (Map.Entry<Object, Class<?>> route : routes.entrySet()) {
            View view = route.getKey() instanceof Integer ? mine.getView().findViewById((Integer) route.getKey())
                    : item(mine.mRecyclerView, (String) route.getKey());
            assertTrue(view.performClick());
            // the click listeners take one click per frame
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity removes the intent it returns, so each pass of the loop sees
            // only the activity its own click started.
            Intent intent = shadowOf(main).getNextStartedActivity();
            // The route key is the failure message, so a wrong screen names the item that was
            // clicked.
            assertEquals(route.getKey().toString(), route.getValue().getName(), intent.getComponent().getClassName());
            // Both routes to MyCommentActivity, the header view and the menu item, must pass the
            // type extra "normal".
            if (route.getValue() == MyCommentActivity.class) {
                assertEquals("normal", intent.getStringExtra("type"));
            }
        }

        assertTrue(item(mine.mRecyclerView, "版本信息").performClick());
        TextView intro = ShadowDialog.getLatestDialog().findViewById(R.id.tv_intro);
        // The intro text is the app name followed by "1.0.0" and the studio line; tv_submit then
        // closes the dialog.
        assertEquals(main.getString(R.string.app_name) + "1.0.0\n星辰软件工作室", intro.getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_submit).performClick();

        PrefsHelper prefs = PrefsHelper.getInstance(main);
        // A cookie set must exist before logout, so the null check afterwards shows that logout
        // cleared it.
        assertNotNull(prefs.getStringSet("cookie", null));
        assertTrue(mine.getView().findViewById(R.id.tv_exit_login).performClick());
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.findViewById(R.id.dialog_ok).performClick());
        // Confirming clears the in-memory user, the saved user_info object and the cookie set,
        // then starts the login screen.
        assertNull(MyApp.getInstance().getUserInfo());
        assertNull(prefs.getObject("user_info", UserInfo.class));
        assertNull(prefs.getStringSet("cookie", null));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
