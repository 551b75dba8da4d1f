/*
 * Drives the complaint screens under Robolectric against an in-process BackendServer. Each test
 * calls TestApp.backend() first and logs in where a user is needed. It then starts an activity
 * through TestApp, types and clicks through its views, waits on the main looper, and checks the
 * backend's store, uploads and toasts. The photo test writes a file to external storage, runs the
 * picture picker activity itself and hands the picker's result back to the form. The list tests
 * add Store.Suggest records through suggest() before starting FeedBackListActivity, so the first
 * load already sees them.
 */
package com.ixronix.kitchenOpen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.kitchenOpen.activity.FeedBackActivity;
import com.ixronix.kitchenOpen.activity.FeedBackListActivity;
import com.ixronix.kitchenOpen.activity.LoginActivity;
import com.ixronix.kitchenOpen.activity.SuggestInfoActivity;
import com.ixronix.kitchenOpen.activity.SuggestionsActivity;
import com.luck.picture.lib.PictureSelectorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import backend.BackendServer;
import backend.Store;

/** Complaints: submitting one (J11, and its twin SuggestionsActivity) and my complaints (J12). */
@RunWith(RobolectricTestRunner.class)
public class ComplaintTest {

    @Test
    public void complaintNeedsAUser() {
        // Nobody is logged in here, so the form is started without a user.
        TestApp.backend();
        FeedBackActivity activity = TestApp.start(FeedBackActivity.class,
                new Intent(MyApp.appContext, FeedBackActivity.class).putExtra("data", "1"));
        // Without a user the screen sends the user to LoginActivity and finishes itself instead of
        // showing the form.
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void complaintWithAPhotoIsUploadedAndSaved() throws IOException {
        BackendServer backend = TestApp.backend();
        TestApp.login();
        // The decoded bytes are written under DCIM so the picker can list the file, and the same
        // array is compared with the stored upload at the end.
        byte[] png = Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAQAAAAECAYAAACp8Z5+AAAAEklEQVR42mP438HwHxkzkC4AAGGPKGF//GW3AAAAAElFTkSuQmCC", 0);
        File file = new File(Environment.getExternalStorageDirectory(), "DCIM/kitchen.png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(png);
        }
        FeedBackActivity activity = TestApp.start(FeedBackActivity.class,
                new Intent(MyApp.appContext, FeedBackActivity.class).putExtra("data", "1"));
        RecyclerView photos = activity.findViewById(R.id.rv_photo);
        // The photo list starts with a single cell. Waiting for it ensures the adapter has laid
        // out before that cell is clicked.
        TestApp.waitFor(() -> photos.getChildCount() == 1);

        // each required field in turn
        refused(activity, "请输入您的姓名");
        TestApp.type(activity, R.id.et_name, "张三");
        refused(activity, "请输入您的手机号码");
        TestApp.type(activity, R.id.et_mobile, "13900000000");
        refused(activity, "请输入标题");
        TestApp.type(activity, R.id.et_title, "后厨卫生");
        refused(activity, "请输入投诉内容");
        // After four refusals nothing may reach the store. settle() drains pending work first, so
        // a late request would show up in the check below.
        TestApp.settle();
        assertTrue(backend.store.suggests.isEmpty());
        TestApp.type(activity, R.id.et_content, "操作间地面有积水");

        // the add cell opens the picker; the user picks the photo and confirms
        TestApp.click(photos.getChildAt(0).findViewById(R.id.fiv));
        // The add cell starts the picker for a result. The request is kept because its intent both
        // builds the picker and routes the result back.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        PictureSelectorActivity picker = Robolectric.buildActivity(PictureSelectorActivity.class, pick.intent)
                .setup().get();
        GridView grid = find(picker.getWindow().getDecorView(), GridView.class);
        int at = 0;
        // The grid's items compare equal to absolute path strings, so this walk stops at the
        // written file's cell. That index is then used as both position and id for the click.
        while (!file.getAbsolutePath().equals(grid.getAdapter().getItem(at))) {
            at++;
        }
        grid.performItemClick(null, at, at);
        // The confirm button is found by its label, which counts the one chosen item.
        TestApp.click(text(picker.getWindow().getDecorView(), "确定(1/9)"));
        assertTrue(picker.isFinishing());
        // Delivers the picker's result code and intent to the form, as the system would through
        // onActivityResult.
        shadowOf(activity).receiveResult(pick.intent, shadowOf(picker).getResultCode(),
                shadowOf(picker).getResultIntent());
        // The list grows from one to two cells once the picked photo arrives.
        TestApp.waitFor(() -> photos.getChildCount() == 2);

        // the dialog is up while the photo uploads; the save fails, and a second submit is sent
        List<Store.Suggest> suggests = backend.store.suggests;
        // With the store's list set to null, the save fails on the backend and the server-error
        // toast below appears. The list is put back before the retry.
        backend.store.suggests = null;
        // The dialog is checked while this thread holds the backend's lock, before the submit's
        // upload has been answered.
        synchronized (backend) {
            TestApp.click(activity, R.id.tv_submit);
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
        }
        TestApp.waitFor(() -> "服务器内部错误".equals(TestApp.toast()));
        // A failed save closes the loading dialog.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        backend.store.suggests = suggests;
        TestApp.click(activity, R.id.tv_submit);
        TestApp.waitFor(() -> backend.store.suggests.size() == 1);
        // The failed submit and the retry each upload the photo, so there are two uploads, and the
        // second url is the one saved.
        assertEquals(2, backend.uploads.size());
        String url = backend.uploads.get(1);
        // Upload urls start with BackendServer.FILES. The rest of the url is the key into
        // backend.files, whose bytes must equal those written earlier.
        assertArrayEquals(png, backend.files.get(url.substring(BackendServer.FILES.length())));
        Store.Suggest saved = backend.store.suggests.get(0);
        assertEquals(url, saved.suggPic);
        // The last value is the "data" extra the screen was started with.
        assertEquals(Arrays.asList("张三", "13900000000", "后厨卫生", "操作间地面有积水", "1"),
                Arrays.asList(saved.suggName, saved.suggPhone, saved.suggTitle, saved.suggContent, saved.suggOrgId));
        TestApp.waitFor(activity::isFinishing);
        assertEquals("感谢您的投诉建议", TestApp.toast());
    }

    @Test
    public void suggestionsScreenSubmitsAComplaint() {
        BackendServer backend = TestApp.backend();
        TestApp.login();
        SuggestionsActivity activity = TestApp.start(SuggestionsActivity.class);
        TestApp.type(activity, R.id.et_name, "李四");
        TestApp.type(activity, R.id.et_mobile, "13900000001");
        TestApp.type(activity, R.id.et_title, "建议");
        TestApp.type(activity, R.id.et_content, "希望多开放几个视频");
        TestApp.click(activity, R.id.tv_submit);
        TestApp.waitFor(activity::isFinishing);
        assertEquals("感谢您的投诉建议", TestApp.toast());
        Store.Suggest saved = backend.store.suggests.get(0);
        // With no photo picked, suggPic is saved as an empty string, not null.
        assertEquals(Arrays.asList("李四", "建议", "希望多开放几个视频", ""),
                Arrays.asList(saved.suggName, saved.suggTitle, saved.suggContent, saved.suggPic));
    }

    @Test
    public void myComplaintsAreListedAndOpenWithTheirReply() {
        BackendServer backend = TestApp.backend();
        TestApp.login();
        // The first record has an org id, a reply and state 3. The second has neither an org nor a
        // reply.
        suggest(backend, "11", "1", "3", "已处理", "后厨卫生", "已约谈整改");
        suggest(backend, "12", null, "1", "待处理", "页面建议", null);
        FeedBackListActivity list = TestApp.start(FeedBackListActivity.class);
        RecyclerView rows = find(list.mPagerRefreshView, RecyclerView.class);
        // Both records belong to userId 1, which suggest() sets, so the logged-in user sees two
        // rows.
        TestApp.waitFor(() -> rows.getChildCount() == 2);
        // newest first
        assertTrue(TestApp.texts(rows.getChildAt(0)).containsAll(Arrays.asList("待处理", "页面建议")));
        // The row with org id "1" shows the name of that org's shop from the backend data, and the
        // content built by suggest().
        assertTrue(TestApp.texts(rows.getChildAt(1)).containsAll(
                Arrays.asList("已处理", "后厨卫生", "投诉餐厅:闽味快餐", "后厨卫生的内容")));

        // Row 1 is the older record, the one with the reply.
        SuggestInfoActivity info = open(list, rows.getChildAt(1));
        // Every text view of the detail screen, in layout order: header, title, state value,
        // creation time, shop, content, reply label and reply.
        assertEquals(Arrays.asList("投诉详情", "后厨卫生", "已处理", "2024-06-01 10:00:00", "闽味快餐", "后厨卫生的内容",
                "回复：", "已约谈整改"), TestApp.texts(info.getWindow().getDecorView()));
        info = open(list, rows.getChildAt(0));
        assertEquals("页面建议", ((TextView) info.findViewById(R.id.tv_title)).getText().toString());
        // Without a reply, the reply block is not shown.
        assertFalse(info.findViewById(R.id.ll_replay).isShown());
    }

    /** Scrolling reuses rows: a complaint without pictures shows none of the row's earlier ones. */
    @Test
    public void reusedRowsShowOnlyTheirOwnPictures() {
        BackendServer backend = TestApp.backend();
        TestApp.login();
        // Twelve records with ids 20 to 31. Even indexes get a picture url and odd ones null, so
        // neighbouring rows alternate.
        for (int i = 0; i < 12; i++) {
            suggest(backend, String.valueOf(20 + i), null, "1", "待处理", "建议" + i, null);
            backend.store.suggests.get(i).suggPic = i % 2 == 0 ? BackendServer.FILES + "p" + i + ".png" : null;
        }
        FeedBackListActivity list = TestApp.start(FeedBackListActivity.class);
        RecyclerView rows = find(list.mPagerRefreshView, RecyclerView.class);
        TestApp.waitFor(() -> rows.getChildCount() > 0);
        // Twenty scrolls of 150 pixels push rows off screen, so recycled holders are rebound to
        // records with and without pictures.
        for (int step = 0; step < 20; step++) {
            rows.scrollBy(0, 150);
            // Idling the main looper lets layout and binding run before the rows are read.
            ShadowLooper.idleMainLooper();
            for (int i = 0; i < rows.getChildCount(); i++) {
                View row = rows.getChildAt(i);
                String pics = list.adapter.getData().get(rows.getChildAdapterPosition(row)).getSuggPic();
                // A row's inner picture list has an adapter exactly when its own record has a
                // suggPic.
                assertEquals(pics != null, ((RecyclerView) row.findViewById(R.id.recycler_view)).getAdapter() != null);
            }
        }
    }

    /**
     * Clicks the row, then starts and returns the activity the list asked to open.
     */
    private static SuggestInfoActivity open(Activity list, View row) {
        TestApp.click(row);
        return TestApp.start(SuggestInfoActivity.class, shadowOf(list).getNextStartedActivity());
    }

    /**
     * Adds a record owned by user 1 to the backend store. Its content is the title plus a fixed
     * suffix, and every record gets the same creation time.
     */
    private static void suggest(BackendServer backend, String id, String orgId, String state, String stateValue,
                                String title, String reply) {
        Store.Suggest s = new Store.Suggest();
        s.userId = 1;
        s.suggId = id;
        s.suggOrgId = orgId;
        s.suggState = state;
        s.stateValue = stateValue;
        s.suggTitle = title;
        s.suggContent = title + "的内容";
        s.replyContent = reply;
        s.createTime = "2024-06-01 10:00:00";
        backend.store.suggests.add(s);
    }

    /** Submits and checks that the toast names the missing field. */
    private static void refused(Activity activity, String toast) {
        // Counting toasts before the click lets the wait tell a new toast from an earlier one with
        // the same text.
        int toasts = ShadowToast.shownToastCount();
        TestApp.click(activity, R.id.tv_submit);
        TestApp.waitFor(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals(toast, TestApp.toast());
    }

    /**
     * Depth-first pre-order search that checks a view before its children and returns the first
     * view of the given type, or null when there is none.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Same depth-first walk, returning the first TextView whose text equals the string exactly, or
     * null.
     */
    private static View text(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = text(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
