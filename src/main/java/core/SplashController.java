package core;

/**
 * Keeps count of the splash screens created and when the last one was.
 */
public class SplashController {
    private static final SplashController INSTANCE = new SplashController();
    private int createdCount;
    private long lastCreatedTime;

    public static SplashController getInstance() {
        return INSTANCE;
    }

    public void onSplashCreated() {
        createdCount++;
        lastCreatedTime = System.currentTimeMillis();
    }

    public int getCreatedCount() {
        return createdCount;
    }

    public long getLastCreatedTime() {
        return lastCreatedTime;
    }
}
