package chip.cpu.sys.dao.test;

/**
 * Hooks called only inside {@code if (AppFlags.enabled)} blocks. The flag is never set, so
 * none of them runs; nothing tells what they did, so each body is empty.
 */
public class DaoTestTasks {

    public static void check() {
    }

    public static void daoTestBoolean() {
    }

    public static void daoTestIf() {
    }

    public static void daoTestInt() {
    }

    public static void prepare() {
    }

    public static void refresh() {
    }

    public static void sync() {
    }

    public static void update() {
    }
}
