package support;

import android.graphics.drawable.Drawable;

import aew.WithdrawExitListener;
import core.AppContextHolder;

import com.to.tosdk.R;

/**
 * The withdraw page's settings: who is told when it closes, and the coins' name and rate (units
 * of money per 10000 coins) from the server's config, with the coins one unit of money takes.
 */
public class WithdrawConstants {
    public static WithdrawExitListener exitListener;
    public static float exchangeRate = 1;
    public static String coinsName;
    public static int unitAmount = 10000;

    /**
     * A margin of one cent's worth of coins: money is shown rounded down to cents, so the coins
     * still to earn are asked for with one cent more.
     */
    public static int getExtraAmount() {
        return unitAmount / 100;
    }

    public static String getCoinsName() {
        return coinsName == null || coinsName.isEmpty()
                ? AppContextHolder.getContext().getString(R.string.to_wd_coins) : coinsName;
    }

    public static Drawable getCoinsIcon() {
        return AppContextHolder.getContext().getDrawable(R.drawable.to_ic_coins);
    }
}
