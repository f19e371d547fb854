package aew;

/**
 * Told when the withdraw page closes.
 */
public interface WithdrawExitListener {
    void onWithdrawFinish();
}
