package chip.cpu.sys;

/**
 * Hooks called only inside {@code if (AppFlags.enabled)} blocks. The flag is never set, so
 * none of them runs; nothing tells what they did, so each body is empty.
 */
public class RootTasks {

    public static void rootFinally() {
    }

    public static void rootProtected() {
    }

    public static void stepAbstract2() {
    }

    public static void stepCatch2() {
    }

    public static void stepDefault2() {
    }

    public static void stepElse3() {
    }

    public static void stepFinally2() {
    }

    public static void stepImport2() {
    }

    public static void stepInt3() {
    }

    public static void stepInterface2() {
    }

    public static void stepJ() {
    }

    public static void stepNew2() {
    }

    public static void stepPrivate2() {
    }

    public static void stepPublic2() {
    }

    public static void stepStatic2() {
    }

    public static void stepThrows2() {
    }

    public static void stepVoid2() {
    }
}
