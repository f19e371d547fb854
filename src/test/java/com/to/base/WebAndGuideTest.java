/*
 * Covers two base pages that a host activity opens. The web page shows a given address and title
 * and closes from either toolbar button. The permission guide opens after a delay, only when the
 * remote config allows it, and closes on a touch outside its window. Only the guide test needs the
 * local server and config, and both tests rely on Rewards.tearDown afterwards.
 */
package com.to.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.widget.TextView;

import com.to.Rewards;
import com.to.base.activity.ToWebViewActivity;
import com.to.base.permission.PermissionGuideActivity;
import com.to.tosdk.R;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import rewards.RewardsServer;

@RunWith(RobolectricTestRunner.class)
public class WebAndGuideTest {

    @After
    public void tearDown() {
        Rewards.tearDown();
    }

    @Test
    public void webPageShowsItsUrlAndTitleAndClosesFromBothButtons() {
        Activity host = Rewards.host();
        ToWebViewActivity.open(host, "", "空");
        // An empty address is refused before any activity is started.
        assertNull(shadowOf(host).getNextStartedActivity());

        // The same open, check and close sequence runs once per button, so back and close are each
        // shown to finish the page.
        for (int button : new int[] {R.id.iv_back, R.id.iv_close}) {
            ToWebViewActivity.open(host, "http://127.0.0.1:18686/page/agreement", "用户协议");
            Intent next = shadowOf(host).getNextStartedActivity();
            ToWebViewActivity page = Robolectric.buildActivity(ToWebViewActivity.class, next).setup().get();
            WebView web = page.findViewById(R.id.web_view);
            // The shadow WebView records the last loaded address, which lets the test check it
            // without any network load.
            assertEquals("http://127.0.0.1:18686/page/agreement", shadowOf(web).getLastLoadedUrl());
            assertEquals("用户协议", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
            page.findViewById(button).performClick();
            assertTrue(page.isFinishing());
        }
    }

    @Test
    public void permissionGuideOpensLaterWhenTheConfigAsksAndClosesOnAnOutsideTouch() throws Exception {
        RewardsServer server = Rewards.startServer();
        Rewards.loadConfig();
        Activity host = Rewards.host();
        PermissionGuideActivity.launchDelayed(host, "打开通知权限");
        // Nothing is started at once; the start is expected only after 200 ms of main-looper time
        // have passed.
        assertNull(shadowOf(host).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        PermissionGuideActivity guide = Rewards.follow(host, PermissionGuideActivity.class).get();
        assertEquals("打开通知权限", ((TextView) guide.findViewById(R.id.tips)).getText().toString());
        // ACTION_OUTSIDE is the event a window gets for a touch beyond its bounds, and the guide
        // is expected to finish on it.
        guide.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_OUTSIDE, 0, 0, 0));
        assertTrue(guide.isFinishing());

        // With the config flag turned off and reloaded, the same call starts nothing even after a
        // full second.
        server.permissionGuide = false;
        Rewards.loadConfig();
        PermissionGuideActivity.launchDelayed(host, "打开通知权限");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(shadowOf(host).getNextStartedActivity());
    }
}
