package chip.cpu.sys.interfaces.activity.main;

/**
 * Hooks called only inside {@code if (AppFlags.enabled)} blocks. The flag is never set, so
 * none of them runs; nothing tells what they did, so each body is empty.
 */
public class MainActivityTasks {

    public static void mainActivityClass() {
    }

    public static void mainActivityM() {
    }

    public static void mainActivitySwitch() {
    }

    public static void mainActivityTransient() {
    }

    public static void mainSuper() {
    }

    public static void refresh() {
    }
}
