/*
 * Tests the second withdraw main page. Its red-packet tab and card tab are fragments, and only one
 * is shown at a time, against a local RewardsServer started in setUp. Balances, options and
 * sign-in days come from the server's fields, which tests change before the page opens. loadUser
 * fills AccountManager first where the tabs need the user's balances. tap advances the simulated
 * clock before each click so that taps are not dropped as too fast. tearDown clears
 * ExitTaskHolder.exitTask, which one test sets.
 */
package com.to.withdraw2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.to.Rewards;
import com.to.base.network2.HttpApi;
import com.to.base.network2.HttpCallback;
import com.to.base.network2.UserInfoResponse;
import com.to.tosdk.R;
import com.to.withdraw.activity.ToWithdrawApplyDoneActivity;
import com.to.withdraw.dialog.ToAlertDialogFragment;
import com.to.withdraw2.activity.main.CardTabFragment;
import com.to.withdraw2.activity.main.RedPacketTabFragment;
import com.to.withdraw2.activity.main.ToWithdraw2MainActivity;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import core.AccountManager;
import core.ExitTaskHolder;
import rewards.RewardsServer;

@RunWith(RobolectricTestRunner.class)
public class Withdraw2Test {
    private RewardsServer server;

    @Before
    public void setUp() throws Exception {
        server = Rewards.startServer();
    }

    @After
    public void tearDown() {
        Rewards.tearDown();
        ExitTaskHolder.exitTask = null;
    }

    /** The user's balances, as the withdraw tab loads them before this page opens. */
    private static void loadUser() {
        // On failure the user info stays null, so the wait below never succeeds, rather than the
        // test going on without balances.
        HttpApi.getUserInfo(new HttpCallback<String>() {
            @Override
            public void onSuccess(int code, String data) {
                AccountManager.getInstance().setUserInfo(UserInfoResponse.parse(data));
            }

            @Override
            public void onFailure(int code, String message) {
            }
        });
        Rewards.await(() -> AccountManager.getInstance().getUserInfo() != null);
    }

    private static ToWithdraw2MainActivity open() {
        Activity host = Rewards.host();
        ToWithdraw2MainActivity.launch(host);
        return Rewards.follow(host, ToWithdraw2MainActivity.class).get();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void awaitText(Activity page, int id, String expected) {
        Rewards.await(() -> text(page.getWindow().getDecorView(), id).equals(expected));
        assertEquals(expected, text(page.getWindow().getDecorView(), id));
    }

    /**
     * Answers the first fragment of the given type and fails with an AssertionError if the page
     * has none.
     */
    private static Fragment tab(ToWithdraw2MainActivity page, Class<?> type) {
        for (Fragment fragment : page.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static void tap(View view) {
        // One simulated second between taps keeps consecutive taps from being treated as a double
        // click.
        ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
        view.performClick();
    }

    @Test
    public void aRecreatedPageHasOneTabOfEachKind() {
        Activity host = Rewards.host();
        ToWithdraw2MainActivity.launch(host);
        // recreate() destroys and rebuilds the activity. The fragment manager restores its
        // fragments, so a count of two shows the page does not add a second copy of either tab.
        ToWithdraw2MainActivity page = Rewards.follow(host, ToWithdraw2MainActivity.class).recreate().get();
        assertEquals(2, page.getSupportFragmentManager().getFragments().size());
        // The red-packet tab is the one shown first, so the card tab starts hidden.
        assertTrue(tab(page, CardTabFragment.class).isHidden());
    }

    @Test
    public void balancesSwitchTabsAndTheExitTaskRunsOnce() {
        AtomicInteger exits = new AtomicInteger();
        ExitTaskHolder.exitTask = exits::incrementAndGet;
        ToWithdraw2MainActivity page = open();
        // Balances as the server supplies them by default.
        awaitText(page, R.id.tv_red_packet_balance, "6.5元");
        awaitText(page, R.id.tv_card_balance, "12.0元");
        assertTrue(tab(page, CardTabFragment.class).isHidden());

        page.findViewById(R.id.tv_card_balance).performClick();
        Rewards.await(() -> !tab(page, CardTabFragment.class).isHidden());
        assertTrue(tab(page, RedPacketTabFragment.class).isHidden());
        page.findViewById(R.id.tv_red_packet_balance).performClick();
        Rewards.await(() -> !tab(page, RedPacketTabFragment.class).isHidden());
        assertTrue(tab(page, CardTabFragment.class).isHidden());

        // The back icon finishes the page. Pressing back again on the finishing page still leaves
        // the exit task counted once.
        page.findViewById(R.id.iv_back).performClick();
        assertTrue(page.isFinishing());
        page.onBackPressed();
        assertEquals(1, exits.get());
    }

    @Test
    public void redPacketHeadShowsTheBalanceAndTheShortfall() {
        // A balance of 8.8 is below the 50 shown as the amount, so the action refuses with a
        // balance toast.
        server.redPacketBalance = 8.8;
        loadUser();
        ToWithdraw2MainActivity page = open();
        View head = tab(page, RedPacketTabFragment.class).requireView();
        Rewards.await(() -> text(head, R.id.tv_amount).equals("50元"));
        assertEquals("8.8元", text(head, R.id.tv_balance));
        assertEquals("50元", text(head, R.id.tv_amount_summary));
        tap(head.findViewById(R.id.tv_action));
        assertEquals("红包余额不足", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anOpenRedPacketIsWithdrawnAndTheOptionsReload() {
        // Index 4 of server.options holds the rows this grid shows. Status 2 on row 1 and status 1
        // on row 2 map to the done and checking icons asserted below, and row 0 has no status and
        // no icon.
        server.options.get(4).get(1).put("order_status", 2);
        server.options.get(4).get(2).put("order_status", 1);
        loadUser();
        ToWithdraw2MainActivity page = open();
        RecyclerView grid = tab(page, RedPacketTabFragment.class).requireView().findViewById(R.id.recycler_view);
        // The child count is checked as well as the adapter count, because status() needs view
        // holders that are already laid out.
        Rewards.await(() -> grid.getAdapter().getItemCount() == 6 && grid.getChildCount() == 6);
        assertEquals(null, status(grid, 0).getDrawable());
        assertEquals(R.drawable.to_img_wd2_money_withdraw_done, resource(status(grid, 1)));
        assertEquals(R.drawable.to_img_wd2_money_withdraw_checking, resource(status(grid, 2)));

        // A row already marked done opens no confirm dialog when tapped.
        tap(grid.getChildAt(1));
        FragmentManager tabManager = tab(page, RedPacketTabFragment.class).getChildFragmentManager();
        assertTrue(tabManager.getFragments().stream().noneMatch(f -> f instanceof ToAlertDialogFragment));
        tap(grid.getChildAt(0));
        Rewards.await(() -> tabManager.getFragments().stream().anyMatch(f -> f instanceof ToAlertDialogFragment));
        Fragment confirm = tabManager.getFragments().stream().filter(f -> f instanceof ToAlertDialogFragment).findFirst().get();
        // Row 0 is the 0.3 option, so confirming it withdraws 0.3.
        assertEquals("确定提现0.3元吗？", text(confirm.requireView(), R.id.tv_tips));
        tap(confirm.requireView().findViewById(R.id.tv_yes));

        Rewards.await(() -> shadowOf(page).peekNextStartedActivity() != null);
        Intent done = shadowOf(page).getNextStartedActivity();
        assertEquals(ToWithdrawApplyDoneActivity.class.getName(), done.getComponent().getClassName());
        // 6.5 − 0.3 = 6.2 on the server. The page then reloads its balance and options, and row 0
        // changes to the checking icon.
        assertEquals(6.2, server.redPacketBalance, 0.001);
        awaitText(page, R.id.tv_red_packet_balance, "6.2元");
        Rewards.await(() -> status(grid, 0).getDrawable() != null);
        assertEquals(R.drawable.to_img_wd2_money_withdraw_checking, resource(status(grid, 0)));
    }

    private static ImageView status(RecyclerView grid, int position) {
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, which is
        // why callers wait for the child count first.
        return grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_status);
    }

    private static int resource(ImageView view) {
        // The shadow records which drawable resource the image was created from, so icons are
        // compared by resource id.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void cardsSignInTheFirstOpenDay() {
        ToWithdraw2MainActivity page = open();
        page.findViewById(R.id.tv_card_balance).performClick();
        View card = tab(page, CardTabFragment.class).requireView();
        RecyclerView cards = card.findViewById(R.id.recycler_view);
        // Seven day cards, the last labelled as the seventh day.
        Rewards.await(() -> cards.getAdapter().getItemCount() == 7 && cards.getChildCount() == 7);
        assertEquals("第七天", text(cards.getChildAt(6), R.id.tv_sign_in_day));
        // Day one's status icon is invisible before sign-in.
        assertEquals(View.INVISIBLE, cards.getChildAt(0).findViewById(R.id.iv_status).getVisibility());

        // Signing in shows a toast, shows day one's icon, leaves day two unchanged, sets the
        // server's first day to status 0, and raises the card balance from 12.0 to 13.0.
        tap(card.findViewById(R.id.tv_more));
        Rewards.await(() -> "成功签到".equals(ShadowToast.getTextOfLatestToast()));
        Rewards.await(() -> cards.getChildAt(0).findViewById(R.id.iv_status).getVisibility() == View.VISIBLE);
        assertEquals(View.INVISIBLE, cards.getChildAt(1).findViewById(R.id.iv_status).getVisibility());
        assertEquals(0, server.signInList.get(0).get("status"));
        awaitText(page, R.id.tv_card_balance, "13.0元");
    }

    @Test
    public void withNoOpenDayTheAfterWeekViewShowsTheDays() {
        // With every day at status 0, as day one becomes after signing in, and seven days
        // recorded, the card tab hides the list and shows the after-week view.
        for (Map<String, Object> day : server.signInList) {
            day.put("status", 0);
        }
        server.signInDays = 7;
        loadUser();
        ToWithdraw2MainActivity page = open();
        page.findViewById(R.id.tv_card_balance).performClick();
        FragmentManager cardManager = tab(page, CardTabFragment.class).getChildFragmentManager();
        Fragment afterWeek = cardManager.findFragmentById(R.id.fragment_after_week);
        Rewards.await(() -> !afterWeek.isHidden());
        // The 7 in this text comes from server.signInDays.
        assertEquals("已签到7天，满15天可领取", text(afterWeek.requireView(), R.id.tv_sign_in_day));
        assertTrue(cardManager.findFragmentById(R.id.fl_list).isHidden());
        assertFalse(afterWeek.isHidden());
    }
}
