package support;

import android.graphics.drawable.Drawable;

import aew.WithdrawExitListener;
import core.AppContextHolder;

import com.to.tosdk.R;

/**
 * The withdraw page's settings: who is told when it closes, and the coins' name and rate (units
 * of money per 10000 coins) from the server's config.
 */
public class WithdrawConstants {
    public static WithdrawExitListener exitListener;
    public static float exchangeRate = 1;
    public static String coinsName;

    public static String getCoinsName() {
        return coinsName == null || coinsName.isEmpty()
                ? AppContextHolder.getContext().getString(R.string.to_wd_coins) : coinsName;
    }

    public static Drawable getCoinsIcon() {
        return AppContextHolder.getContext().getDrawable(R.drawable.to_ic_coins);
    }
}
