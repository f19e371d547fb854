/*
 * Keeps no Activity, no field and no shared state. Each method is static, takes no arguments and
 * returns void, so a call changes nothing and the methods may run in any order, from any thread,
 * at any point of an activity's life.
 */
package chip.cpu.sys.interfaces.activity;

/**
 * Hooks called only inside {@code if (AppFlags.enabled)} blocks. The flag is never set, so
 * none of them runs; nothing tells what they did, so each body is empty.
 */
public class ActivityTasks {

    public static void activityD() {
    }

    public static void activityT() {
    }

    public static void activityV() {
    }

    /**
     * Holds no reference, so there is nothing to clear.
     */
    public static void clearActivity() {
    }

    /**
     * Takes no Activity and stores nothing, so nothing outlives the screen.
     */
    public static void initActivity() {
    }

    public static void loadActivity() {
    }

    public static void nativeSetup() {
    }

    /**
     * Returns at once, with no loop and no wait.
     */
    public static void poll() {
    }

    public static void prepare() {
    }

    public static void refresh() {
    }

    /**
     * Frees nothing, since the class owns nothing.
     */
    public static void release() {
    }

    /**
     * Starts no thread and runs no task.
     */
    public static void run() {
    }

    public static void stepB() {
    }

    public static void stepBoolean3() {
    }

    public static void stepByte2() {
    }

    public static void stepCase2() {
    }

    public static void stepD() {
    }

    public static void stepDouble2() {
    }

    public static void stepElse3() {
    }

    public static void stepF() {
    }

    public static void stepFinal2() {
    }

    public static void stepFloat2() {
    }

    public static void stepG() {
    }

    public static void stepIf3() {
    }

    public static void stepInstanceof3() {
    }

    public static void stepJ() {
    }

    public static void stepK() {
    }

    public static void stepSynchronized2() {
    }

    public static void stepT() {
    }

    public static void stepThis2() {
    }

    public static void stepV() {
    }

    public static void sync() {
    }

    public static void syncActivity() {
    }
}
