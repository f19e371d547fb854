package support;

import java.math.BigDecimal;

/**
 * Writes an amount of coins as money, rounded down to cents.
 */
public class CoinFormatter {

    public static String toRmbString(float coins, int coinsPerYuan) {
        return BigDecimal.valueOf(coins).divide(BigDecimal.valueOf(coinsPerYuan), 2, BigDecimal.ROUND_DOWN).toPlainString();
    }
}
