/*
 * Covers two screens. The menu screen is started once with a serialized OtherParam under "data"
 * and once with three separate string extras, and is checked by organisation name, day and slot
 * heading, and dish rows. The web player is checked by calling its WebViewClient by hand and
 * reading which page it loads and which two scripts it then evaluates, in order.
 */
package com.ixronix.kitchenOpen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ixronix.kitchenOpen.activity.FoodMessageActivity;
import com.ixronix.kitchenOpen.activity.VideoPlayActivity;
import com.ixronix.kitchenOpen.entry.OtherParam;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.io.Serializable;
import java.util.List;

/** J32 today's menu, J33 the web player. */
@RunWith(RobolectricTestRunner.class)
public class MiscScreensTest {

    @Test
    public void todaysMenuFromParamOrStrings() {
        TestApp.backend();
        // Day 1 and slot 1 must show as "星期一   早餐"; 荔枝肉 is missing from this list but present in
        // the day-3, slot-2 list below, which shows the rows depend on day and slot.
        OtherParam param = new OtherParam();
        param.setOrgId("1");
        param.setDayOfWeek("1");
        param.setTimeSlot("1");
        FoodMessageActivity breakfast = TestApp.start(FoodMessageActivity.class,
                new Intent(MyApp.appContext, FoodMessageActivity.class).putExtra("data", (Serializable) param));
        TestApp.waitFor(() -> breakfast.tvOrg.getText().toString().equals("闽味快餐"));
        assertEquals("星期一   早餐", breakfast.tvInfo.getText().toString());
        TestApp.waitFor(() -> TestApp.texts(breakfast.mRecyclerView).contains("肉包"));
        List<String> rows = TestApp.texts(breakfast.mRecyclerView);
        assertTrue(rows.contains("鼎边糊") && rows.contains("福州传统早点"));
        assertFalse(rows.contains("荔枝肉"));

        // The same screen, built from plain string extras instead of the param object; dayOfWeek 3
        // and timeSlot 2 must show as "星期三   午餐".
        FoodMessageActivity lunch = TestApp.start(FoodMessageActivity.class,
                new Intent(MyApp.appContext, FoodMessageActivity.class)
                        .putExtra("orgId", "1").putExtra("dayOfWeek", "3").putExtra("timeSlot", "2"));
        TestApp.waitFor(() -> TestApp.texts(lunch.mRecyclerView).contains("荔枝肉"));
        assertEquals("星期三   午餐", lunch.tvInfo.getText().toString());
        assertFalse(TestApp.texts(lunch.mRecyclerView).contains("肉包"));
    }

    @Test
    public void webPlayerStartsTheStreamOncePageLoaded() {
        String stream = "http://203.0.113.10:8901/mclz/live/101.m3u8";
        VideoPlayActivity player = TestApp.start(VideoPlayActivity.class,
                new Intent(MyApp.appContext, VideoPlayActivity.class).putExtra("data", stream));
        ShadowWebView web = shadowOf(player.mWebView);
        assertEquals("https://player.example/livedist/app.html", web.getLastLoadedUrl());
        // The test calls onPageFinished itself, with the URL that was loaded, so the player's
        // page-finished code runs.
        web.getWebViewClient().onPageFinished(player.mWebView, web.getLastLoadedUrl());
        assertEquals("javascript:loadPlayer('" + stream + "')", web.getLastEvaluatedJavascript());
        // Completing the loadPlayer script's callback with a null result must lead to the aliPlay
        // script being evaluated next.
        web.getLastEvaluatedJavascriptCallback().onReceiveValue(null);
        assertEquals("javascript:aliPlay()", web.getLastEvaluatedJavascript());
    }
}
