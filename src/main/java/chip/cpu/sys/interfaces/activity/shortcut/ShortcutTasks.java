package chip.cpu.sys.interfaces.activity.shortcut;

/**
 * Hooks called only inside {@code if (AppFlags.enabled)} blocks. The flag is never set, so
 * none of them runs; nothing tells what they did, so each body is empty.
 */
public class ShortcutTasks {

    public static void check() {
    }

    public static void continueSetup() {
    }

    public static void create() {
    }

    public static void instanceSetup() {
    }

    public static void prepare() {
    }

    public static void refresh() {
    }

    public static void run() {
    }

    public static void shortcutBoolean() {
    }

    public static void shortcutContinue() {
    }

    public static void shortcutInstanceof() {
    }

    public static void shortcutInt() {
    }

    public static void stepBoolean3() {
    }

    public static void stepContinue3() {
    }

    public static void stepInstanceof3() {
    }

    public static void stepInt3() {
    }

    public static void sync() {
    }

    public static void updateShortcut() {
    }
}
