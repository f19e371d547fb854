/*
 * Tests the withdraw main page against a local RewardsServer whose exchange rate setUp fixes at
 * 100 before loading config. One test checks the balance and rate texts and the tab events posted
 * to the server. The other checks that both the exit broadcast and the back key finish the page
 * and call WithdrawConstants.exitListener once each.
 */
package com.to.withdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.to.Rewards;
import com.to.tosdk.R;
import com.to.withdraw.activity.main.ToWithdrawMainActivity;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rewards.RewardsServer;
import support.WithdrawConstants;

@RunWith(RobolectricTestRunner.class)
public class WithdrawMainTest {
    private RewardsServer server;

    @Before
    public void setUp() throws Exception {
        server = Rewards.startServer();
        // Set before Rewards.loadConfig so that the rate is in place when the config loads; 12345
        // coins at this rate gives 12345 × 100 / 10000 = 123.45.
        server.exchangeRate = 100;
        Rewards.loadConfig();
    }

    @After
    public void tearDown() {
        Rewards.tearDown();
    }

    @Test
    public void mainPageShowsTheBalanceAndPostsTabEvents() {
        Activity host = Rewards.host();
        ToWithdrawMainActivity.start(host, 0);
        ToWithdrawMainActivity page = Rewards.follow(host, ToWithdrawMainActivity.class).get();
        TextView count = page.findViewById(R.id.tv_mine_coins_count);
        // 12345 coins at 100 yuan per 10000 coins.
        Rewards.await(() -> "123.45".contentEquals(count.getText()));
        assertEquals("我的金币", ((TextView) page.findViewById(R.id.tv_mine_coins)).getText().toString());
        assertEquals("约123.45元", ((TextView) page.findViewById(R.id.tv_mine_coins_about)).getText().toString());
        assertEquals("10000金币约等于100元", ((TextView) page.findViewById(R.id.tv_exchange)).getText().toString());

        page.findViewById(R.id.ll_mine_cash).performClick();
        page.findViewById(R.id.ll_mine_coins).performClick();
        // Three events are expected in total from opening the page and the two tab clicks. Size 3
        // together with a set of three ids means each id arrived exactly once, in any order.
        Rewards.await(() -> server.events.size() == 3);
        assertEquals(Set.of("1000000001", "1000000002", "1000000003"), new HashSet<>(server.events));
        assertTrue(page.findViewById(R.id.ll_mine_coins).isSelected());
    }

    @Test
    public void exitBroadcastAndBackCloseThePageAndTellTheListener() {
        AtomicInteger exits = new AtomicInteger();
        // A static listener, so the count covers every exit within this test.
        WithdrawConstants.exitListener = exits::incrementAndGet;
        Activity host = Rewards.host();
        ToWithdrawMainActivity.start(host, 0);
        ToWithdrawMainActivity page = Rewards.follow(host, ToWithdrawMainActivity.class).get();
        // The exit broadcast finishes the page asynchronously, hence the wait.
        LocalBroadcastManager.getInstance(page).sendBroadcast(new Intent("action_wd_exit"));
        Rewards.await(page::isFinishing);
        assertEquals(1, exits.get());

        // A second launch from the same host; follow picks up the new intent.
        ToWithdrawMainActivity.start(host, 0);
        ToWithdrawMainActivity again = Rewards.follow(host, ToWithdrawMainActivity.class).get();
        // Back finishes the page at once and calls the listener a second time.
        again.onBackPressed();
        assertTrue(again.isFinishing());
        assertEquals(2, exits.get());
    }
}
