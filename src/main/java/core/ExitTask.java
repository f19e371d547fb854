package core;

/**
 * Run when withdraw page 2 closes.
 */
public interface ExitTask {
    void execute();
}
