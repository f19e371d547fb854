/*
 * Exercises the turntable lottery page against the local RewardsServer and provides static helpers
 * that CheckInTest also uses. Each test builds a LotteryActivityConfig from a parcel and opens the
 * page from a host activity. It then waits until the server's answers have filled in the draws
 * left, the fragment progress and the prize sectors. A draw is driven by tapping start, waiting
 * for the server's remaining counts to change, and then idling the main looper long enough for the
 * turntable to stop and the prize dialog to show. The server's public counters both set up each
 * case and confirm what the page asked for.
 */
package com.to.lottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;

import com.to.Rewards;
import com.to.base.activity.ToWebViewActivity;
import com.to.base.network2.LotteryActivityConfig;
import com.to.tosdk.R;
import com.to.withdraw.activity.ToLotteryActivity;
import com.to.withdraw.dialog.PrizeDialog;
import com.to.withdraw.widget.TurnTableView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import rewards.RewardsServer;

@RunWith(RobolectricTestRunner.class)
public class LotteryTest {
    /**
     * A fresh server for each test, so counters changed by one test do not carry into the next.
     */
    private RewardsServer server;

    @Before
    public void setUp() throws Exception {
        server = Rewards.startServer();
    }

    @After
    public void tearDown() {
        Rewards.tearDown();
    }

    /** The lottery activity as its host hands it over: the page reads it back from a parcel. */
    static LotteryActivityConfig config(String rightsText) {
        // Six strings are written in the order the creator reads them back; the second is the rule
        // page address and the fifth the rights line, and an empty fifth leaves the page's default
        // rights text.
        Parcel parcel = Parcel.obtain();
        for (String value : new String[] {"lt_1", "http://127.0.0.1:18686/page/rule", "", "", rightsText, "手机"}) {
            parcel.writeString(value);
        }
        // Rewinds the parcel so createFromParcel reads from the first string rather than from the
        // end where writing stopped.
        parcel.setDataPosition(0);
        return LotteryActivityConfig.CREATOR.createFromParcel(parcel);
    }

    static ToLotteryActivity open(LotteryActivityConfig config) {
        Activity host = Rewards.host();
        ToLotteryActivity.start(host, config);
        ToLotteryActivity page = Rewards.follow(host, ToLotteryActivity.class).get();
        // The page counts as ready once the draws-left text, the progress text and the sixth
        // sector's name are filled; the sector is searched through its own view group because
        // every sector reuses the tv_name id.
        Rewards.await(() -> text(page, R.id.tv_left_times).length() > 0 && text(page, R.id.tv_prize_progress).length() > 0
                && text((ViewGroup) page.findViewById(R.id.ll_sector_6), R.id.tv_name).length() > 0);
        return page;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity page, int id) {
        return text(page.getWindow().getDecorView(), id);
    }

    /** Waits for the answers that write the text, then checks it. */
    static void awaitText(Activity page, int id, String expected) {
        // The assertion repeats the check so that a mismatch reports the expected and actual text.
        Rewards.await(() -> text(page, id).equals(expected));
        assertEquals(expected, text(page, id));
    }

    static void tap(Activity page, int id) {
        // Advances the clock by a second before each click, so taps made back to back in a test
        // are spaced apart in the page's time.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        page.findViewById(id).performClick();
    }

    /** Once the server has drawn, lets the turntable spin out. */
    static void spin(BooleanSupplier drawn) {
        Rewards.await(drawn);
        // Five seconds of looper time covers the turntable's spin and the dialog shown after it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    static String dialogPrize(ToLotteryActivity page) {
        // The dialog appears only after the draw answer, so it is awaited by its tag before its
        // view is read.
        Rewards.await(() -> page.getSupportFragmentManager().findFragmentByTag("PrizeDialog") != null);
        Fragment dialog = page.getSupportFragmentManager().findFragmentByTag("PrizeDialog");
        assertTrue(dialog instanceof PrizeDialog);
        return text(dialog.requireView(), R.id.tv_prize_name);
    }

    @Test
    public void withoutAConfigThePageCloses() {
        Activity host = Rewards.host();
        ToLotteryActivity.start(host, null);
        // A null config starts nothing; building the page with an empty intent shows that it
        // finishes itself when no config is present.
        assertNull(shadowOf(host).getNextStartedActivity());
        assertTrue(Robolectric.buildActivity(ToLotteryActivity.class, new Intent()).setup().get().isFinishing());
    }

    @Test
    public void pageShowsPrizesWinnersDrawsAndProgress() {
        ToLotteryActivity page = open(config(""));
        ViewGroup sector = page.findViewById(R.id.ll_sector_1);
        assertEquals("10元话费", text(sector, R.id.tv_name));
        assertEquals("x1", text(sector, R.id.tv_amount));
        // A sector without an amount hides that label as INVISIBLE, so the label keeps its space
        // in the layout.
        assertEquals(View.INVISIBLE, ((ViewGroup) page.findViewById(R.id.ll_sector_3)).findViewById(R.id.tv_amount).getVisibility());
        // The three carousel entries come from their own server answer, so they are awaited rather
        // than assumed present when the page opens.
        Rewards.await(() -> ((ViewFlipper) page.findViewById(R.id.carousel_view)).getChildCount() == 3);
        ViewFlipper carousel = page.findViewById(R.id.carousel_view);
        assertEquals("恭喜 138****2046 抽中 金币", ((TextView) carousel.getChildAt(0)).getText().toString());
        assertTrue(carousel.isFlipping());
        assertEquals("今日剩余 4 次", text(page, R.id.tv_left_times));
        assertEquals("开始抽奖", text(page, R.id.tv_start));
        assertEquals("已集手机碎片 0/100", text(page, R.id.tv_prize_progress));
        assertEquals("活动最终解释权归主办方所有", text(page, R.id.tv_rights_reserved));
    }

    @Test
    public void aDirectDrawSpinsToThePrizeShowsItAndReloads() {
        ToLotteryActivity page = open(config(""));
        tap(page, R.id.btn_start);
        // The page opens with 4 draws left, so the server's normal count reaching 3 shows that
        // exactly one draw happened.
        spin(() -> server.remainingNormal == 3);
        // Prize ids start at 1 on the server, so the won prize sits at index lastPrizeId - 1 of
        // its list.
        String won = (String) server.prizes.get(server.lastPrizeId - 1).get("name");
        assertEquals(won, dialogPrize(page));
        awaitText(page, R.id.tv_left_times, "今日剩余 3 次");
        // After this draw the start label asks for a video, so later draws are gated behind the
        // rewarded ad.
        awaitText(page, R.id.tv_start, "看视频抽奖");
        awaitText(page, R.id.tv_prize_progress, "已集手机碎片 " + server.progress + "/100");

        // A tap while the turntable turns draws nothing.
        TurnTableView turntable = page.findViewById(R.id.turntable_view);
        // rotateTo starts a spin by hand so the tap below arrives mid-rotation; the count still
        // being 3 after five seconds shows that tap drew nothing.
        turntable.rotateTo(1);
        assertTrue(turntable.isRotating());
        tap(page, R.id.btn_start);
        turntable.clearRotation();
        assertFalse(turntable.isRotating());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(3, server.remainingNormal);

        ConnectivityManager network = (ConnectivityManager) page.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the tap is refused with the network toast.
        shadowOf(network).setActiveNetworkInfo(null);
        tap(page, R.id.btn_start);
        assertEquals("网络异常，请稍后重试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void gatedDrawsShowTheRewardedAdFirst() {
        // With only one normal draw left, the first tap is a gated draw.
        server.remainingNormal = 1;
        ToLotteryActivity page = open(config(""));
        assertEquals("看视频抽奖", text(page, R.id.tv_start));
        tap(page, R.id.btn_start);
        // The ad is used up: a tap before a fresh one loads waits for it.
        tap(page, R.id.btn_start);
        assertEquals("奖励未准备好，请稍后重试！", ShadowToast.getTextOfLatestToast());
        // The first tap's ad grants the draw, and the normal count reaching 0 shows that the draw
        // went through.
        spin(() -> server.remainingNormal == 0);
        dialogPrize(page);
        // With the normal draws used up, the label offers the extra, ad-unlocked draw.
        awaitText(page, R.id.tv_start, "看视频再抽一次");

        // The extra draw's ad unlocks one more draw, which is then gated as a normal one.
        tap(page, R.id.btn_start);
        // Waiting on the extra count and then on both labels makes sure the page has reloaded
        // after the unlock.
        Rewards.await(() -> server.remainingExtra == 1);
        awaitText(page, R.id.tv_left_times, "今日剩余 1 次");
        awaitText(page, R.id.tv_start, "看视频抽奖");
        assertEquals(1, server.remainingNormal);

        // The day's last draw is gated; on the used-up page a tap gets the server's refusal.
        server.remainingExtra = 0;
        server.stage = 0;
        tap(page, R.id.btn_start);
        spin(() -> server.remainingNormal == 0);
        dialogPrize(page);
        // Once nothing is left, the start label is hidden, which marks the used-up page.
        Rewards.await(() -> page.findViewById(R.id.tv_start).getVisibility() == View.INVISIBLE);
        tap(page, R.id.btn_start);
        Rewards.await(() -> "今日抽奖次数已用完".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("今日抽奖次数已用完", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aDrawAnsweredBeforeThePrizeListTurnsToNoSlot() throws Exception {
        ToLotteryActivity page = open(config(""));
        Field prizes = ToLotteryActivity.class.getDeclaredField("prizeConfigs");
        prizes.setAccessible(true);
        // Clearing the private prize list through reflection makes the draw answer arrive with no
        // list to find a slot in.
        prizes.set(page, null);
        tap(page, R.id.btn_start);
        Rewards.await(() -> server.remainingNormal == 3);
        // The server has drawn; its answer reaches the page a moment later.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        // With no slot to aim at, the turntable is expected never to start.
        assertFalse(((TurnTableView) page.findViewById(R.id.turntable_view)).isRotating());
    }

    @Test
    public void aGatedDrawWithNoAdLoadedIsNotReady() {
        server.remainingNormal = 1;
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = network.getActiveNetworkInfo();
        // Going offline while the page opens keeps the rewarded ad from loading; the network is
        // restored before the tap, so the refusal is the not-ready toast rather than the network
        // one.
        shadowOf(network).setActiveNetworkInfo(null);
        ToLotteryActivity page = open(config(""));
        shadowOf(network).setActiveNetworkInfo(online);
        tap(page, R.id.btn_start);
        assertEquals("奖励未准备好，请稍后重试！", ShadowToast.getTextOfLatestToast());
        // The unchanged count shows that no draw was requested.
        assertEquals(1, server.remainingNormal);
    }

    @Test
    public void ruleAddressBackAndClose() {
        ToLotteryActivity page = open(config(""));
        tap(page, R.id.iv_rule);
        Intent rule = shadowOf(page).getNextStartedActivity();
        assertEquals(ToWebViewActivity.class.getName(), rule.getComponent().getClassName());
        // The rule button opens the web page with the address passed in the config's second
        // string.
        assertEquals("http://127.0.0.1:18686/page/rule", rule.getStringExtra(ToWebViewActivity.EXTRA_URL));
        tap(page, R.id.tv_fill_in_address);
        // With 0 of 100 fragments, the address button only shows a toast.
        assertEquals("碎片未集齐!", ShadowToast.getTextOfLatestToast());
        tap(page, R.id.iv_close);
        assertTrue(page.isFinishing());
        // A non-empty rights text in the config replaces the default line.
        ToLotteryActivity again = open(config("版权所有"));
        assertEquals("版权所有", text(again, R.id.tv_rights_reserved));
        tap(again, R.id.iv_back);
        assertTrue(again.isFinishing());
    }
}
