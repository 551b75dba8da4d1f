/*
 * Drives the restaurants tab of MainActivity through Robolectric against the seeded test backend.
 * restaurants() grants location, starts the activity, waits for the expected city id and switches
 * to tab 1. choose() taps a filter-bar slot, waits for the popup that holds the option and taps
 * it. expectRows() polls the shown row names until they equal the wanted set. Every test first
 * calls TestApp.backend() to reset shared statics and reseed data, and clearLocation hands over to
 * MainTabsTest.unlocate after each test.
 */
package com.ixronix.kitchenOpen;

import static com.ixronix.kitchenOpen.MainTabsTest.shopList;
import static com.ixronix.kitchenOpen.MainTabsTest.select;
import static com.ixronix.kitchenOpen.MainTabsTest.shopRows;
import static com.ixronix.kitchenOpen.MainTabsTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.kitchenOpen.activity.MainActivity;
import com.ixronix.kitchenOpen.entry.DeviceTypeBean;
import com.ixronix.kitchenOpen.entry.DistInfoBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import app.helpers.PopupHelper;
import app.ui.common.DimPopupWindow;
import backend.BackendServer;
import backend.Store;

/** J04: the restaurants tab, its filter bar (FilterLayout) and the distance in its rows. */
@RunWith(RobolectricTestRunner.class)
public class RestaurantsTest {
    /**
     * The four shops the seeded backend has in city 350100; with no filter narrowing the list, the
     * rows of that city are exactly these.
     */
    private static final String[] FUZHOU = {"闽味快餐", "老福州火锅", "仓山小吃城", "鼓楼第一小学食堂"};

    /**
     * Runs after every test, even a failing one, so location state set up by one test is handed to
     * MainTabsTest.unlocate before the next test starts.
     */
    @After
    public void clearLocation() {
        MainTabsTest.unlocate();
    }

    /** MainActivity switched to the 餐厅 tab once the home tab has asked for its city. */
    private static MainActivity restaurants(String cityId) {
        // Granted before the activity starts so the app may ask for a location; tests that set no
        // location.* properties see that request fail.
        shadowOf(MyApp.getInstance()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity main = TestApp.start(MainActivity.class);
        // Polls until the stored city matches, so the tab is opened only once the list can be
        // asked for with that city; the test without a served city passes an id it expects to find
        // unset.
        TestApp.waitFor(() -> cityId.equals(MyApp.cityId));
        // Index 1 of the bottom tabs is the restaurants tab.
        select(main, 1);
        // A non-empty row set means the first page reply has arrived and been bound.
        TestApp.waitFor(() -> !shopRows(main).isEmpty());
        return main;
    }

    /**
     * The last popup window the application showed, or null if none was shown.
     */
    private static PopupWindow popup() {
        return shadowOf(MyApp.getInstance()).getLatestPopupWindow();
    }

    /** Taps a slot of the filter bar and, in the popup that opens, the option; returns the options. */
    private static List<String> choose(MainActivity main, int slot, String option) {
        // shown(main) is the fragment now on screen; performClick returns true only if the slot
        // has a click listener, so a dead slot fails here.
        assertTrue(shown(main).getView().findViewById(slot).performClick());
        // Both conditions are polled together, because a popup that is showing does not yet prove
        // the wanted option is in it.
        TestApp.waitFor(() -> popup() != null && popup().isShowing()
                && TestApp.find(popup().getContentView(), option) != null);
        // Read before the tap so the caller gets the options as offered; for example, the 鼓楼区
        // district popup yields 全部, 东街口商圈, 东百中心.
        List<String> options = TestApp.texts(popup().getContentView());
        TestApp.find(popup().getContentView(), option).performClick();
        return options;
    }

    private static void expectRows(MainActivity main, String... names) {
        // A set ignores row order and repeated names, so only which shops are listed is compared.
        HashSet<String> want = new HashSet<>(Arrays.asList(names));
        // If waitFor times out, its bare timeout error is replaced by assertEquals, whose message
        // shows the wanted rows beside the actual ones.
        try {
            TestApp.waitFor(() -> want.equals(shopRows(main)));
        } catch (AssertionError e) {
            assertEquals(want, shopRows(main));
        }
    }

    /**
     * The tv_title ids hold the label a filter slot currently shows, which changes as options are
     * chosen or reset.
     */
    private static String title(MainActivity main, int id) {
        return ((TextView) shown(main).getView().findViewById(id)).getText().toString();
    }

    @Test
    public void listLoadsMoreAndFiltersNarrowIt() {
        BackendServer backend = TestApp.backend();
        // The seeded four plus these 17 (orgIds 100 to 116, county 350104, city 350100) make 21
        // shops, one more than the first page holds, so 仓山机关食堂16 arrives only with page two.
        for (int i = 0; i < 17; i++) {
            Store.Shop shop = new Store.Shop();
            shop.orgId = 100 + i;
            shop.orgName = "仓山机关食堂" + i;
            shop.manageType = "4";
            shop.countyId = "350104";
            shop.cityId = "350100";
            shop.provinceId = "350000";
            backend.store.shops.add(shop);
        }
        MainActivity main = restaurants("350100");
        RecyclerView list = shopList(main);
        // 20 rows on the first page: the page size the load-more logic works with.
        assertEquals(20, shopRows(main).size());
        // the location failed, so there is no distance
        assertEquals(View.GONE, TestApp.row(list, "闽味快餐").findViewById(R.id.tv_distance).getVisibility());
        // a null record makes the server fail the next page once; scrolling down again asks for it again
        backend.store.shops.add(null);
        // Scrolling to the last loaded row asks for the next page, which fails once because of the
        // null record and shows the server error toast.
        list.scrollToPosition(19);
        TestApp.waitFor(() -> "服务器内部错误".equals(TestApp.toast()));
        // Removing the null record lets the retried request succeed.
        backend.store.shops.remove(null);
        // Scrolling away and back to the end triggers load-more again, after which all 21 rows are
        // listed.
        list.scrollBy(0, -100000);
        list.scrollBy(0, 100000);
        TestApp.waitFor(() -> shopRows(main).size() == 21);
        assertTrue(shopRows(main).contains("仓山机关食堂16"));

        // Filters stack: 中餐 drops the 17 added shops of type 4 and one seeded shop; 鼓楼区 then
        // leaves one; 东百中心 leaves none.
        choose(main, R.id.ll_filter1, "中餐");
        expectRows(main, "闽味快餐", "老福州火锅", "仓山小吃城");
        choose(main, R.id.ll_filter2, "鼓楼区");
        expectRows(main, "闽味快餐");
        choose(main, R.id.ll_filter3, "东百中心");
        expectRows(main);
        // An empty result shows the placeholder text in the list instead of rows.
        TestApp.waitFor(() -> TestApp.find(list, "暂无餐厅信息") != null);
    }

    @Test
    public void filterChoicesSendWhatTheBarShows() {
        TestApp.backend();
        MainActivity main = restaurants("350100");
        expectRows(main, FUZHOU);
        // a district is chosen among those of the chosen area
        choose(main, R.id.ll_filter2, "鼓楼区");
        expectRows(main, "闽味快餐", "鼓楼第一小学食堂");
        assertEquals(Arrays.asList("全部", "东街口商圈", "东百中心"), choose(main, R.id.ll_filter3, "东街口商圈"));
        expectRows(main, "闽味快餐");
        // 不限 is the whole city and drops the district
        choose(main, R.id.ll_filter2, "不限");
        expectRows(main, FUZHOU);
        assertEquals("商圈商场", title(main, R.id.tv_title3));
        // 全部 drops the type
        choose(main, R.id.ll_filter1, "中餐");
        expectRows(main, "闽味快餐", "老福州火锅", "仓山小吃城");
        choose(main, R.id.ll_filter1, "全部");
        expectRows(main, FUZHOU);

        // showing the tab again resets area and district: the list is the whole city again
        choose(main, R.id.ll_filter3, "中亭街商圈");
        expectRows(main, "老福州火锅");
        // Switching to tab 0 and back to tab 1 resets the area and district slots to their default
        // titles 区域 and 商圈.
        select(main, 0);
        select(main, 1);
        assertEquals("区域", title(main, R.id.tv_title2));
        assertEquals("商圈", title(main, R.id.tv_title3));
        expectRows(main, FUZHOU);
    }

    @Test
    public void withoutCityAreaAndDistrictHaveNothingToOffer() {
        TestApp.backend();
        // located in a city the server does not serve: no city is stored
        System.setProperty("location.city", "北京市");
        // An empty city id is the state left when the located city is not one the server serves.
        MainActivity main = restaurants("");
        // With no city, the list is not narrowed by city, so shops from other cities in the seed
        // appear too.
        expectRows(main, "闽味快餐", "老福州火锅", "仓山小吃城", "鼓楼第一小学食堂", "鹭岛西餐厅", "湖里咖啡馆",
                "鹭江学院第二食堂", "西街面线糊", "丰泽机关食堂");
        // The district slot needs an area first, so tapping it shows a toast instead of a popup.
        assertTrue(shown(main).getView().findViewById(R.id.ll_filter3).performClick());
        TestApp.settle();
        // Blankj's toast carries its text in its own view
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("请先选择区域", toast.getText().toString());
        // Without a city the area slot has nothing to offer either, so no popup is ever created.
        assertTrue(shown(main).getView().findViewById(R.id.ll_filter2).performClick());
        TestApp.settle();
        assertNull(popup());
    }

    @Test
    public void distanceIsInMetresUnderOneKilometreElseInKilometres() {
        TestApp.backend();
        // These properties set the location fix, so MyApp.location is filled and rows show
        // distances.
        System.setProperty("location.city", "福州市");
        System.setProperty("location.latitude", "26.0862");
        System.setProperty("location.longitude", "119.2915");
        MainActivity main = restaurants("350100");
        assertNotNull(MyApp.location);
        RecyclerView list = shopList(main);
        // 499m is under one kilometre and shown in whole metres; 3.41km is above it and shown in
        // kilometres with two decimals.
        assertEquals("499m", ((TextView) TestApp.row(list, "闽味快餐").findViewById(R.id.tv_distance)).getText().toString());
        assertEquals("3.41km", ((TextView) TestApp.row(list, "老福州火锅").findViewById(R.id.tv_distance)).getText().toString());
    }

    @Test
    public void aPopupShownAgainShowsTheNewOptions() {
        // Exercises PopupHelper directly on a bare Activity: passing an existing popup back in
        // reuses that window, and its content must be rebuilt with the new options.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View anchor = activity.findViewById(android.R.id.content);
        PopupHelper.PopupCallback none = new PopupHelper.PopupCallback() {
            public void onDismiss() {
            }

            public void onSelected(Object item) {
            }
        };
        DeviceTypeBean type = new DeviceTypeBean();
        type.setEquiTypeName("烟感");
        DistInfoBean state = new DistInfoBean();
        state.setValue("在线");
        PopupHelper<DeviceTypeBean> helper = new PopupHelper<>();
        // A null popup argument makes the helper create a window, here from an empty option list.
        DimPopupWindow popup = helper.showSingleSelectPopup(activity, null, new ArrayList<>(), anchor, 0, none);
        popup.dismiss();
        // The same window is passed back with one option; its content must now list only 烟感.
        helper.showSingleSelectPopup(activity, popup, Arrays.asList(type), anchor, 0, none);
        assertEquals(Arrays.asList("烟感"), TestApp.texts(popup.getContentView()));
        popup.dismiss();
        // Reusing the window for the multi-select variant must show the second list's values as
        // well, such as 在线.
        helper.showMultiSelectPopup(activity, popup, Arrays.asList(type), Arrays.asList(state), anchor, none, none);
        assertNotNull(TestApp.find(popup.getContentView(), "在线"));
    }
}
