package withdraw;

/**
 * What the withdraw widget shows: the coins the user has, the coins the withdrawal target needs,
 * and the user's total as money.
 */
public class WithdrawInfo {
    public int currentAmount;
    public int targetAmount;
    public String totalAmount;
}
