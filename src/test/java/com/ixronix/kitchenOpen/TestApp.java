package com.ixronix.kitchenOpen;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.ixronix.kitchenOpen.activity.LoginActivity;
import com.ixronix.kitchenOpen.entry.UserInfo;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.helpers.PrefsHelper;
import backend.BackendServer;

/**
 * What the tests share: the backend stand-in, running the main looper until replies arrive,
 * acting on views as a user does, and the real login.
 */
public final class TestApp {
    private TestApp() {
    }

    /**
     * The backend stand-in, freshly seeded. Static state outlives a test, so this also drops the
     * EventBus of earlier tests, whose activities stay registered, turns ButterKnife's clicks back
     * on, and drops the PrefsHelper that still holds the earlier test's prefs (user, city, cookie),
     * reading the user and city from the fresh prefs as MyApp.onCreate does.
     */
    public static BackendServer backend() {
        try {
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
            // ButterKnife ignores clicks until its posted "enable again" runs; a test that ends
            // right after a click would leave it off for the next one
            Field clicks = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            clicks.setAccessible(true);
            clicks.set(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        PrefsHelper.instance = null;
        MyApp app = MyApp.getInstance();
        app.setUserInfo(PrefsHelper.getInstance(app).getObject("user_info", UserInfo.class));
        app.loadCity();
        BackendServer backend = BackendServer.start();
        backend.reset();
        return backend;
    }

    /**
     * Runs the main looper until the condition holds (10 s at most), its clock keeping pace with
     * the real one, so that delayed tasks run too.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the main looper for a while, letting pending replies arrive. */
    public static void settle() {
        long end = System.currentTimeMillis() + 300;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    public static <T extends Activity> T start(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        settle();
        return controller.get();
    }

    public static <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent(MyApp.appContext, cls));
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    public static void click(View view) {
        assertTrue(view.performClick());
        // lets ButterKnife take the next click
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Every shown text in the view tree, in order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The text of the latest toast (Blankj's toasts carry it in their own view), or null. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null
                : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** Logs the seeded user in through the login screen. */
    public static void login() {
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.et_name, "test");
        type(login, R.id.et_pwd, "123456");
        click(login, R.id.tv_btn);
        waitFor(() -> MyApp.getInstance().isLoggedIn());
    }
}
