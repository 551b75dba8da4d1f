/*
 * Exercises the list screens of a logged-in user against the in-process backend. The tests cover
 * editing and deleting the user's own comments, rating rows that keep their scores while recycled,
 * the recently-viewed list with its day headers and a retried failed page, the applications list
 * with its withdraw, change and apply actions, and the messages screen with its guest redirect.
 * Each test changes backend.store directly before it starts a screen and then waits for rows to
 * appear. Where the screen changes data, the test checks the store afterwards. The package-level
 * helpers myComment and dialogClick are also used by other tests in the package.
 */
package com.ixronix.kitchenOpen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.kitchenOpen.activity.JoinShopActivity;
import com.ixronix.kitchenOpen.activity.LoginActivity;
import com.ixronix.kitchenOpen.activity.MessageActivity;
import com.ixronix.kitchenOpen.activity.MyCommentActivity;
import com.ixronix.kitchenOpen.activity.MyJoinActivity;
import com.ixronix.kitchenOpen.activity.ShopDetailActivity;
import com.ixronix.kitchenOpen.activity.WatchRecodedActivity;
import com.ixronix.kitchenOpen.adapter.ShopCommentAdapter;
import com.ixronix.kitchenOpen.entry.CommentMenuBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import backend.BackendServer;
import backend.Store;

/** J24 my comments, J25 recently viewed, J26 my applications, J28 messages. */
@RunWith(RobolectricTestRunner.class)
public class MyListsTest {

    /** Taps a view of the latest dialog. */
    /** The user's comment 500 on shop 1, "还可以", with no ratings yet. */
    static Store.Comment myComment() {
        // Returns a new object on each call; the caller adds ratings, a time or both and puts it
        // into the store itself.
        Store.Comment mine = new Store.Comment();
        mine.orgCommentId = 500;
        mine.orgId = 1;
        mine.userId = 1;
        mine.commentContent = "还可以";
        return mine;
    }

    static void dialogClick(int id) {
        // Only the most recent dialog is searched, so the caller must click in the order the
        // dialogs open; the assertion fails if the view has no click listener.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.findViewById(id).performClick());
    }

    @Test
    public void myCommentsListEditAndDelete() {
        BackendServer backend = TestApp.backend();
        TestApp.login();
        Store.Comment mine = myComment();
        mine.createTime = "2024-05-20 12:00:00";
        // Two rating items reuse the names of the first two seeded eval items, and each is scored
        // 3 out of 5.
        for (int i = 0; i < 2; i++) {
            Store.EvalItem item = new Store.EvalItem();
            item.evalItemId = String.valueOf(i + 1);
            item.evalItemName = backend.store.evalItems.get(i).evalItemName;
            item.maxScore = 5;
            item.itemScore = 3;
            mine.userRates.add(item);
        }
        backend.store.comments.add(mine);
        Store.Comment other = new Store.Comment();
        other.orgCommentId = 499;
        other.orgId = 2;
        other.userId = 1;
        other.commentContent = "锅底一般";
        // other holds the same list object as mine, so the two comments share their rating items.
        other.userRates = mine.userRates;
        backend.store.comments.add(other);

        MyCommentActivity screen = TestApp.start(MyCommentActivity.class,
                new Intent(MyApp.appContext, MyCommentActivity.class).putExtra("type", "normal"));
        TestApp.waitFor(() -> TestApp.texts(screen.mPagerRefreshView).contains("还可以"));
        assertTrue(TestApp.texts(screen.mPagerRefreshView).contains("闽味快餐"));

        // an edit opened and cancelled leaves nothing behind for the next one
        assertTrue(TestApp.row(screen.mPagerRefreshView, 1).findViewById(R.id.iv_edit).performClick());
        // In the dialog the edit icon opens, tv_submit leads to the edit popup and tv_delete, used
        // further down, leads to a confirm dialog.
        dialogClick(R.id.tv_submit);
        TestApp.waitFor(() -> screen.popupWindow != null && screen.popupWindow.isShowing());
        assertTrue(screen.popupWindow.getContentView().findViewById(R.id.tv_cancel).performClick());
        assertTrue(TestApp.row(screen.mPagerRefreshView, 0).findViewById(R.id.iv_edit).performClick());
        dialogClick(R.id.tv_submit);
        TestApp.waitFor(() -> screen.popupWindow != null && screen.popupWindow.isShowing());
        View pop = screen.popupWindow.getContentView();
        EditText content = pop.findViewById(R.id.et_content);
        assertEquals("还可以", content.getText().toString());
        content.setText("后厨干净，推荐");
        ((RatingBar) TestApp.row(pop, 1).findViewById(R.id.rating_bar)).setRating(5);
        assertTrue(pop.findViewById(R.id.tv_submit).performClick());
        TestApp.waitFor(() -> TestApp.texts(screen.mPagerRefreshView).contains("后厨干净，推荐"));
        assertEquals("后厨干净，推荐", mine.commentContent);
        assertEquals(4f, mine.commentScore, 0.01);
        // After a successful submit the screen drops its popup reference, so the next edit builds
        // a new popup.
        assertNull(screen.popupWindow);

        assertTrue(TestApp.row(screen.mPagerRefreshView, 0).findViewById(R.id.iv_edit).performClick());
        // Deleting takes two dialogs: tv_delete in the edit dialog, then dialog_ok in the confirm
        // dialog.
        dialogClick(R.id.tv_delete);
        dialogClick(R.id.dialog_ok);
        TestApp.waitFor(() -> !TestApp.texts(screen.mPagerRefreshView).contains("后厨干净，推荐"));
        assertFalse(backend.store.comments.contains(mine));
    }

    /** Scrolling a long list of ratings in the edit popup keeps every item's own score. */
    @Test
    public void scrollingTheRatingsOfAnEditKeepsEachScore() {
        BackendServer backend = TestApp.backend();
        TestApp.login();
        Store.Comment mine = myComment();
        // Sixteen items with scores 1 + i % 5 (item 7 gets 3, item 10 gets 1) make a list long
        // enough that its rows are recycled during scrolling.
        for (int i = 0; i < 16; i++) {
            Store.EvalItem item = new Store.EvalItem();
            item.evalItemId = String.valueOf(i + 1);
            item.evalItemName = "项目" + i;
            item.maxScore = 5;
            item.itemScore = 1 + i % 5;
            mine.userRates.add(item);
        }
        backend.store.comments.add(mine);
        MyCommentActivity screen = TestApp.start(MyCommentActivity.class,
                new Intent(MyApp.appContext, MyCommentActivity.class).putExtra("type", "normal"));
        TestApp.waitFor(() -> TestApp.texts(screen.mPagerRefreshView).contains("还可以"));
        assertTrue(TestApp.row(screen.mPagerRefreshView, 0).findViewById(R.id.iv_edit).performClick());
        dialogClick(R.id.tv_submit);
        TestApp.waitFor(() -> screen.popupWindow != null && screen.popupWindow.isShowing());
        RecyclerView rates = screen.popupWindow.getContentView().findViewById(R.id.recycler_view);
        // Twenty scrolls of 100 pixels, with the main looper idled after each, make rows get
        // rebound; a rebound RatingBar must not write its shown value into another item's data.
        for (int step = 0; step < 20; step++) {
            rates.scrollBy(0, 100);
            ShadowLooper.idleMainLooper();
        }
        List<CommentMenuBean> items = ((ShopCommentAdapter) rates.getAdapter()).getData();
        // The adapter's data, not the visible bars, is checked, so every item is compared,
        // including those scrolled out of view.
        for (int i = 0; i < items.size(); i++) {
            assertEquals(1 + i % 5, items.get(i).getScore(), 0.01);
        }
    }

    @Test
    public void recentlyViewedShopOpensItsDetail() {
        BackendServer backend = TestApp.backend();
        TestApp.login();
        // The list starts empty, so size + 3 gives the two visits orgIds 3 and 4; both fall on the
        // same day, 09:00 and 18:00.
        for (String time : new String[]{"2024-05-01 09:00:00", "2024-05-01 18:00:00"}) {
            Store.Visit visit = new Store.Visit();
            visit.userId = 1;
            visit.orgId = backend.store.visits.size() + 3;
            visit.createTime = time;
            backend.store.visits.add(visit);
        }
        // the detail must come after the screen's first layout, as over a network
        synchronized (backend) {
            TestApp.start(ShopDetailActivity.class,
                    new Intent(MyApp.appContext, ShopDetailActivity.class).putExtra("data", "2"));
        }
        // Opening shop 2's detail records the third visit, and the wait holds until the store has
        // it.
        TestApp.waitFor(() -> backend.store.visits.size() == 3);

        WatchRecodedActivity screen = TestApp.start(WatchRecodedActivity.class);
        TestApp.waitFor(() -> TestApp.texts(screen.mPagerRefreshView).contains("老福州火锅"));
        // newest first; a day's time line shows once, above its first record
        assertTrue(TestApp.row(screen.mPagerRefreshView, 0).findViewById(R.id.tv_time).isShown());
        assertTrue(TestApp.row(screen.mPagerRefreshView, 1).findViewById(R.id.tv_time).isShown());
        assertFalse(TestApp.row(screen.mPagerRefreshView, 2).findViewById(R.id.tv_time).isShown());
        // Row 0 is the visit to shop 2, so its detail must open with "2" as the data extra.
        assertTrue(TestApp.row(screen.mPagerRefreshView, 0).findViewById(R.id.ll_item).performClick());
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ShopDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("data"));
    }

    /** A load-more that fails asks for the same page again the next time. */
    @Test
    public void recentlyViewedRetriesAFailedPage() {
        BackendServer backend = TestApp.backend();
        TestApp.login();
        // Forty-one visits make two full pages of 20 and a third page with one record; the
        // expected 40 after the retry is the first two pages only.
        for (int i = 0; i < 41; i++) {
            Store.Visit visit = new Store.Visit();
            visit.userId = 1;
            visit.orgId = 1;
            visit.createTime = "2024-05-01 09:00:00";
            backend.store.visits.add(visit);
        }
        WatchRecodedActivity screen = TestApp.start(WatchRecodedActivity.class);
        TestApp.waitFor(() -> screen.adapter.getData().size() == 20);
        List<Store.Visit> visits = backend.store.visits;
        // With the list set to null the server fails the next page request, and the test waits for
        // the error toast that confirms it.
        backend.store.visits = null;
        // Asking for row 19, the last row of the first page, brings the end of the list into view
        // and starts a load-more.
        TestApp.row(screen.mPagerRefreshView, 19);
        TestApp.waitFor(() -> "服务器内部错误".equals(TestApp.toast()));
        backend.store.visits = visits;
        // Rebinding row 19 after the list is restored asks for a page again; 40 rows afterwards
        // show that page 2 was loaded again and not skipped for page 3.
        screen.adapter.notifyItemChanged(19);
        TestApp.waitFor(() -> screen.adapter.getData().size() > 20);
        assertEquals(40, screen.adapter.getData().size());
    }

    @Test
    public void myApplicationsWithdrawChangeAndApply() {
        BackendServer backend = TestApp.backend();
        TestApp.login();
        // settleIn 3 and 4 must show as 待审批 and 已拒绝, and the rejected shop must also show its
        // applyAnswer.
        Store.Shop pending = backend.store.shop(1);
        pending.userId = 1;
        pending.settleIn = 3;
        Store.Shop rejected = backend.store.shop(2);
        rejected.userId = 1;
        rejected.settleIn = 4;
        rejected.applyAnswer = "证照不清晰";

        MyJoinActivity screen = TestApp.start(MyJoinActivity.class);
        TestApp.waitFor(() -> TestApp.texts(screen.mPagerRefreshView).contains("证照不清晰"));
        List<String> shown = TestApp.texts(screen.mPagerRefreshView);
        assertTrue(shown.toString(), shown.contains("待审批") && shown.contains("已拒绝") && shown.contains("闽味快餐"));
        // Row 0, the pending shop, hides the change action, while row 1, the rejected one, offers
        // it and passes its shop id "2".
        assertFalse(TestApp.row(screen.mPagerRefreshView, 0).findViewById(R.id.tv_change).isShown());

        assertTrue(TestApp.row(screen.mPagerRefreshView, 1).findViewById(R.id.tv_change).performClick());
        Intent change = shadowOf(screen).getNextStartedActivity();
        assertEquals(JoinShopActivity.class.getName(), change.getComponent().getClassName());
        assertEquals("2", change.getStringExtra("data"));

        // The title bar's right text starts a new application, so no data extra is passed.
        assertTrue(screen.titleBar.rightTextView.performClick());
        Intent apply = shadowOf(screen).getNextStartedActivity();
        assertEquals(JoinShopActivity.class.getName(), apply.getComponent().getClassName());
        assertNull(apply.getStringExtra("data"));

        // Withdrawing row 0 after confirming removes shop 1 from the store and from the list.
        assertTrue(TestApp.row(screen.mPagerRefreshView, 0).findViewById(R.id.tv_cancel).performClick());
        dialogClick(R.id.dialog_ok);
        TestApp.waitFor(() -> !TestApp.texts(screen.mPagerRefreshView).contains("闽味快餐"));
        assertNull(backend.store.shop(1));
    }

    @Test
    public void messagesListOrAskForLogin() {
        TestApp.backend();
        // Without a login the screen must start LoginActivity right away.
        MessageActivity guest = TestApp.start(MessageActivity.class);
        assertEquals(LoginActivity.class.getName(),
                shadowOf(guest).getNextStartedActivity().getComponent().getClassName());

        TestApp.login();
        MessageActivity screen = TestApp.start(MessageActivity.class);
        TestApp.waitFor(() -> TestApp.texts(screen.mPagerRefreshView).contains("系统消息:欢迎使用，注册成功。"));
        // a message names no shop
        assertFalse(TestApp.texts(screen.mPagerRefreshView).contains("阳光小厨"));
    }
}
