/*
 * Drives SearchActivity against the seeded backend with MyApp.cityId set to 350100. Typing into
 * the search field fills the results list with the city's matching shops. Opening a result saves
 * the keyword and starts ShopDetailActivity. Emptying the field hides the results and shows the
 * history list. The test then deletes one history row and clears the rest through a confirm
 * dialog.
 */
package com.ixronix.kitchenOpen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixronix.kitchenOpen.activity.SearchActivity;
import com.ixronix.kitchenOpen.activity.ShopDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

/** J06: search shops as you type, and the search history. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Test
    public void typingShowsShopsOfTheCityAndKeepsHistory() {
        TestApp.backend();
        // the map tab that opens the search has set the city
        MyApp.cityId = "350100";
        SearchActivity screen = TestApp.start(SearchActivity.class);
        EditText field = screen.findViewById(R.id.et_search);
        RecyclerView results = MainTabsTest.listIn(screen.findViewById(R.id.pager_refresh));
        // 食 matches the 350100 school canteen, but not 鹭江学院第二食堂, which has 食 too, so results are
        // limited to the city.
        field.setText("食");
        TestApp.waitFor(() -> TestApp.find(results, "鼓楼第一小学食堂") != null);
        assertNull(TestApp.find(results, "鹭江学院第二食堂"));
        assertNull(TestApp.find(results, "闽味快餐"));
        // The adapter's data list is kept by reference, so a new reply can be detected even if the
        // rows look the same.
        List<?> rows = ((BaseQuickAdapter<?, ?>) results.getAdapter()).getData();
        field.append("堂");
        // Reference inequality: the adapter now holds the list from the reply for 食堂.
        TestApp.waitFor(() -> ((BaseQuickAdapter<?, ?>) results.getAdapter()).getData() != rows);
        TestApp.row(results, "鼓楼第一小学食堂").findViewById(R.id.ll_item).performClick();
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(ShopDetailActivity.class.getName(), open.getComponent().getClassName());
        // The orgId goes to the detail screen as a string under "data"; this shop has id 4.
        assertEquals("4", open.getStringExtra("data"));

        // only the keyword of an opened shop is saved; emptying the field shows the history
        TestApp.click(screen, R.id.iv_delete);
        RecyclerView history = screen.findViewById(R.id.recycler_history);
        TestApp.settle();
        assertFalse(results.isShown());
        // Only 食堂, the text in the field when the shop was opened, is saved; the earlier 食 is not.
        assertEquals(Arrays.asList("食堂", "删除"), TestApp.texts(history));
        field.setText("闽味");
        TestApp.waitFor(() -> TestApp.find(results, "闽味快餐") != null);
        TestApp.row(results, "闽味快餐").findViewById(R.id.ll_item).performClick();
        TestApp.click(screen, R.id.iv_delete);
        TestApp.settle();
        // The newest keyword comes first, each row followed by its delete label.
        assertEquals(Arrays.asList("闽味", "删除", "食堂", "删除"), TestApp.texts(history));
        TestApp.row(history, "闽味").findViewById(R.id.iv_delete).performClick();
        TestApp.settle();
        assertEquals(Arrays.asList("食堂", "删除"), TestApp.texts(history));

        // clearing all asks first
        TestApp.click(screen, R.id.iv_clear);
        // The confirm dialog is open; history stays unchanged until ok is tapped.
        View ok = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok);
        assertEquals(Arrays.asList("食堂", "删除"), TestApp.texts(history));
        ok.performClick();
        TestApp.settle();
        assertFalse(screen.findViewById(R.id.ll_history).isShown());
        assertTrue(TestApp.texts(history).isEmpty());
    }
}
