/*
 * Covers the splash screen, MainActivity's five tabs, and the home tab's city, news and type
 * shortcuts, under Robolectric. shown() finds the visible fragment in R.id.container, and select()
 * taps a tab and waits until that tab's own fragment is shown. shopList(), listIn() and shopRows()
 * read the restaurants tab's list. The location result follows the system properties
 * location.city, location.latitude and location.longitude. Tests set these before starting the
 * screen, and clearLocation() removes them after each test so the next test starts without a
 * location.
 */
package com.ixronix.kitchenOpen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.amap.api.location.AMapLocation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.ixronix.kitchenOpen.activity.LoginActivity;
import com.ixronix.kitchenOpen.activity.MainActivity;
import com.ixronix.kitchenOpen.activity.NewsInfoActivity;
import com.ixronix.kitchenOpen.activity.SplashActivity;
import com.ixronix.kitchenOpen.entry.CityBean;
import com.ixronix.kitchenOpen.entry.DinnerRoomBean;
import com.ixronix.kitchenOpen.entry.NewsBean;
import com.ixronix.kitchenOpen.fragment.DiningRoomListFragment;
import com.ixronix.kitchenOpen.fragment.DistributionFragment;
import com.ixronix.kitchenOpen.fragment.HomeFragment;
import com.ixronix.kitchenOpen.fragment.MineFragment;
import com.ixronix.kitchenOpen.fragment.NewsTabFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.HashSet;

import app.helpers.LocationHelper;
import app.helpers.PrefsHelper;

/** J01 start (splash, tabs, the login gate of 我的) and J02 the home tab. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

    @After
    public void clearLocation() {
        unlocate();
    }

    /** Drops the location stand-in's fix. */
    static void unlocate() {
        System.clearProperty("location.city");
        System.clearProperty("location.latitude");
        System.clearProperty("location.longitude");
    }

    /** The fragment MainActivity now shows in its container. */
    static Fragment shown(MainActivity main) {
        // Returns the first visible fragment whose id is the container, or null when none is
        // visible.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.container && f.isVisible()) {
                return f;
            }
        }
        return null;
    }

    static void select(MainActivity main, int tab) {
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(tab).select();
        // Waits until the container shows the fragment MainActivity keeps for that tab index.
        TestApp.waitFor(() -> shown(main) == main.fragments.get(tab));
    }

    /** The shop names in the rows of the restaurants tab. */
    static HashSet<String> shopRows(MainActivity main) {
        HashSet<String> names = new HashSet<>();
        // Names are read from the adapter's data, not from laid-out views, so shops scrolled off
        // screen are included.
        for (Object shop : ((BaseQuickAdapter<?, ?>) shopList(main).getAdapter()).getData()) {
            names.add(((DinnerRoomBean) shop).getOrgName());
        }
        return names;
    }

    static RecyclerView shopList(MainActivity main) {
        return listIn(shown(main).getView().findViewById(R.id.pager_refresh));
    }

    /** The list inside a PagerRefreshView. */
    static RecyclerView listIn(ViewGroup refresh) {
        // The loop has no upper bound, so the refresh view must hold a RecyclerView among its
        // direct children.
        for (int i = 0; ; i++) {
            if (refresh.getChildAt(i) instanceof RecyclerView) {
                return (RecyclerView) refresh.getChildAt(i);
            }
        }
    }

    @Test
    public void splashOpensMainWhoseTabsShowTheirScreens() {
        TestApp.backend();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash does not start the next screen at once, so the test waits for any start
        // before reading it.
        TestApp.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        MainActivity main = TestApp.start(MainActivity.class, next);
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        assertEquals(Arrays.asList("首页", "餐厅", "发现", "资讯", "我的"), TestApp.texts(tabs));
        assertTrue(shown(main) instanceof HomeFragment);
        Class<?>[] screens = {HomeFragment.class, DiningRoomListFragment.class, DistributionFragment.class, NewsTabFragment.class};
        // Starts at 1 because home is already shown. Tab 4 is left for the login gate check below.
        for (int i = 1; i < screens.length; i++) {
            select(main, i);
            assertEquals(screens[i], shown(main).getClass());
        }

        // 我的 without a user opens the login screen and 资讯 stays selected
        tabs.getTabAt(4).select();
        TestApp.settle();
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Without a user, the selection returns to the previous tab, 资讯 at index 3.
        assertEquals(3, tabs.getSelectedTabPosition());
        assertTrue(shown(main) instanceof NewsTabFragment);

        // logging in there brings 我的 up
        LoginActivity screen = TestApp.start(LoginActivity.class, login);
        TestApp.type(screen, R.id.et_name, "test");
        TestApp.type(screen, R.id.et_pwd, "123456");
        TestApp.click(screen, R.id.tv_btn);
        // Once the login screen finishes, main switches to the Mine tab.
        TestApp.waitFor(() -> shown(main) instanceof MineFragment);
        assertEquals(4, tabs.getSelectedTabPosition());
    }

    /** Recreated, as on rotation, the main screen holds one fragment per tab shown, not a second home. */
    @Test
    public void recreatedMainHoldsOneHome() {
        TestApp.backend();
        // setup() runs the lifecycle up to resumed. recreate() then rebuilds the activity from its
        // saved state.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        TestApp.settle();
        MainActivity main = controller.recreate().get();
        select(main, 1);
        int inContainer = 0;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            inContainer += f.getId() == R.id.container ? 1 : 0;
        }
        // Two fragments in the container: home, restored once, and the restaurants tab just
        // selected.
        assertEquals(2, inContainer);
    }

    @Test
    public void homeShowsLocatedCityAndOpensNewsAndTypes() {
        TestApp.backend();
        System.setProperty("location.city", "厦门市");
        System.setProperty("location.latitude", "24.4569");
        System.setProperty("location.longitude", "118.0818");
        // The screen only locates once the fine location permission has been granted.
        shadowOf(MyApp.getInstance()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity main = TestApp.start(MainActivity.class);
        TextView city = main.findViewById(R.id.tv_city);
        RecyclerView news = main.findViewById(R.id.recycler_information);
        ViewPager banner = (ViewPager) ((ViewGroup) main.findViewById(R.id.banner)).getChildAt(0);
        // The city's news and the banner adapter both load asynchronously, so the test waits for
        // both.
        TestApp.waitFor(() -> TestApp.find(news, "厦门发布端午节日饮食安全提示") != null && banner.getAdapter() != null);
        assertEquals("厦门市", city.getText().toString());
        // The located city name maps to id 350200, which is also saved in prefs under "city_bean".
        assertEquals("350200", MyApp.cityId);
        assertEquals("350200", PrefsHelper.getInstance(main).getObject("city_bean", CityBean.class).getId());
        assertEquals(24.4569, MyApp.location.latitude, 1e-9);
        // the city's banners, the types with 全部, the city's hot news only
        assertEquals(2, banner.getAdapter().getCount());
        RecyclerView types = main.findViewById(R.id.recycler_type);
        assertEquals(Arrays.asList("中餐", "西餐", "学校食堂", "单位食堂", "全部"), TestApp.texts(types));
        // Hot news of other cities, and news not marked hot, are left out.
        assertNull(TestApp.find(news, "学校食堂食品安全管理办法施行"));
        assertNull(TestApp.find(news, "福州开展夏季餐饮食品安全检查"));

        TestApp.row(news, "厦门发布端午节日饮食安全提示").performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(NewsInfoActivity.class.getName(), open.getComponent().getClassName());
        // The row passes its NewsBean as the "data" extra.
        assertEquals(5, ((NewsBean) open.getSerializableExtra("data")).getInformationId());

        // a type shortcut switches to 餐厅 showing that type's shops of the city
        TestApp.row(types, "西餐").performClick();
        // A type shortcut switches to tab 1 and waits until that tab's list has loaded.
        TestApp.waitFor(() -> shown(main) instanceof DiningRoomListFragment && !shopRows(main).isEmpty());
        assertEquals(1, ((TabLayout) main.findViewById(R.id.tab_layout)).getSelectedTabPosition());
        assertEquals(new HashSet<>(Arrays.asList("鹭岛西餐厅", "湖里咖啡馆")), shopRows(main));
    }

    @Test
    public void homeFallsBackToFuzhouWhenLocationFails() {
        TestApp.backend();
        shadowOf(MyApp.getInstance()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity main = TestApp.start(MainActivity.class);
        RecyclerView news = main.findViewById(R.id.recycler_information);
        TestApp.waitFor(() -> TestApp.find(news, "福州开展夏季餐饮食品安全检查") != null);
        // With no location properties set, locating fails and the city falls back to 福州市, id
        // 350100, with MyApp.location left null.
        assertEquals("福州市", ((TextView) main.findViewById(R.id.tv_city)).getText().toString());
        assertEquals("350100", MyApp.cityId);
        assertNull(MyApp.location);
        assertFalse(TestApp.texts(news).contains("厦门发布端午节日饮食安全提示"));
    }

    @Test
    public void failedFixIsNotKeptAndTheNextAskLocates() {
        // Cleared so the first call has to locate instead of reusing a kept location.
        LocationHelper.lastLocation = null;
        AMapLocation[] fix = new AMapLocation[1];
        LocationHelper.getLocation(location -> fix[0] = location);
        TestApp.waitFor(() -> fix[0] != null);
        // With no properties set, the result carries error code 12.
        assertEquals(12, fix[0].getErrorCode());
        System.setProperty("location.city", "厦门市");
        fix[0] = null;
        // After a failed result the next call locates again and picks up the city property set
        // above.
        LocationHelper.getLocation(location -> fix[0] = location);
        TestApp.waitFor(() -> fix[0] != null);
        assertEquals("厦门市", fix[0].getCity());
    }
}
