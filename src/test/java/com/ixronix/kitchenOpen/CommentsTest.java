/*
 * Covers the comment flow of the shop screen's LiveFragment and of MyCommentActivity against the
 * backend. It tests listing, posting with one rating per evaluation item, paging, the login
 * redirect, and the checks that refuse incomplete comments. openPopup waits until a popup shows
 * with its four rating bars, and bars() collects them in view-tree order, which matches item ids 1
 * to 4 in the score assertions. refused() submits and checks that a toast appeared and the store
 * is untouched. scores() turns a stored comment's ratings into a sorted map so they compare as one
 * string.
 */
package com.ixronix.kitchenOpen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;

import com.ixronix.kitchenOpen.activity.LoginActivity;
import com.ixronix.kitchenOpen.activity.MyCommentActivity;
import com.ixronix.kitchenOpen.activity.ShopDetailActivity;
import com.ixronix.kitchenOpen.fragment.LiveFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import backend.BackendServer;
import backend.Store;

/** Shop comments (J09) and the rating rules of the comment popups. */
/** A screen tall enough to show a few comments under the shop header. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1200dp")
public class CommentsTest {

    @Test
    public void commentsAreListedAndARatedCommentIsPosted() {
        BackendServer backend = TestApp.backend();
        TestApp.login();
        ShopDetailActivity activity = ShopDetailTest.open("1");
        LiveFragment live = activity.liveFragment;
        // Shop 1 starts with two comments; both texts must be listed before the popup is opened.
        TestApp.waitFor(() -> "2".equals(live.tvCommentTotal.getText().toString())
                && TestApp.texts(live.recyclerComment).containsAll(Arrays.asList("后厨很干净，出餐快。", "味道不错，就是人多。")));

        View popup = openPopup(live);
        List<RatingBar> bars = bars(popup);
        assertEquals(4, bars.size());
        for (int i = 0; i < 4; i++) {
            // The bars get 5, 4, 3 and 2 in order, which the server stores under item ids 1 to 4.
            bars.get(i).setRating(5 - i);
        }
        ((EditText) popup.findViewById(R.id.et_content)).setText("明厨亮灶，放心");
        // The store size before submitting is the index at which the new comment will be found.
        int before = backend.store.comments.size();
        TestApp.click(popup.findViewById(R.id.tv_submit));
        // saved, and the list reloads with it
        TestApp.waitFor(() -> "3".equals(live.tvCommentTotal.getText().toString())
                && TestApp.texts(live.recyclerComment).contains("明厨亮灶，放心"));
        assertEquals("发表评论成功", TestApp.toast());
        assertEquals(before + 1, backend.store.comments.size());
        Store.Comment comment = backend.store.comments.get(before);
        assertEquals("明厨亮灶，放心", comment.commentContent);
        assertEquals(1, comment.userId);
        // The TreeMap keeps the string independent of the order in which userRates was saved.
        assertEquals("{1=5.0, 2=4.0, 3=3.0, 4=2.0}", scores(comment).toString());
        // Posting also raises the shop's comment count to 3 and changes its score.
        assertEquals(3, backend.store.shop(1).commentNum);
        assertEquals(4.0f, backend.store.shop(1).orgScore, 0.01);
    }

    /** A comment posted after load-more reloads the list from its first page. */
    @Test
    public void commentPostedAfterLoadMoreReloadsTheFirstPage() {
        BackendServer backend = TestApp.backend();
        // Twenty extra comments for shop 1 plus the two seeded ones make 22, more than the first
        // page of 20 the list loads.
        for (int i = 0; i < 20; i++) {
            Store.Comment more = new Store.Comment();
            // Ids come from the store's shared counter so they do not collide with the seeded
            // comments.
            more.orgCommentId = backend.store.nextId++;
            more.orgId = 1;
            more.commentContent = "第" + i + "条";
            backend.store.comments.add(more);
        }
        TestApp.login();
        LiveFragment live = ShopDetailTest.open("1").liveFragment;
        TestApp.waitFor(() -> live.commentAdapter.getData().size() == 20);
        // a null record makes the server fail the next page once; scrolling down again asks for it again
        backend.store.comments.add(null);
        // Reaching row 19, the last one loaded, triggers the load-more request that fails.
        TestApp.row(live.recyclerComment, 19);
        TestApp.waitFor(() -> "服务器内部错误".equals(TestApp.toast()));
        backend.store.comments.remove(null);
        live.recyclerComment.scrollBy(0, -100000);
        live.recyclerComment.scrollBy(0, 100000);
        // With the null removed, the retried page returns the remaining 2 comments, bringing the
        // adapter to 22.
        TestApp.waitFor(() -> live.commentAdapter.getData().size() == 22);
        View popup = openPopup(live);
        for (RatingBar bar : bars(popup)) {
            bar.setRating(3);
        }
        ((EditText) popup.findViewById(R.id.et_content)).setText("翻页后发表");
        TestApp.click(popup.findViewById(R.id.tv_submit));
        // 23 is the 22 existing comments plus the new one; settle lets the reload finish before
        // the list is read.
        TestApp.waitFor(() -> "23".equals(live.tvCommentTotal.getText().toString()));
        TestApp.settle();
        // The new comment comes first, and a size of at most 23 shows the reload replaced the
        // loaded pages instead of appending to them.
        assertEquals("翻页后发表", live.commentAdapter.getData().get(0).getCommentContent());
        assertTrue(live.commentAdapter.getData().size() <= 23);
    }

    @Test
    public void postingWithoutUserOpensLogin() {
        // No login in this test, so tapping the comment button starts LoginActivity instead of
        // opening the popup.
        TestApp.backend();
        ShopDetailActivity activity = ShopDetailTest.open("1");
        TestApp.click(activity.liveFragment.tvComment);
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** Both popups send only a comment with text and every item rated, one score per item. */
    @Test
    public void commentIsRefusedUnlessEveryItemIsRatedAndTextIsGiven() {
        BackendServer backend = TestApp.backend();
        TestApp.login();
        ShopDetailActivity activity = ShopDetailTest.open("1");
        View popup = openPopup(activity.liveFragment);
        List<RatingBar> bars = bars(popup);
        EditText text = popup.findViewById(R.id.et_content);
        text.setText("还行");
        // Only three of the four bars are rated, so the submit is refused.
        for (int i = 0; i < 3; i++) {
            bars.get(i).setRating(3);
        }
        refused(popup, "请对商家进行完整的评价", backend);
        bars.get(3).setRating(4);
        // All four are now set, but the first goes back to 0; an item rated 0 still counts as
        // unrated.
        bars.get(0).setRating(0);
        refused(popup, "请对商家进行完整的评价", backend);
        bars.get(0).setRating(1);
        // Text of spaces only counts as no text.
        text.setText("  ");
        refused(popup, "请输入评价内容", backend);

        // the same rules in the edit popup of "my comments", which starts from the saved scores
        Store.Comment mine = backend.store.comments.get(0);
        // Assigning the first stored comment to user 1, the logged-in user, puts it in "my
        // comments" with a score of 4 for every item.
        mine.userId = 1;
        for (Store.EvalItem item : backend.store.evalItems) {
            Store.EvalItem rate = new Store.EvalItem();
            rate.evalItemId = item.evalItemId;
            rate.evalItemName = item.evalItemName;
            rate.maxScore = item.maxScore;
            rate.itemScore = 4;
            mine.userRates.add(rate);
        }
        MyCommentActivity comments = TestApp.start(MyCommentActivity.class,
                new Intent(MyApp.appContext, MyCommentActivity.class).putExtra("type", "normal"));
        TestApp.waitFor(() -> comments.findViewById(R.id.iv_edit) != null);
        // The edit icon opens a dialog first, and its submit opens the edit popup, which is
        // awaited until all four bars exist.
        TestApp.click(comments, R.id.iv_edit);
        TestApp.click(comments.dialog.findViewById(R.id.tv_submit));
        TestApp.waitFor(() -> comments.popupWindow != null && comments.popupWindow.isShowing()
                && bars(comments.popupWindow.getContentView()).size() == 4);
        popup = comments.popupWindow.getContentView();
        bars = bars(popup);
        text = popup.findViewById(R.id.et_content);
        // The edit popup starts from the saved text.
        assertEquals(mine.commentContent, text.getText().toString());
        // Clearing item 2's rating refuses the edit, just as in the new-comment popup.
        bars.get(1).setRating(0);
        refused(popup, "请对商家进行完整的评价", backend);
        bars.get(1).setRating(2);
        text.setText("");
        refused(popup, "请输入评价内容", backend);
        text.setText("改一下");
        TestApp.click(popup.findViewById(R.id.tv_submit));
        TestApp.waitFor(() -> "修改评论成功".equals(TestApp.toast()));
        assertEquals("改一下", mine.commentContent);
        // Only item 2 changed, to 2; the other items keep their saved 4.
        assertEquals("{1=4.0, 2=2.0, 3=4.0, 4=4.0}", scores(mine).toString());
    }

    /**
     * Clicks the comment button and returns the popup's content once it shows all four bars.
     * Without a login, the click opens the login screen instead and the wait never succeeds.
     */
    private static View openPopup(LiveFragment live) {
        TestApp.click(live.tvComment);
        TestApp.waitFor(() -> live.commentPopup != null && live.commentPopup.isShowing()
                && bars(live.commentPopup.getContentView()).size() == 4);
        return live.commentPopup.getContentView();
    }

    /** Submits, and checks the toast and that no comment was saved or changed. */
    private static void refused(View popup, String toast, BackendServer backend) {
        // The store size, the first comment's text and the toast count are taken first, so a new
        // toast is detected even when its text repeats the previous one.
        int before = backend.store.comments.size();
        String text = backend.store.comments.get(0).commentContent;
        int toasts = ShadowToast.shownToastCount();
        TestApp.click(popup.findViewById(R.id.tv_submit));
        TestApp.waitFor(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals(toast, TestApp.toast());
        // settle lets any request the click might have sent finish before the store is compared.
        TestApp.settle();
        assertEquals(before, backend.store.comments.size());
        assertEquals(text, backend.store.comments.get(0).commentContent);
    }

    /**
     * Keys are evalItemId values, so the map's string form lists the items in id order.
     */
    private static Map<String, Float> scores(Store.Comment comment) {
        Map<String, Float> scores = new TreeMap<>();
        for (Store.EvalItem item : comment.userRates) {
            scores.put(item.evalItemId, item.itemScore);
        }
        return scores;
    }

    /**
     * Recursively collects every RatingBar under view in depth-first child order; a RatingBar's
     * own children are not searched.
     */
    private static List<RatingBar> bars(View view) {
        List<RatingBar> bars = new ArrayList<>();
        if (view instanceof RatingBar) {
            bars.add((RatingBar) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                bars.addAll(bars(((ViewGroup) view).getChildAt(i)));
            }
        }
        return bars;
    }
}
