/*
 * Drives CityChooseActivity against the backend. It waits for the city list to load, checks the
 * order of the rows, and filters through the search box and back. It then picks a city and checks
 * that the choice is stored in MyApp and preferences and appears in the history the next time the
 * screen opens. Rows are read with TestApp's text and find helpers, and loading is awaited with
 * waitFor because the data arrives asynchronously.
 */
package com.ixronix.kitchenOpen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.kitchenOpen.activity.CityChooseActivity;
import com.ixronix.kitchenOpen.entry.CityBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.helpers.PrefsHelper;

/** J03: choose a city from the A–Z list, filtered as you type, and find it in the history. */
@RunWith(RobolectricTestRunner.class)
public class CityChooseTest {

    @Test
    public void listFiltersAsYouTypeAndPickedCityIsKept() {
        TestApp.backend();
        CityChooseActivity screen = TestApp.start(CityChooseActivity.class);
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        TestApp.waitFor(() -> TestApp.find(list, "厦门市") != null);
        List<String> all = TestApp.texts(list);
        // Rows must run in the order of their index letters F, Q, X; the full text list is the
        // failure message so a wrong order is visible.
        assertTrue(all.toString(), all.indexOf("福州市") < all.indexOf("泉州市") && all.indexOf("泉州市") < all.indexOf("厦门市"));
        // The letter headers and the location row are present, but no history header exists before
        // any city has been chosen.
        assertTrue(all.containsAll(java.util.Arrays.asList("F", "Q", "X", "正在定位中..")));
        assertNull(TestApp.find(list, "历史访问"));

        // Typing filters the rows: only matching cities remain, and the location row is hidden
        // while a filter is active.
        TestApp.type(screen, R.id.et_search, "厦");
        TestApp.waitFor(() -> TestApp.find(list, "福州市") == null);
        assertNotNull(TestApp.find(list, "厦门市"));
        assertNull(TestApp.find(list, "泉州市"));
        assertNull(TestApp.find(list, "正在定位中.."));
        // Clearing the text restores the full list, location row included.
        TestApp.type(screen, R.id.et_search, "");
        TestApp.waitFor(() -> TestApp.find(list, "福州市") != null && TestApp.find(list, "正在定位中..") != null);

        // Picking a row finishes the screen and records the city both as MyApp.cityId and as the
        // city_bean object in preferences.
        TestApp.row(list, "厦门市").performClick();
        assertTrue(screen.isFinishing());
        assertEquals("350200", MyApp.cityId);
        assertEquals("厦门市", PrefsHelper.getInstance(screen).getObject("city_bean", CityBean.class).getName());

        // next time the history header holds it
        CityChooseActivity again = TestApp.start(CityChooseActivity.class);
        RecyclerView list2 = again.findViewById(R.id.recycler_view);
        TestApp.waitFor(() -> TestApp.find(list2, "历史访问") != null);
        // The history view's first text is its header and the second is the city just picked.
        assertEquals("历史访问", TestApp.texts(again.historyView).get(0));
        assertEquals("厦门市", TestApp.texts(again.historyView).get(1));
    }
}
