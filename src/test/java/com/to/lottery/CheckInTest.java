/*
 * Checks the seven-day check-in strip on the lottery page against the local server's check-in
 * days. The static helpers in LotteryTest open the page, tap, and wait for text. Images are
 * compared by the resource id each drawable was created from. One test claims the first open day
 * and expects the button to move to its come-back-tomorrow state. The other marks every day
 * checked on the server and expects a disabled, all-done button.
 */
package com.to.lottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import com.to.Rewards;
import com.to.tosdk.R;
import com.to.withdraw.activity.ToLotteryActivity;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rewards.RewardsServer;

@RunWith(RobolectricTestRunner.class)
public class CheckInTest {
    /**
     * Image views of the seven days in order, so every day's state can be checked in one loop.
     */
    private static final int[] DAY_IMAGES = {R.id.iv_day_1, R.id.iv_day_2, R.id.iv_day_3, R.id.iv_day_4,
            R.id.iv_day_5, R.id.iv_day_6, R.id.iv_day_7};
    private RewardsServer server;

    @Before
    public void setUp() throws Exception {
        server = Rewards.startServer();
    }

    @After
    public void tearDown() {
        Rewards.tearDown();
    }

    private static int image(ToLotteryActivity page, int id) {
        // Robolectric's drawable shadow remembers the resource it was loaded from, which lets the
        // tests tell the images apart without comparing bitmaps.
        return shadowOf(((ImageView) page.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void theButtonClaimsTheFirstOpenDayOncePerDay() {
        ToLotteryActivity page = LotteryTest.open(LotteryTest.config(""));
        // Waiting on day 7's label ensures the check-in list has arrived before the first day is
        // read.
        LotteryTest.awaitText(page, R.id.tv_day_7, "碎片*7");
        assertEquals("碎片*1", LotteryTest.text(page, R.id.tv_day_1));
        assertEquals(R.drawable.to_lt_img_checkin_none, image(page, R.id.iv_day_1));
        assertEquals(R.drawable.to_lt_btn_cheatin, image(page, R.id.btn_check_in));

        LotteryTest.tap(page, R.id.btn_check_in);
        // Claiming a day shows the prize dialog with the fragment prize's name.
        assertEquals("碎片", LotteryTest.dialogPrize(page));
        Rewards.await(() -> image(page, R.id.btn_check_in) == R.drawable.to_lt_btn_check_in_tomorrow);
        assertEquals(R.drawable.to_lt_img_checkin_done, image(page, R.id.iv_day_1));
        assertEquals(R.drawable.to_lt_img_checkin_none, image(page, R.id.iv_day_2));
        assertFalse(page.findViewById(R.id.btn_check_in).isEnabled());
        // The claim adds one fragment, moving the progress from 0 to 1 of 100.
        LotteryTest.awaitText(page, R.id.tv_prize_progress, "已集手机碎片 1/100");
    }

    @Test
    public void allDaysCheckedDisablesTheButton() {
        // Marking every server day as checked before the page opens means the page loads an
        // already fully claimed week.
        for (Map<String, Object> day : server.checkInDays) {
            day.put("checked", true);
        }
        ToLotteryActivity page = LotteryTest.open(LotteryTest.config(""));
        Rewards.await(() -> image(page, R.id.btn_check_in) == R.drawable.to_lt_btn_cheatin_all);
        for (int id : DAY_IMAGES) {
            assertEquals(R.drawable.to_lt_img_checkin_done, image(page, id));
        }
        assertEquals(R.drawable.to_lt_btn_cheatin_all, image(page, R.id.btn_check_in));
        assertFalse(page.findViewById(R.id.btn_check_in).isEnabled());
    }
}
