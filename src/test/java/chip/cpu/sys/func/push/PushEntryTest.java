/*
 * Checks the push entry points under Robolectric: the three wake activities, the in-app message
 * receiver, the wake receiver and the push service. Each test drives one component directly. It
 * then compares what the component wrote to the Android log, read back per tag through ShadowLog,
 * with the exact expected lines in order. setUp clears the log first, so lines from an earlier
 * test never get into a comparison.
 */
package chip.cpu.sys.func.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import chip.cpu.sys.TopApp;
import chip.cpu.sys.func.dot.DotEvent;

import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.WakedResultReceiver;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PushEntryTest {
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        ShadowLog.clear();
    }

    /**
     * Keeps only the message text of each entry under the tag, in the order logged, so assertions
     * can compare whole lists.
     */
    private static List<String> logs(String tag) {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            lines.add(item.msg);
        }
        return lines;
    }

    @Test
    public void wakeActivitiesReportTheWakePage() {
        // Fails early unless Robolectric created the app's own TopApp application, which is the
        // context the activities below run in.
        assertTrue(context instanceof TopApp);
        List<Class<? extends Activity>> activities = List.of(JPActivity.class, JPActivity2.class, JPActivity3.class);
        for (Class<? extends Activity> type : activities) {
            // Only create() is driven, so each activity must log its report and finish during
            // onCreate, which isFinishing then confirms.
            Activity activity = Robolectric.buildActivity(type, new Intent(context, type)).create().get();
            assertTrue(activity.isFinishing());
        }
        // Three activities must give exactly three identical page_launch lines with
        // page=jpush_wake; a missing, extra or different line fails.
        assertEquals(List.of("page_launch {page=jpush_wake}", "page_launch {page=jpush_wake}",
                "page_launch {page=jpush_wake}"), logs(DotEvent.TAG));
    }

    @Test
    public void receiverLogsEachInAppCallback() {
        JPReceiver receiver = new JPReceiver();
        NotificationMessage message = new NotificationMessage();
        JPushMessage pushMessage = new JPushMessage();

        // The receiver must answer true here and 0 for the state check; both answers also show up
        // in the logged lines below.
        assertTrue(receiver.isNeedShowInAppMessage(context, message, "extra"));
        assertEquals(0, receiver.onCheckInAppMessageState(context, "s1"));
        receiver.onInAppMessageArrived(context, message);
        receiver.onInAppMessageClick(context, message);
        receiver.onInAppMessageDismiss(context, message);
        receiver.onInAppMessageUnShow(context, message);
        receiver.onPullInAppResult(context, pushMessage);
        receiver.onRegister(context, "token-1");

        // Messages are logged through their toString, so the expected lines are built from the
        // same objects rather than from fixed text.
        String text = message.toString();
        // One line per callback, in call order, all under the JPushInterface tag; onRegister logs
        // the token with its own wording.
        assertEquals(List.of(
                "isNeedShowInAppMessage " + text + " extra",
                "onCheckInAppMessageState s1 0",
                "onInAppMessageArrived " + text,
                "onInAppMessageClick " + text,
                "onInAppMessageDismiss " + text,
                "onInAppMessageUnShow " + text,
                "onPullInAppResult " + pushMessage,
                "jpush register token token-1"), logs("JPushInterface"));
    }

    @Test
    public void wakeReceiverReportsTheWakeType() {
        // Wake type 2 must come out as wake_type=2 in a single wake_launch report.
        Intent wake = new Intent().putExtra(WakedResultReceiver.EXTRA_WAKE_TYPE, 2);
        new JPWakeReceiver().onReceive(context, wake);
        assertEquals(List.of("wake_launch {wake_type=2}"), logs(DotEvent.TAG));
    }

    @Test
    public void serviceIsDeclaredAndCreatedBySystem() throws PackageManager.NameNotFoundException {
        ComponentName name = new ComponentName(context, JPService.class);
        // getServiceInfo throws NameNotFoundException unless the service is declared, and it must
        // not be exported; building it checks that onCreate runs without throwing.
        assertFalse(context.getPackageManager().getServiceInfo(name, 0).exported);
        Robolectric.buildService(JPService.class).create();
    }
}
