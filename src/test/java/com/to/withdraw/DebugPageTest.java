/*
 * Drives the debug page under Robolectric. It checks that each switch updates its on-screen label
 * and also stores its choice in the "sp_name_debug" preferences. The server switch goes through a
 * dialog fragment, the log switch is paired with the test-event button, and the channel reset
 * checks its input before storing a value. tearDown puts back the process-wide state that the
 * switches leave behind.
 */
package com.to.withdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.to.Rewards;
import com.to.base.common.LogUtil;
import com.to.base.common.SpUtil;
import com.to.base.network2.HttpApi;
import com.to.tosdk.R;
import com.to.withdraw.debug.DebugActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import support.StatsReporter;

/**
 * The debug page's switches. Those that end the app do so two seconds later, so no test here lets
 * the clock run that far.
 */
@RunWith(RobolectricTestRunner.class)
public class DebugPageTest {

    @After
    public void tearDown() {
        // The log switch is static state, so a test that turns it on would otherwise leave logging
        // on for every later test in the same process.
        LogUtil.setEnabled(false);
        // Runs HttpApi's setup against the application again, after tests that changed
        // HttpApi.serverType or read HttpApi.channel.
        HttpApi.init(RuntimeEnvironment.getApplication());
    }

    /**
     * Launches the page the way app code does, through DebugActivity.launch on the host. It then
     * builds the activity from the intent the host recorded, so any extras set by launch reach the
     * page, and setup() drives it to the resumed state.
     */
    private static DebugActivity open() {
        Activity host = Rewards.host();
        DebugActivity.launch(host);
        // getNextStartedActivity consumes the recorded intent, so each call to open needs a launch
        // of its own.
        return Robolectric.buildActivity(DebugActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    private static String text(Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void serverTypeIsShownAndSwitched() {
        // Built with no launch intent, unlike open(); the label assertions that follow show that
        // the server label does not need one.
        ActivityController<DebugActivity> controller = Robolectric.buildActivity(DebugActivity.class).setup();
        assertEquals("当前服务器为【正式服】", text(controller.get(), R.id.server_type_tv));
        controller.get().findViewById(R.id.server_type_btn).performClick();
        // The click shows the server switcher as a dialog fragment; idling the main looper commits
        // that transaction, so getFragments() is no longer empty.
        shadowOf(Looper.getMainLooper()).idle();
        // get(0) relies on the switcher being the only fragment on this page.
        DialogFragment switcher = (DialogFragment) controller.get().getSupportFragmentManager().getFragments().get(0);
        switcher.requireView().findViewById(R.id.tv_server_test).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Choosing the test server sets HttpApi.serverType to 1 and stores 1 under the server-type
        // key. Because the default passed to getInt is 0, a key that was never written fails this
        // check.
        assertEquals(1, HttpApi.serverType);
        assertEquals(1, SpUtil.getInstance("sp_name_debug").getInt("sp_key_debug_server_type", 0));
        assertEquals("当前服务器为【测试服】", text(controller.get(), R.id.server_type_tv));
    }

    @Test
    public void logSwitchAndTestEvent() {
        DebugActivity page = open();
        assertEquals("日志开关：关", text(page, R.id.log_tv));
        // The test event is logged whether or not the log switch is on.
        page.findViewById(R.id.umeng_on_event_object_btn).performClick();
        // Read from ShadowLog under StatsReporter.TAG; get(0) requires this to be the first line
        // logged under that tag in this test.
        assertEquals("test_event channel=official package=com.all.cleaner",
                ShadowLog.getLogsForTag(StatsReporter.TAG).get(0).msg);

        page.findViewById(R.id.log_btn).performClick();
        assertEquals("日志开关：开", text(page, R.id.log_tv));
        assertTrue(LogUtil.isEnabled());
        // 1 is the stored value for the log switch being on, and 0 (the getInt default) covers a
        // key that was never written.
        assertEquals(1, SpUtil.getInstance("sp_name_debug").getInt("sp_key_debug_log_type", 0));
    }

    @Test
    public void channelResetRefusesEmptyAndCurrentChannels() {
        DebugActivity page = open();
        EditText channel = page.findViewById(R.id.channel_et);
        // The reset is refused in two cases, each with its own toast: when the field is empty, and
        // when it holds the current HttpApi.channel. Only a value that differs from the current
        // channel gets written.
        page.findViewById(R.id.channel_btn).performClick();
        assertEquals("重置渠道不能为空！输入重置渠道", ShadowToast.getTextOfLatestToast());
        channel.setText(HttpApi.channel);
        page.findViewById(R.id.channel_btn).performClick();
        assertEquals("重置渠道与当前渠道一样！", ShadowToast.getTextOfLatestToast());
        channel.setText("huawei");
        page.findViewById(R.id.channel_btn).performClick();
        // The null default means the assertion fails if the channel key was never written.
        assertEquals("huawei", SpUtil.getInstance("sp_name_debug").getString("sp_key_debug_channel", null));
    }
}
