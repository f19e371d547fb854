package chip.cpu.sys.interfaces.fragment.common;

/**
 * Hooks called only inside {@code if (AppFlags.enabled)} blocks. The flag is never set, so
 * none of them runs; nothing tells what they did, so each body is empty.
 */
public class CommonFragmentTasks {

    public static void bind() {
    }

    public static void clear() {
    }

    public static void commonA() {
    }

    public static void commonDouble() {
    }

    public static void commonElse() {
    }

    public static void commonIf() {
    }

    public static void commonJ() {
    }

    public static void commonProtected() {
    }

    public static void commonRunA() {
    }

    public static void commonSwitch() {
    }

    public static void commonTry() {
    }

    public static void load() {
    }

    public static void refresh() {
    }

    public static void run() {
    }

    public static void runZ() {
    }
}
