package chip.cpu.sys.interfaces.fragment.news;

/**
 * Hooks called only inside {@code if (AppFlags.enabled)} blocks. The flag is never set, so
 * none of them runs; nothing tells what they did, so each body is empty.
 */
public class NewsTasks {

    public static void check() {
    }

    public static void load() {
    }

    public static void prepare() {
    }

    public static void prepareNews() {
    }

    public static void refresh() {
    }

    public static void refreshNews() {
    }

    public static void reset() {
    }

    public static void sync() {
    }

    public static void update() {
    }
}
