/*
 * Drives three ad-related activities under Robolectric and checks what each one reports back to
 * its caller. The install-open guide is reached through the alarm it schedules, while the exit
 * splash and the internal splash are reached through the intent the host starts. Each page is then
 * built from that intent with Robolectric.buildActivity. The splash tests advance the main
 * looper's clock by four seconds so the page's countdown runs out. SplashCallbacks.listener is
 * static state shared across tests, so it is cleared after each one.
 */
package com.to.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.to.Rewards;
import com.to.ad.installopen.InstallOpenCallback;
import com.to.ad.installopen.InstallOpenState;
import com.to.ad.installopen.ToAdInstallOpenGuideActivity;
import com.to.ad.splash.ToExitSplashAdActivity;
import com.to.base.common.SpUtil;
import com.to.tosdk.R;
import com.to.tosdk.activity.InternalSplashAdActivity;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import core.SplashCallbacks;
import core.SplashController;

@RunWith(RobolectricTestRunner.class)
public class AdPagesTest {

    @After
    public void tearDown() {
        // Clears the static listener that the internal-splash test installs, so later tests in the
        // same JVM do not report into a stale list.
        SplashCallbacks.listener = null;
    }

    @Test
    public void installOpenGuideRunsFromTheAlarmAndReportsNothingToShow() {
        Context context = RuntimeEnvironment.getApplication();
        List<Integer> results = new ArrayList<>();
        // Both callbacks write into one list, so the single assertion below checks the whole
        // sequence of callbacks at once.
        ToAdInstallOpenGuideActivity.scheduleOpenGuide(context, new InstallOpenCallback() {
            @Override
            public void onDialogButtonClick(int button) {
                results.add(-button);
            }

            @Override
            public void onShowResult(int result) {
                results.add(result);
            }
        });
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // The guide is not started directly: scheduling leaves a pending intent on the alarm
        // manager, and the intent saved inside it is what opens the page when the alarm fires.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        Intent guide = shadowOf(alarm.operation).getSavedIntent();
        Activity page = Robolectric.buildActivity(ToAdInstallOpenGuideActivity.class, guide).setup().get();
        // With nothing to show, the page is expected to report one callback carrying 0 and finish
        // at once, without recording a dialog show time or raising the stored show count.
        assertEquals(List.of(0), results);
        assertTrue(page.isFinishing());
        assertEquals(0, InstallOpenState.lastDialogShowTime);
        assertEquals(0, SpUtil.getInt("sp_key_ad_installopen_dialog_show_times", 0));
    }

    @Test
    public void exitSplashShowsItsAdCountsDownAndTellsTheListenerOnce() {
        Activity host = Rewards.host();
        AtomicInteger finished = new AtomicInteger();
        ToExitSplashAdActivity.start(host, finished::incrementAndGet);
        ToExitSplashAdActivity splash = Robolectric.buildActivity(ToExitSplashAdActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        ViewGroup ad = splash.findViewById(R.id.fl_ad_container);
        // The ad container's first child carries the splash's label text, which shows that the
        // page placed its content.
        assertEquals("广告 · 返回键退出-闪屏", ((TextView) ad.getChildAt(0)).getText().toString());
        assertFalse(splash.isFinishing());
        // Four seconds of main-looper time lets the countdown run out; the listener must be told
        // exactly once, so a count of 1 also catches a double call.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(splash.isFinishing());
        assertEquals(1, finished.get());
    }

    @Test
    public void internalSplashTellsTheHostWhoTriggeredItAndWhereItReturns() throws Exception {
        List<Object> calls = new ArrayList<>();
        SplashCallbacks.listener = new SplashCallbacks.Listener() {
            @Override
            public void onTrigger(String pageName) {
                calls.add(pageName);
            }

            @Override
            public void onFinish(Activity activity) {
                calls.add(activity);
            }
        };
        Activity host = Rewards.host();
        // The controller is a singleton whose count survives earlier tests, so the test compares
        // against the count read before launching rather than against a fixed number.
        int created = SplashController.getInstance().getCreatedCount();
        InternalSplashAdActivity.launch(host);
        // The trigger callback fires from launch itself, before the splash activity is even built.
        assertEquals(List.of("Activity"), calls);
        InternalSplashAdActivity splash = Robolectric.buildActivity(InternalSplashAdActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        assertEquals(created + 1, SplashController.getInstance().getCreatedCount());
        assertEquals("闪屏-切换闪屏(一屏)", ((TextView) splash.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("闪屏-切换闪屏(二屏)", ((TextView) splash.findViewById(R.id.tv_subtitle)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(splash.isFinishing());
        // On finishing, the listener receives the activity that launched the splash.
        assertEquals(List.of("Activity", host), calls);

        // Started again by the system, with no launcher known: the listener hears of no page.
        Field launcher = InternalSplashAdActivity.class.getDeclaredField("lastActivity");
        // lastActivity is a private static field, so reflection with setAccessible is needed, and
        // set(null, null) addresses the static field rather than an instance.
        launcher.setAccessible(true);
        launcher.set(null, null);
        // Built without an intent and finished at once; finishing is what makes the listener
        // report, here with null as the activity.
        Robolectric.buildActivity(InternalSplashAdActivity.class).setup().get().finish();
        assertEquals(Arrays.asList("Activity", host, null), calls);
    }
}
