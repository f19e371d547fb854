package chip.cpu.sys.interfaces.activity.exit;

/**
 * Hooks called only inside {@code if (AppFlags.enabled)} blocks. The flag is never set, so
 * none of them runs; nothing tells what they did, so each body is empty.
 */
public class ExitTasks {

    public static void booleanSetup() {
    }

    public static void check() {
    }

    public static void confirm() {
    }

    public static void continueSetup() {
    }

    public static void count() {
    }

    public static void exitBoolean() {
    }

    public static void exitContinue() {
    }

    public static void exitInt() {
    }

    public static void prepare() {
    }

    public static void refresh() {
    }

    public static void stepBoolean3() {
    }

    public static void stepContinue3() {
    }

    public static void stepInt3() {
    }

    public static void sync() {
    }
}
