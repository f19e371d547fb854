package aew;

/**
 * Hooks called only inside {@code if (AppFlags.enabled)} blocks. The flag is never set, so
 * none of them runs; nothing tells what they did, so each body is empty.
 */
public class NetTasks {

    public static void stepBoolean3() {
    }

    public static void stepBreak2() {
    }

    public static void stepCase2() {
    }

    public static void stepCatch2() {
    }

    public static void stepContinue3() {
    }

    public static void stepElse3() {
    }

    public static void stepFloat2() {
    }

    public static void stepImplements2() {
    }

    public static void stepNative3() {
    }

    public static void stepNew2() {
    }

    public static void stepThrow2() {
    }
}
