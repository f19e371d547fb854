package chip.cpu.sys.constant;

/**
 * Hooks called only inside {@code if (AppFlags.enabled)} blocks. The flag is never set, so
 * none of them runs; nothing tells what they did, so each body is empty.
 */
public class ConstantTasks {

    public static void constByte() {
    }

    public static void constP() {
    }

    public static void constProtected() {
    }

    public static void constShort() {
    }

    public static void constSwitch() {
    }

    public static void constX() {
    }

    public static void load() {
    }
}
