/*
 * Drives the map tab of the main screen against the in-process test backend and checks its markers
 * and its filters. The test seeds extra manage types and grants fine location so the city can
 * resolve. It then checks the markers and the count label, and narrows them with the filter
 * popup's online-state page and then its manage-type page. Finally it taps the last marker to see
 * which shop detail opens. The popup's content view is fetched once and reused for both pages, so
 * each later step depends on the filter state left by the clicks before it.
 */
package com.ixronix.kitchenOpen;

import static com.ixronix.kitchenOpen.MainTabsTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.google.android.material.tabs.TabLayout;
import com.ixronix.kitchenOpen.activity.MainActivity;
import com.ixronix.kitchenOpen.activity.ShopDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import backend.BackendServer;
import backend.Store;

/** J05: the map tab's markers for the stored city, its filter popup, and a marker tap. */
@RunWith(RobolectricTestRunner.class)
public class MapTest {

    /**
     * Gathers the titles into a set so the assertions ignore the order in which the map lists its
     * on-screen markers; markers with the same title would merge into one entry.
     */
    private static HashSet<String> titles(AMap map) {
        HashSet<String> titles = new HashSet<>();
        for (Marker marker : map.getMapScreenMarkers()) {
            titles.add(marker.getTitle());
        }
        return titles;
    }

    @Test
    public void mapShowsCityShopsFiltersThemAndOpensOne() {
        BackendServer backend = TestApp.backend();
        // Ten extra types, each with one child kind, make the manage-type list longer than the
        // popup shows; for example, i = 3 gives type id "93" and kind id "931", and the kind 子类9
        // of the last type is looked for further down.
        for (int i = 0; i < 10; i++) {
            Store.ManageType type = new Store.ManageType();
            Store.ManageType kind = new Store.ManageType();
            type.manageTypeId = "9" + i;
            type.typeName = "类型" + i;
            kind.manageTypeId = "9" + i + "1";
            kind.typeName = "子类" + i;
            type.childList.add(kind);
            backend.store.manageTypes.add(type);
        }
        // Fine location is granted before the activity starts; the test then polls MyApp.cityId
        // until it reads 350100 before it switches to tab index 2.
        shadowOf(MyApp.getInstance()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity main = TestApp.start(MainActivity.class);
        TestApp.waitFor(() -> "350100".equals(MyApp.cityId));
        MainTabsTest.select(main, 2);
        View tab = shown(main).getView();
        AMap map = ((MapView) tab.findViewById(R.id.map_view)).getMap();
        TextView count = tab.findViewById(R.id.tv_count);
        // Markers arrive asynchronously, so the test polls until four are on screen before it
        // reads the count label.
        TestApp.waitFor(() -> map.getMapScreenMarkers().size() == 4);
        assertEquals("餐厅总数:4", count.getText().toString());
        assertEquals("福州市", ((TextView) tab.findViewById(R.id.tv_city)).getText().toString());
        assertEquals(new HashSet<>(Arrays.asList("闽味快餐", "老福州火锅", "仓山小吃城", "鼓楼第一小学食堂")), titles(map));

        // online states: unticking 离线 drops the offline shop
        assertTrue(tab.findViewById(R.id.iv_switch).performClick());
        // before the dictionaries arrive the switch fetches them and the popup opens afterwards
        TestApp.waitFor(() -> shadowOf(MyApp.getInstance()).getLatestPopupWindow() != null);
        // The same content view serves both filter pages below, so its rows keep the ticks made by
        // earlier clicks.
        View pop = shadowOf(MyApp.getInstance()).getLatestPopupWindow().getContentView();
        TestApp.waitFor(() -> TestApp.find(pop, "离线") != null);
        TestApp.row(pop, "离线").performClick();
        TestApp.waitFor(() -> "餐厅总数:3".equals(count.getText().toString()) && map.getMapScreenMarkers().size() == 3);
        assertEquals(new HashSet<>(Arrays.asList("闽味快餐", "老福州火锅", "鼓楼第一小学食堂")), titles(map));

        // manage types: all are ticked on opening the tab (a reload), unticking 中餐 drops its shops
        List<Marker> before = map.getMapScreenMarkers();
        ((TabLayout) pop.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // The second page reloads the shops: the map still holds three markers, but none of them
        // is one of the earlier Marker objects, which shows the markers were rebuilt.
        TestApp.waitFor(() -> map.getMapScreenMarkers().size() == 3
                && Collections.disjoint(before, map.getMapScreenMarkers()));
        TestApp.row(pop, "中餐").performClick();
        TestApp.waitFor(() -> "餐厅总数:1".equals(count.getText().toString()) && map.getMapScreenMarkers().size() == 1);
        // Only one marker is left at this point, so index 0 is the shop that passed both filters.
        Marker marker = map.getMapScreenMarkers().get(0);
        assertEquals("鼓楼第一小学食堂", marker.getTitle());
        // the kinds of a type scrolled into view only now are ticked too
        ((RecyclerView) pop.findViewById(R.id.recycler_type)).scrollToPosition(13);
        TestApp.waitFor(() -> TestApp.find(pop, "子类9") != null);
        assertTrue(((CheckBox) TestApp.row(pop, "子类9").findViewById(R.id.cb_check)).isChecked());

        // The marker tap must start ShopDetailActivity with the shop id "4" as its data extra.
        map.performMarkerClick(marker);
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(ShopDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("4", open.getStringExtra("data"));
    }
}
