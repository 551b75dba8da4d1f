/*
 * Opens ShopDetailActivity for seeded shops and checks what it shows. open() passes the orgId as
 * the string extra "data" and waits until the address is filled, which happens once the detail
 * reply has arrived. The tests cover the header fields, the visit recorded for a logged-in user,
 * the login panel without one, the video pager's play and offline pages, and the return of videos
 * after a save-and-restore cycle. They also check the picture banners, the VR pages and the
 * opening hours. The private helpers find banner pages, VR chips and the web view of the VR page
 * now shown.
 */
package com.ixronix.kitchenOpen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ixronix.kitchenOpen.activity.LoginActivity;
import com.ixronix.kitchenOpen.activity.ShopDetailActivity;
import com.ixronix.kitchenOpen.adapter.MyPagerAdapter;
import com.ixronix.kitchenOpen.fragment.VideoFragment;
import com.ixronix.kitchenOpen.fragment.VrFragment;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import backend.BackendServer;
import backend.Store;
import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.view.ImagePreviewActivity;

/** Shop detail (J07), its live videos (J08) and its pictures and VR tab (J10). */
@RunWith(RobolectricTestRunner.class)
public class ShopDetailTest {

    /** Opens a shop as the lists do, {data: orgId string}, and waits for its detail. */
    static ShopDetailActivity open(String orgId) {
        ShopDetailActivity activity = TestApp.start(ShopDetailActivity.class,
                new Intent(MyApp.appContext, ShopDetailActivity.class).putExtra("data", orgId));
        // The address is empty until the detail reply is bound, so its length is the ready signal.
        TestApp.waitFor(() -> text(activity, R.id.tv_address).length() > 0);
        return activity;
    }

    static String text(ShopDetailActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void detailShowsTheShopRecordsTheVisitAndShowsTheVideos() {
        BackendServer backend = TestApp.backend();
        TestApp.login();
        // Kept so expected score, read count and video URLs come from the same seeded record.
        Store.Shop shop = backend.store.shop(1);
        ShopDetailActivity activity = open("1");

        assertEquals("闽味快餐", text(activity, R.id.tv_name));
        // the white title bar is asked to hide its divider
        assertFalse(activity.titleBar.dividerLine.isShown());
        assertEquals(shop.orgScore + " 分", text(activity, R.id.tv_score));
        assertEquals(String.valueOf(shop.readNum), text(activity, R.id.tv_preview));
        assertEquals("2", text(activity, R.id.tv_favor));
        // Two slots of the same day are joined by two spaces after the colon.
        assertEquals("营业时间：07:00~10:00  11:00~20:30", text(activity, R.id.tv_time));
        assertEquals("福州市鼓楼区八一七北路88号", text(activity, R.id.tv_address));
        // The index shows the current video page over the total; this shop has two videos.
        assertEquals("1/2", text(activity, R.id.pager_index));
        // the visit is recorded for the user
        TestApp.waitFor(() -> backend.store.visits.size() == 1);
        assertEquals(1, backend.store.visits.get(0).userId);
        assertEquals(1, backend.store.visits.get(0).orgId);
        // authority 1: the video pager, one page per video
        assertTrue(activity.findViewById(R.id.ll_video).isShown());
        assertFalse(activity.findViewById(R.id.ll_permission).isShown());
        // One pager page per video of the shop: two for shop 1.
        assertEquals(2, activity.viewPager.getAdapter().getCount());
    }

    @Test
    public void withoutUserTheLoginPanelOpensLogin() {
        BackendServer backend = TestApp.backend();
        ShopDetailActivity activity = open("1");

        assertEquals("闽味快餐", text(activity, R.id.tv_name));
        assertTrue(activity.findViewById(R.id.ll_no_login).isShown());
        assertFalse(activity.findViewById(R.id.ll_video).isShown());
        TestApp.click(activity, R.id.ll_no_login);
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Without a user, no visit is recorded.
        assertTrue(backend.store.visits.isEmpty());
    }

    @Test
    public void onlineVideoPlaysItsStreamAndOfflineVideoShowsTheMessage() {
        BackendServer backend = TestApp.backend();
        TestApp.login();
        ShopDetailActivity activity = open("1");
        ViewPager pager = activity.viewPager;
        // getItem returns the fragment for that page; page 0 is the online video.
        VideoFragment online = (VideoFragment) ((MyPagerAdapter) pager.getAdapter()).getItem(0);
        // Playing starts after the stream reply, so it is polled.
        TestApp.waitFor(() -> online.mStandardGSYVideoPlayer.isInPlayingState());
        assertEquals(backend.store.shop(1).orgVideoList.get(0).videoUrl, online.mStandardGSYVideoPlayer.getUrl());
        // The empty-state panel stays hidden while the stream plays.
        assertEquals(View.GONE, online.llEmpty.getVisibility());

        // the user swipes to the second, offline, video
        pager.setCurrentItem(1);
        VideoFragment offline = (VideoFragment) ((MyPagerAdapter) pager.getAdapter()).getItem(1);
        TestApp.waitFor(() -> offline.llEmpty.isShown());
        assertEquals("设备离线", offline.tvMessage.getText().toString());
        assertFalse(offline.mStandardGSYVideoPlayer.isInPlayingState());
        // the video swiped away is released
        assertFalse(online.mStandardGSYVideoPlayer.isInPlayingState());
        // The index follows the swipe to the second of two pages.
        assertEquals("2/2", text(activity, R.id.pager_index));
    }

    /** Leaving the screen stops its player; rebuilt from its saved state, its video pages come back. */
    @Test
    public void videoStopsWithTheScreenAndComesBackWhenItIsRebuilt() {
        BackendServer backend = TestApp.backend();
        TestApp.login();
        Intent intent = new Intent(MyApp.appContext, ShopDetailActivity.class).putExtra("data", "1");
        // The controller is kept so the lifecycle can be driven step by step below.
        ActivityController<ShopDetailActivity> screen = Robolectric.buildActivity(ShopDetailActivity.class, intent).setup();
        VideoFragment online = (VideoFragment) ((MyPagerAdapter) screen.get().viewPager.getAdapter()).getItem(0);
        TestApp.waitFor(() -> online.mStandardGSYVideoPlayer != null && online.mStandardGSYVideoPlayer.isInPlayingState());
        // Held so it can still be checked after the screen is destroyed.
        StandardGSYVideoPlayer player = online.mStandardGSYVideoPlayer;
        Bundle state = new Bundle();
        // The bundle is filled before the teardown, in the order the platform uses when a screen
        // goes away.
        screen.saveInstanceState(state).pause().stop().destroy();
        assertFalse(player.isInPlayingState());

        // rebuilt from its saved state, as after a rotation, the screen shows the shop again
        ShopDetailActivity restored = Robolectric.buildActivity(ShopDetailActivity.class, intent).setup(state).get();
        // The restored screen builds its pager adapter only after the detail arrives again, so the
        // test waits for it.
        TestApp.waitFor(() -> restored.viewPager.getAdapter() != null);
        VideoFragment page = (VideoFragment) ((MyPagerAdapter) restored.viewPager.getAdapter()).getItem(0);
        TestApp.waitFor(() -> page.mStandardGSYVideoPlayer != null && page.mStandardGSYVideoPlayer.isInPlayingState());
        // The first page plays the first video's stream again, matching the seed.
        assertEquals(backend.store.shop(1).orgVideoList.get(0).videoUrl, page.mStandardGSYVideoPlayer.getUrl());
    }

    @Test
    public void picturesGoToTheirBannersAndVrChipsLoadTheirPages() {
        BackendServer backend = TestApp.backend();
        // Shop 5 is seeded with the pictures and VR entries checked below.
        Store.Shop shop = backend.store.shop(5);
        ShopDetailActivity activity = open("5");
        // Tab 1 shows the shop info fragment with banners and the VR switch.
        activity.mTabLayout.getTabAt(1).select();
        TestApp.settle();
        View info = activity.shopInfoFragment.getView();

        // banner 1: the environment picture; banner 2: licence and hygiene permit
        tapBanner(info.findViewById(R.id.banner));
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImagePreviewActivity.class.getName(), viewer.getComponent().getClassName());
        // The first banner's preview list holds only picture index 1 of the shop's pictures.
        assertEquals(Arrays.asList(shop.orgPicList.get(1).picUrl), ImagePreview.getInstance().getImageList());
        tapBanner(info.findViewById(R.id.banner2));
        assertEquals(ImagePreviewActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The second banner previews pictures 0 and 2 in that order.
        assertEquals(Arrays.asList(shop.orgPicList.get(0).picUrl, shop.orgPicList.get(2).picUrl),
                ImagePreview.getInstance().getImageList());

        // VR: one chip per picture; the first page loads at once, a chip tap loads its own
        info.findViewById(R.id.rb_vr).performClick();
        TestApp.settle();
        View vr = info.findViewById(R.id.rl_vr);
        assertTrue(vr.isShown());
        // Switching to VR hides the picture banner.
        assertFalse(info.findViewById(R.id.banner).isShown());
        assertTrue(TestApp.texts(vr).containsAll(Arrays.asList("餐厅全景", "后厨全景")));
        // The first VR page loads its picture URL without any chip tap.
        assertEquals(shop.vrList.get(0).picUrl, shownVrUrl(activity));
        TestApp.click(chip(vr, "后厨全景"));
        TestApp.settle();
        // Tapping a chip switches the visible VR page and loads that page's own URL.
        assertEquals(shop.vrList.get(1).picUrl, shownVrUrl(activity));
    }

    /** Two slots only when the second has both times; one slot; "暂无" without a first start. */
    @Test
    public void openingHoursShowOneOrTwoSlotsOrNone() {
        BackendServer backend = TestApp.backend();
        // Without a first start time, the hours read 暂无.
        backend.store.shop(3).openStartTime1 = null;
        // Setting only the second start still gives one slot, since two slots need both second
        // times.
        backend.store.shop(4).openStartTime2 = "17:00";
        // Shop 2 is seeded with a single slot.
        assertEquals("营业时间：11:00~23:00", text(open("2"), R.id.tv_time));
        assertEquals("营业时间：暂无", text(open("3"), R.id.tv_time));
        assertEquals("营业时间：07:00~13:00", text(open("4"), R.id.tv_time));
    }

    private static void tapBanner(Banner banner) {
        // The banner's first child holds its pages; they are added only after the images are set,
        // hence the wait before tapping page 0.
        ViewGroup pages = (ViewGroup) banner.getChildAt(0);
        TestApp.waitFor(() -> pages.getChildCount() > 0);
        TestApp.click(pages.getChildAt(0));
    }

    private static View chip(View root, String name) {
        // Touchables are the clickable views under the root; the chip is the first one whose shown
        // texts include the name.
        for (View v : root.getTouchables()) {
            if (TestApp.texts(v).contains(name)) {
                return v;
            }
        }
        // Fails the test when no chip shows the name.
        throw new AssertionError("no chip " + name);
    }

    /** The URL last loaded by the web view of the VR page now shown. */
    private static String shownVrUrl(ShopDetailActivity activity) {
        // The VR pages are child fragments of the shop info fragment; only the visible one is the
        // page now shown.
        for (androidx.fragment.app.Fragment f : activity.shopInfoFragment.getChildFragmentManager().getFragments()) {
            if (f instanceof VrFragment && f.isVisible()) {
                // Robolectric's shadow WebView records the last URL passed to loadUrl.
                return shadowOf(webView(f.getView())).getLastLoadedUrl();
            }
        }
        throw new AssertionError("no VR page shown");
    }

    /**
     * Depth-first search of the view tree; returns the first WebView found, or null if there is
     * none.
     */
    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
