package core;

/**
 * The task that withdraw page 2 runs once when it closes; set by whoever opens it.
 */
public class ExitTaskHolder {
    public static ExitTask exitTask;
}
