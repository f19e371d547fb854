package chip.cpu.sys;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import chip.cpu.sys.func.dot.DotEvent;
import chip.cpu.sys.interfaces.activity.main.MainActivity;

import com.baidu.mobads.sdk.api.NativeCPUManager;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import rewards.RewardsServer;

/**
 * Starts the app under Robolectric, its host here, as the launcher starts it: the main screen with
 * the rewards server stand-in and the sample feed of stubs/. It saves a screenshot to
 * {@code target/screenshot.png} and prints the texts on the screen and what the app reported. It
 * is no test: the test run leaves it out, and {@code mvn -q test-compile exec:exec} runs
 * {@link #main}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    public static void main(String[] args) {
        Result result = new JUnitCore().run(StartApp.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        RewardsServer server = RewardsServer.start(RewardsServer.DEFAULT_PORT);
        System.setProperty(NativeCPUManager.FEED_FILE_PROPERTY, new File("stubs/baidu_cpu_feed.json").getAbsolutePath());
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // Let the feed and the rewards config arrive.
            for (int i = 0; i < 20; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(50);
            }
            View screen = activity.getWindow().getDecorView();
            screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            screen.layout(0, 0, 1080, 1920);
            Bitmap shot = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(shot));
            File file = new File("target/screenshot.png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                shot.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: " + file.getAbsolutePath());
            printTexts(screen);
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(DotEvent.TAG)) {
                System.out.println(item.tag + ": " + item.msg);
            }
        } finally {
            server.stop();
        }
    }

    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            System.out.println("text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
