package support;

import java.math.BigDecimal;

/**
 * Writes an amount of coins as money at the exchange rate, rounded down to cents.
 */
public class CoinFormatter {

    /** The rate is the units of money that {@code coinsBase} coins make. */
    public static String toRmbString(float coins, int coinsBase) {
        // Each float enters as its own shortest decimal: widened to double, 0.7F would be 0.69999...
        return new BigDecimal(String.valueOf(coins))
                .multiply(new BigDecimal(String.valueOf(WithdrawConstants.exchangeRate)))
                .divide(BigDecimal.valueOf(coinsBase), 2, BigDecimal.ROUND_DOWN).toPlainString();
    }
}
