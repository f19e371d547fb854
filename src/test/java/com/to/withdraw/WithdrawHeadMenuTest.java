/*
 * Tests the "more" menu on the withdraw main page and the tap shortcut on its title, against a
 * local RewardsServer whose config setUp loads. Each menuItem call taps the more icon again and
 * reads the latest popup, so every item lookup opens a fresh menu. Navigation is checked through
 * the intents the page starts, taken one at a time from its shadow. tearDown clears the debuggable
 * flag that one test sets on the application's info.
 */
package com.to.withdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.view.View;
import android.widget.PopupWindow;

import com.to.Rewards;
import core.AccountManager;
import com.to.base.activity.ToWebViewActivity;
import com.to.tosdk.R;
import com.to.withdraw.activity.ToWithdrawFeedbackActivity;
import com.to.withdraw.activity.ToWithdrawLoginActivity;
import com.to.withdraw.activity.ToWithdrawRecordListActivity;
import com.to.withdraw.activity.main.ToWithdrawMainActivity;
import com.to.withdraw.debug.DebugActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import rewards.RewardsServer;

@RunWith(RobolectricTestRunner.class)
public class WithdrawHeadMenuTest {
    private RewardsServer server;

    @Before
    public void setUp() throws Exception {
        server = Rewards.startServer();
        Rewards.loadConfig();
    }

    @After
    public void tearDown() {
        Rewards.tearDown();
        // Clears the flag that the debug test sets, so no other test runs as a debuggable app.
        RuntimeEnvironment.getApplication().getApplicationInfo().flags &= ~ApplicationInfo.FLAG_DEBUGGABLE;
    }

    /**
     * Waits until AccountManager holds user info, because the menu actions act on the loaded user
     * and would otherwise see an empty login state.
     */
    private ToWithdrawMainActivity openPage() {
        Activity host = Rewards.host();
        ToWithdrawMainActivity.start(host, 0);
        ToWithdrawMainActivity page = Rewards.follow(host, ToWithdrawMainActivity.class).get();
        Rewards.await(() -> AccountManager.getInstance().getUserInfo() != null);
        return page;
    }

    /**
     * Every call opens the menu anew, so callers must not reuse a view from an earlier call.
     */
    private static View menuItem(Activity page, int id) {
        page.findViewById(R.id.iv_more).performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return menu.getContentView().findViewById(id);
    }

    private static Intent next(Activity page, Class<?> type) {
        // Consumes the next started intent; if none was started, reading its component throws,
        // which fails the test.
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void menuOpensRecordsFeedbackAndAgreementPagesForALoggedInUser() {
        ToWithdrawMainActivity page = openPage();
        menuItem(page, R.id.tv_detail).performClick();
        next(page, ToWithdrawRecordListActivity.class);
        menuItem(page, R.id.tv_feedback).performClick();
        next(page, ToWithdrawFeedbackActivity.class);
        menuItem(page, R.id.tv_privacy_policy).performClick();
        Intent web = next(page, ToWebViewActivity.class);
        assertEquals("http://127.0.0.1:18686/page/privacy", web.getStringExtra(ToWebViewActivity.EXTRA_URL));
        // Without the debuggable flag the unbind entry stays hidden.
        assertEquals(View.GONE, menuItem(page, R.id.tv_unbind_user).getVisibility());
    }

    @Test
    public void recordsAskForLoginWhenNoWeChatIsBound() {
        // An empty openId makes the server report no bound account; the records entry then shows a
        // login toast and opens the login page.
        server.openId = "";
        ToWithdrawMainActivity page = openPage();
        menuItem(page, R.id.tv_detail).performClick();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        next(page, ToWithdrawLoginActivity.class);
    }

    @Test
    public void debugDeviceGetsDebugEntriesAndSixFastTapsOpenTheDebugPage() {
        // Set before the page opens, so the menu includes the unbind entry; tapping it makes the
        // server clear openId.
        RuntimeEnvironment.getApplication().getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        ToWithdrawMainActivity page = openPage();
        menuItem(page, R.id.tv_unbind_user).performClick();
        Rewards.await(() -> "解绑用户成功!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", server.openId);

        View title = page.findViewById(R.id.tv_title);
        // Five quick taps start nothing and the sixth opens the debug page. No clock is advanced
        // between taps, so all six count as fast.
        for (int i = 0; i < 5; i++) {
            title.performClick();
        }
        assertNull(shadowOf(page).getNextStartedActivity());
        title.performClick();
        next(page, DebugActivity.class);
    }
}
