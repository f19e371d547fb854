/*
 * A single process-wide counter: onSplashCreated adds one per call and getCreatedCount reads the
 * total.
 */
package core;

/**
 * Keeps count of the splash screens created.
 */
public class SplashController {
    /**
     * Created eagerly when the class loads, so every caller shares this one count, which starts at
     * zero.
     */
    private static final SplashController INSTANCE = new SplashController();
    private int createdCount;

    public static SplashController getInstance() {
        return INSTANCE;
    }

    public void onSplashCreated() {
        createdCount++;
    }

    public int getCreatedCount() {
        return createdCount;
    }
}
