/*
 * Checks the withdraw home-screen widget end to end against a local RewardsServer. Placing and
 * updating the widget fetches the user's coins and draws the progress, tips and action texts.
 * Enabling and disabling the widget toggle a stored flag, and a tap on the widget opens the
 * withdraw page. The PartialWidgetUpdates shadow is installed so that partial updates also reach
 * the view the assertions read. Each test starts the server and loads its config first, and tears
 * both down afterwards.
 */
package com.to.ad;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.to.Rewards;
import com.to.base.common.SpUtil;
import com.to.tosdk.R;
import com.to.withdraw.activity.main.ToWithdrawMainActivity;
import com.to.withdraw.widget.ToWithdrawWidget;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppWidgetManager;

import core.AccountManager;
import rewards.RewardsServer;
import withdraw.ToWithdrawManager;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PartialWidgetUpdates.class)
public class WithdrawWidgetTest {
    /**
     * Local server whose public fields set the coins, the withdraw target and the other answers
     * the code under test receives.
     */
    private RewardsServer server;
    private Context context;

    @Before
    public void setUp() throws Exception {
        server = Rewards.startServer();
        // Loads the remote config before each test, so the withdraw target is known before any
        // widget draws.
        Rewards.loadConfig();
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        Rewards.tearDown();
    }

    /**
     * Reads a text view inside the widget's inflated view by its id.
     */
    private static String text(View widget, int id) {
        return ((TextView) widget.findViewById(id)).getText().toString();
    }

    @Test
    public void theWidgetDrawsTheProgressAndOpensTheWithdrawPage() throws Exception {
        // 2500 of the 10000 coins that 1 yuan takes at the server's rate, loaded from the server.
        server.coins = 2500;
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(context));
        // createWidget inflates the layout for a new widget id, and getViewFor returns that view;
        // the view keeps receiving later updates, so the same reference is re-read after each
        // change.
        int id = widgets.createWidget(ToWithdrawWidget.class, R.layout.to_withdraw_widget);
        View widget = widgets.getViewFor(id);
        // Sending the update broadcast straight to a new provider instance does what a launcher
        // does when it asks for a refresh of these ids.
        new ToWithdrawWidget().onReceive(context, new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {id}));
        // The user info request runs off the main thread, so the test waits for it before anything
        // drawn from it can be checked.
        Rewards.await(() -> AccountManager.getInstance().getUserInfo() != null);
        // Placing the widget updated it too: both answers come in before the coins change.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        // 2500 of 10000 coins gives 2500 * 100 / 10000 = 25 on the bar, and 2500 / 10000 = 0.25
        // yuan on the earnings line.
        assertEquals(25, ((ProgressBar) widget.findViewById(R.id.progress_bar)).getProgress());
        assertEquals("再赚 7600 金币可提现1元", text(widget, R.id.tv_tips));
        assertEquals("累计收益 0.25 元", text(widget, R.id.tv_count));
        assertEquals("去赚钱", text(widget, R.id.tv_action));

        // 12345 coins is past the 10000 target, so the bar is expected to stop at 100 rather than
        // 123, and the texts switch to the withdraw-now wording.
        server.coins = 12345;
        new ToWithdrawWidget().onReceive(context, new Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED));
        // The enable broadcast stores 1 under the added flag and triggers a reload; the wait below
        // covers that reload's network round trip.
        assertEquals(1, SpUtil.getInt(ToWithdrawManager.SP_KEY_WIDGET_ADDED, 0));
        Rewards.await(() -> ((ProgressBar) widget.findViewById(R.id.progress_bar)).getProgress() == 100);
        assertEquals(100, ((ProgressBar) widget.findViewById(R.id.progress_bar)).getProgress());
        assertEquals("已满1元，快去提现吧", text(widget, R.id.tv_tips));
        assertEquals("去提现", text(widget, R.id.tv_action));

        widget.findViewById(R.id.rl_root).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The widget's click starts the page from the application context, so the started intent
        // is read from the application's shadow rather than from an activity's.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ToWithdrawMainActivity.class.getName(), opened.getComponent().getClassName());

        new ToWithdrawWidget().onReceive(context, new Intent(AppWidgetManager.ACTION_APPWIDGET_DISABLED));
        // A default of 1 makes this read fail unless the disable broadcast actually wrote 0.
        assertEquals(0, SpUtil.getInt(ToWithdrawManager.SP_KEY_WIDGET_ADDED, 1));
    }

    @Test
    public void aTargetOfNothingIsReached() {
        // A target of 0 must count as reached even with 0 coins, so the widget is expected to show
        // a full bar and the withdraw action; reloading the config makes the new target take
        // effect.
        server.withdrawTarget = 0;
        Rewards.loadConfig();
        server.coins = 0;
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(context));
        View widget = widgets.getViewFor(widgets.createWidget(ToWithdrawWidget.class, R.layout.to_withdraw_widget));
        ToWithdrawManager.getInstance().onWidgetUpdate();
        Rewards.await(() -> "去提现".equals(text(widget, R.id.tv_action)));
        assertEquals(100, ((ProgressBar) widget.findViewById(R.id.progress_bar)).getProgress());
    }
}
