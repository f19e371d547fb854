package chip.cpu.sys.func.ative;

/**
 * Hooks called only inside {@code if (AppFlags.enabled)} blocks. The flag is never set, so
 * none of them runs; nothing tells what they did, so each body is empty.
 */
public class AtiveTasks {

    public static void prepare() {
    }

    public static void refresh() {
    }
}
