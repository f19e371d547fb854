/*
 * Tests the login page. The two agreement links in one label each open the web view page with
 * their own configured url. The login button refuses with an install toast when config is loaded,
 * and with a network-error toast when Globals.config is null.
 */
package com.to.withdraw;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.to.Rewards;
import com.to.base.activity.ToWebViewActivity;
import com.to.tosdk.R;
import com.to.withdraw.activity.ToWithdrawLoginActivity;

import core.Globals;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WithdrawLoginTest {

    @After
    public void tearDown() {
        Rewards.tearDown();
    }

    private static ToWithdrawLoginActivity openLogin() {
        Activity host = Rewards.host();
        ToWithdrawLoginActivity.start(host);
        return Rewards.follow(host, ToWithdrawLoginActivity.class).get();
    }

    /** Taps the link on the label and answers the url of the page it opened. */
    private static String openLink(Activity page, TextView text, String label) {
        // getSpans over the label's first character returns the span covering it; links[0] needs
        // at least one span there.
        int start = text.getText().toString().indexOf(label);
        ClickableSpan[] links = ((Spanned) text.getText()).getSpans(start, start + 1, ClickableSpan.class);
        links[0].onClick(text);
        // Each onClick starts the web page from this activity, and getNextStartedActivity consumes
        // that intent, so successive calls read one link each.
        Intent web = shadowOf(page).getNextStartedActivity();
        assertEquals(ToWebViewActivity.class.getName(), web.getComponent().getClassName());
        return web.getStringExtra(ToWebViewActivity.EXTRA_URL);
    }

    @Test
    public void agreementLinksOpenTheirPagesAndLoginNeedsWeChat() throws Exception {
        Rewards.startServer();
        Rewards.loadConfig();
        ToWithdrawLoginActivity page = openLogin();
        TextView agreement = page.findViewById(R.id.tv_user_agreement);
        // Both urls come from the loaded config and point at the local address, with different
        // paths for the two agreements.
        assertEquals("http://127.0.0.1:18686/page/agreement", openLink(page, agreement, "《用户协议》"));
        assertEquals("http://127.0.0.1:18686/page/privacy", openLink(page, agreement, "《隐私协议》"));

        page.findViewById(R.id.btn_wx_login).performClick();
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loginWithoutConfigReportsANetworkError() throws Exception {
        // No server runs: the config cannot load.
        Globals.config = null;
        // With config null, the login button shows the network-error toast instead of the install
        // toast.
        ToWithdrawLoginActivity page = openLogin();
        page.findViewById(R.id.btn_wx_login).performClick();
        assertEquals("网络异常，请稍后重试", ShadowToast.getTextOfLatestToast());
    }
}
