/*
 * Tests the app's update check, the APK download and install hand-off, and the about screen's
 * rows, against the test backend that TestApp exposes. Each test changes the backend's version
 * record first (number, force flag, served files) and then drives the activities. It waits on the
 * update dialog or on started intents, because the check and the download finish asynchronously.
 * The dialog is read through Robolectric's latest-dialog shadow, and started activities are taken
 * from the shadow's intent queue.
 */
package com.ixronix.kitchenOpen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.webkit.WebView;
import android.widget.TextView;

import com.ixronix.kitchenOpen.activity.FeedBackActivity;
import com.ixronix.kitchenOpen.activity.MainActivity;
import com.ixronix.kitchenOpen.activity.VersionActivity;
import com.ixronix.kitchenOpen.activity.WebViewActivity;
import com.ixronix.kitchenOpen.entry.VersionBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;

import app.helpers.UpdateChecker;
import backend.BackendServer;

/** J29 the update check and download, J30 about and help, and when the update dialog shows. */
@RunWith(RobolectricTestRunner.class)
public class VersionTest {

    /**
     * Casts the view to TextView, so an id that is missing or not a text view fails the test.
     */
    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** A tap, then a frame: ButterKnife ignores a second tap within the same frame. */
    static void tap(Activity activity, int id) {
        TestApp.click(activity, id);
        ShadowLooper.idleMainLooper();
    }

    /**
     * Returns false rather than throwing when there is no dialog, it is hidden or it has no intro
     * view, so waitFor can poll it repeatedly.
     */
    static boolean updateOffered(String content) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.tv_intro) != null
                && text(dialog, R.id.tv_intro).equals(content);
    }

    @Test
    public void homeOffersNewVersionAndInstallsIt() throws Exception {
        BackendServer backend = TestApp.backend();
        backend.store.version.versionNumber = "1.1.0";
        String content = backend.store.version.updateContent;
        // Storage permissions are granted before the activity starts, because the downloaded APK
        // is written under external storage and read back below.
        shadowOf(MyApp.getInstance()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity main = TestApp.start(MainActivity.class);
        TestApp.waitFor(() -> updateOffered(content));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A visible cancel button means the update is optional, since isForce is left at its seed
        // value.
        assertTrue(dialog.findViewById(R.id.tv_cancel).isShown());

        assertTrue(dialog.findViewById(R.id.right_btn).performClick());
        // peekNextStartedActivity leaves the intent queued so polling can repeat, and
        // getNextStartedActivity then consumes it.
        TestApp.waitFor(() -> {
            Intent next = shadowOf(main).peekNextStartedActivity();
            return next != null && Intent.ACTION_VIEW.equals(next.getAction());
        });
        Intent install = shadowOf(main).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.ixronix.kitchenOpen.fileprovider", install.getData().getAuthority());
        assertTrue(install.getData().getPath().endsWith("sdd_shd.apk"));
        File apk = new File(Environment.getExternalStorageDirectory(), "download/sdd_shd.apk");
        // The file saved on the device must match the APK bytes the backend serves under that
        // name.
        assertArrayEquals(backend.files.get("kitchenOpen-1.0.0.apk"), Files.readAllBytes(apk.toPath()));
    }

    @Test
    public void aboutAndHelpRows() {
        BackendServer backend = TestApp.backend();
        VersionActivity about = TestApp.start(VersionActivity.class);
        // The about screen runs its own version check, and the seed version counts as current, so
        // this wait also proves no update is offered.
        TestApp.waitFor(() -> about.tvVersion.getText().toString().equals("已是最新版本"));

        tap(about, R.id.ll_info);
        Dialog info = ShadowDialog.getLatestDialog();
        assertEquals("版本信息", text(info, R.id.tv_title));
        assertEquals("明厨亮灶1.0.0\n星辰软件工作室", text(info, R.id.tv_intro));
        // performClick returns true only if the button has a click listener.
        assertTrue(info.findViewById(R.id.tv_submit).performClick());

        String[][] pages = {{"服务协议", "http://www.service-site.example/fwxy.html"},
                {"隐私政策", "http://www.service-site.example/yinsi.html"}};
        int[] rows = {R.id.ll_service, R.id.ll_ys};
        // Each tap's intent is consumed, so the next row's intent is the one at the head of the
        // queue.
        for (int i = 0; i < 2; i++) {
            tap(about, rows[i]);
            Intent intent = shadowOf(about).getNextStartedActivity();
            assertEquals(pages[i][0], intent.getStringExtra("name"));
            // The web page is started with the captured intent, so it gets the same name extra and
            // loads the matching URL.
            WebViewActivity web = TestApp.start(WebViewActivity.class, intent);
            assertEquals(pages[i][1], shadowOf((WebView) web.webBase).getLastLoadedUrl());
            assertEquals(pages[i][0], web.mRxTextAutoZoom.getText().toString());
        }
        tap(about, R.id.feed_back);
        assertEquals(FeedBackActivity.class.getName(),
                shadowOf(about).getNextStartedActivity().getComponent().getClassName());

        // A newer version with isForce 1 makes the tap on the update row offer a forced update.
        backend.store.version.versionNumber = "1.1.0";
        backend.store.version.isForce = 1;
        shadowOf(MyApp.getInstance()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        tap(about, R.id.ll_update);
        TestApp.waitFor(() -> updateOffered(backend.store.version.updateContent));
        // the APK is gone: the download fails, says so, and the forced update is offered again
        backend.files.clear();
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.right_btn).performClick());
        TestApp.waitFor(() -> "下载失败".equals(TestApp.toast()));
        assertTrue(updateOffered(backend.store.version.updateContent));
    }

    @Test
    public void updateDialogOnlyForAnotherVersion() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A null bean must show nothing and must not throw.
        new UpdateChecker(activity, null).checkUpdate();
        VersionBean bean = new VersionBean();
        bean.setVersionNumber("1.0.0");
        bean.setUpdateContent("新版本");
        new UpdateChecker(activity, bean).checkUpdate();
        // Neither the null bean nor a matching version number ("1.0.0", the app's own) has created
        // a dialog.
        assertNull(ShadowDialog.getLatestDialog());

        // A lower number still shows the dialog, so the check compares for any difference, not
        // only for a newer version.
        bean.setVersionNumber("0.9.0");
        new UpdateChecker(activity, bean).checkUpdate();
        assertTrue(updateOffered("新版本"));
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).isShown());

        bean.setIsForce(1);
        new UpdateChecker(activity, bean).checkUpdate();
        assertTrue(updateOffered("新版本"));
        // With isForce 1 the cancel button is hidden, so the user cannot dismiss a forced update.
        assertFalse(ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).isShown());
    }
}
