/*
 * Runs the news tab and the news detail screen against the test backend. It checks the three tab
 * pages for city 350100, with their titles and loading spinner. It checks a load-more page that
 * fails once and is loaded again on the next scroll to the end. It checks the detail screen with
 * its read count, body HTML, a posted comment and the comment list it opens.
 */
package com.ixronix.kitchenOpen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ixronix.kitchenOpen.activity.CommentListActivity;
import com.ixronix.kitchenOpen.activity.MainActivity;
import com.ixronix.kitchenOpen.activity.NewsInfoActivity;
import com.ixronix.kitchenOpen.entry.NewsBean;
import com.ixronix.kitchenOpen.fragment.NewsFragment;
import com.ixronix.kitchenOpen.fragment.NewsTabFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

import backend.BackendServer;
import backend.Store;

/** J13 news tabs and lists, J14 news detail with its read mark and comments. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    @Test
    public void newsTabsListEachTypeOfTheCity() {
        TestApp.backend();
        MainActivity main = TestApp.start(MainActivity.class);
        // The news lists are per city, so the test waits until the city resolves to 350100 before
        // it opens tab index 3.
        TestApp.waitFor(() -> "350100".equals(MyApp.cityId));
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(3).select();
        NewsTabFragment tabs = (NewsTabFragment) main.fragments.get(3);
        // The three type tabs appear only after their names are fetched, so the test waits for
        // them before it selects any.
        TestApp.waitFor(() -> tabs.mTabLayout.getTabCount() == 3);
        String[] names = {"食安资讯", "政策法规", "曝光台"};
        List<List<String>> titles = Arrays.asList(
                Arrays.asList("福州开展夏季餐饮食品安全检查", "后厨视频公开覆盖率持续提升"),
                Arrays.asList("餐饮服务食品安全操作规范解读"),
                Arrays.asList("三家餐饮单位因卫生问题被责令整改"));
        for (int i = 0; i < 3; i++) {
            tabs.mTabLayout.getTabAt(i).select();
            assertEquals(names[i], tabs.mTabLayout.getTabAt(i).getText().toString());
            NewsFragment page = (NewsFragment) tabs.fragments.get(i);
            TestApp.waitFor(() -> page.adapter.getData().size() > 0);
            // settle lets the rows be laid out before their texts are read; the data alone can be
            // present before the views are.
            TestApp.settle();
            List<String> shown = TestApp.texts(page.getView());
            for (String title : titles.get(i)) {
                assertTrue(shown + "", shown.contains(title));
            }
            // An exact size check shows the page lists only these titles and no news of other
            // types or cities.
            assertEquals(titles.get(i).size(), page.adapter.getData().size());
            // the spinner the screen lays over its list is gone once the news arrive
            View spinner = page.mLoadingLayout.getChildAt(page.mLoadingLayout.getChildCount() - 1);
            assertFalse(spinner instanceof ProgressBar && spinner.isShown());
        }
    }

    /** A page that failed to load is asked for again when the list is scrolled to its end again. */
    @Test
    public void failedLoadMoreAsksForTheSamePageAgain() {
        BackendServer backend = TestApp.backend();
        // Twenty more type-114 items for the city exactly fill the first page of 20; with the two
        // seeded items of that type the list should reach 22 once the second page loads.
        for (int i = 0; i < 20; i++) {
            Store.News old = new Store.News();
            old.informationId = 900 + i;
            old.informationType = 114;
            old.regionId = "350100";
            old.informationTitle = "旧闻" + i;
            // Seconds 10 to 29 give each item its own two-digit time.
            old.createTime = "2024-01-01 00:00:" + (10 + i);
            backend.store.news.add(old);
        }
        MainActivity main = TestApp.start(MainActivity.class);
        TestApp.waitFor(() -> "350100".equals(MyApp.cityId));
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(3).select();
        NewsTabFragment tabs = (NewsTabFragment) main.fragments.get(3);
        TestApp.waitFor(() -> tabs.mTabLayout.getTabCount() == 3);
        NewsFragment page = (NewsFragment) tabs.fragments.get(0);
        TestApp.waitFor(() -> page.adapter.getData().size() == 20);
        // a null record makes the server fail the next page once
        backend.store.news.add(null);
        TestApp.row(page.mPagerRefreshView, 19);
        TestApp.waitFor(() -> "服务器内部错误".equals(TestApp.toast()));
        backend.store.news.remove(null);
        // Scrolling far up and back to the end fires the end-of-list trigger again; 22 rows
        // afterwards show the failed page was fetched once more.
        RecyclerView list = MainTabsTest.listIn(page.mPagerRefreshView);
        list.scrollBy(0, -100000);
        list.scrollBy(0, 100000);
        TestApp.waitFor(() -> page.adapter.getData().size() == 22);
    }

    @Test
    public void newsDetailMarksReadAndTakesComments() {
        BackendServer backend = TestApp.backend();
        TestApp.login();
        // Only the id is set; the title and body come from the server.
        NewsBean news = new NewsBean();
        news.setInformationId(1);
        Intent intent = new Intent(MyApp.appContext, NewsInfoActivity.class).putExtra("data", (Serializable) news);
        NewsInfoActivity info = TestApp.start(NewsInfoActivity.class, intent);
        // The wait also requires the store's read count for news 1 to reach 36, so it holds until
        // the screen's read mark has reached the backend.
        TestApp.waitFor(() -> info.tvTitle.getText().toString().equals("福州开展夏季餐饮食品安全检查")
                && backend.store.news(1).informationRead == 36);
        // The body is loaded through loadDataWithBaseURL, so the test searches its HTML for a
        // phrase.
        assertTrue(shadowOf(info.webContent).getLastLoadDataWithBaseURL().data.contains("夏季食品安全专项检查"));

        TestApp.type(info, R.id.et_comment, "检查很及时");
        TestApp.click(info, R.id.tv_send);
        // After sending, the count label must show one comment, and the store must hold the new
        // text.
        TestApp.waitFor(() -> info.tvCommentCount.getText().toString().equals("查看评论(1)"));
        assertEquals("检查很及时", backend.store.newsComments.get(0).commentContent);

        // The count label opens the comment list with the news id "1" as data, and that same
        // intent is used to start the list screen.
        TestApp.click(info, R.id.tv_comment_count);
        Intent next = shadowOf(info).getNextStartedActivity();
        assertEquals("1", next.getStringExtra("data"));
        CommentListActivity list = TestApp.start(CommentListActivity.class, next);
        TestApp.waitFor(() -> TestApp.texts(list.mPagerRefreshView).contains("检查很及时"));
    }
}
