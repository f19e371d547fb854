package chip.cpu.sys;

import android.content.Intent;

import chip.cpu.sys.func.dot.DotEvent;
import chip.cpu.sys.func.push.JPActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app under Robolectric, its host here, and prints what it reports. It is no test:
 * the test run leaves it out, and {@code mvn -q test-compile exec:exec} runs {@link #main}.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    public static void main(String[] args) {
        Result result = new JUnitCore().run(StartApp.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() {
        // The system starts JPush's wake-up activity as it would on a push wake.
        Intent wake = new Intent(RuntimeEnvironment.getApplication(), JPActivity.class);
        Robolectric.buildActivity(JPActivity.class, wake).setup();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(DotEvent.TAG)) {
            System.out.println(item.tag + ": " + item.msg);
        }
    }
}
