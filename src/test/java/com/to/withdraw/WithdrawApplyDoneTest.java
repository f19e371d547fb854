/*
 * Checks the page shown after a withdrawal application. The page starts from a WithdrawApplyResult
 * parsed from JSON that names an order held by the local RewardsServer, and shows the amount and
 * the server's transfer tips. It then queries the server for that order on timers until the order
 * is reported paid, fills in the paid time and fades in the done panel. Tapping continue sends the
 * local "action_wd_exit" broadcast and finishes the page.
 */
package com.to.withdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.to.Rewards;
import com.to.base.network2.WithdrawApplyResult;
import com.to.tosdk.R;
import com.to.withdraw.activity.ToWithdrawApplyDoneActivity;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rewards.RewardsServer;

@RunWith(RobolectricTestRunner.class)
public class WithdrawApplyDoneTest {

    @After
    public void tearDown() {
        Rewards.tearDown();
    }

    @Test
    public void pollsTheServerUntilPaidThenShowsDoneAndExits() throws Exception {
        RewardsServer server = Rewards.startServer();
        Rewards.loadConfig();
        // The record starts in a not-yet-paid status; the server counts each query for the order
        // in orderQueries, keyed by the returned id.
        String orderId = server.addRecord("0.30", "处理中");
        // The amount here must match the record, because the texts asserted below are built from
        // "0.30".
        WithdrawApplyResult result = WithdrawApplyResult.parse("{\"order_id\":\"" + orderId
                + "\",\"amount\":\"0.30\",\"apply_time\":0,\"apply_success\":true,\"max_query_count\":5}");
        Activity host = Rewards.host();
        ToWithdrawApplyDoneActivity.start(host, result);
        ToWithdrawApplyDoneActivity page = Rewards.follow(host, ToWithdrawApplyDoneActivity.class).get();
        assertEquals("0.30元提现申请已提交", ((TextView) page.findViewById(R.id.tv_apply_status)).getText().toString());
        assertEquals("恭喜你，0.30元已到账", ((TextView) page.findViewById(R.id.tv_cash_amount)).getText().toString());
        assertEquals(server.transferTips, ((TextView) page.findViewById(R.id.tv_transfer_tips)).getText().toString());

        // The two line animations, then a query a second later and every three seconds after.
        TextView paidTime = page.findViewById(R.id.tv_wx_success_time);
        // On each check that Rewards.await makes, the main looper moves 500 ms of simulated time
        // forward, so the animations and the query timers advance until the paid-time text becomes
        // non-empty.
        Rewards.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return paidTime.length() > 0;
        });
        // The query count must equal QUERIES_UNTIL_PAID exactly by the time the paid time is
        // shown, so no query was made after the paid answer had arrived.
        assertEquals(RewardsServer.QUERIES_UNTIL_PAID, (int) server.orderQueries.get(orderId));
        // Two more simulated seconds let the done panel's fade finish at full opacity, which is
        // checked as alpha exactly 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(1f, page.findViewById(R.id.ll_done).getAlpha(), 0f);

        AtomicInteger exits = new AtomicInteger();
        // Registered before the click so that the exit broadcast is counted; the wait below
        // expects exactly one delivery.
        LocalBroadcastManager.getInstance(page).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                exits.incrementAndGet();
            }
        }, new IntentFilter("action_wd_exit"));
        page.findViewById(R.id.btn_continue_earn).performClick();
        Rewards.await(() -> exits.get() == 1);
        assertTrue(page.isFinishing());
    }
}
