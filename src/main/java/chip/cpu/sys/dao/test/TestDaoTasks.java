package chip.cpu.sys.dao.test;

/**
 * Hooks called only inside {@code if (AppFlags.enabled)} blocks. The flag is never set, so
 * none of them runs; nothing tells what they did, so each body is empty.
 */
public class TestDaoTasks {

    public static void query() {
    }

    public static void stepBoolean3() {
    }

    public static void stepContinue3() {
    }

    public static void stepIf3() {
    }

    public static void stepInstanceof3() {
    }

    public static void stepInt3() {
    }

    public static void stepTry3() {
    }
}
