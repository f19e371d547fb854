package chip.cpu.sys.func.dot;

/**
 * Hooks called only inside {@code if (AppFlags.enabled)} blocks. The flag is never set, so
 * none of them runs; nothing tells what they did, so each body is empty.
 */
public class DotTasks {

    public static void abstractSetup() {
    }

    public static void continueSetup() {
    }

    public static void dotConst() {
    }

    public static void dotExtends() {
    }

    public static void dotG() {
    }

    public static void dotH() {
    }

    public static void dotInstanceof() {
    }

    public static void dotNative() {
    }

    public static void dotQ() {
    }

    public static void dotU() {
    }

    public static void dotW() {
    }

    public static void run() {
    }
}
