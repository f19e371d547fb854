package aew;

/**
 * Hooks called only inside {@code if (AppFlags.enabled)} blocks. The flag is never set, so
 * none of them runs; nothing tells what they did, so each body is empty.
 */
public class UiTasks {

    public static void stepBreak2() {
    }

    public static void stepByte2() {
    }

    public static void stepCatch2() {
    }

    public static void stepConst2() {
    }

    public static void stepContinue3() {
    }

    public static void stepElse3() {
    }

    public static void stepFinal2() {
    }

    public static void stepFinally2() {
    }

    public static void stepFloat2() {
    }

    public static void stepFor2() {
    }

    public static void stepGoto2() {
    }

    public static void stepIf3() {
    }

    public static void stepImplements2() {
    }

    public static void stepImport2() {
    }

    public static void stepInt3() {
    }

    public static void stepInterface2() {
    }

    public static void stepNative3() {
    }

    public static void stepNew2() {
    }

    public static void stepProtected2() {
    }

    public static void stepPublic2() {
    }

    public static void stepStrictfp2() {
    }

    public static void stepSuper2() {
    }

    public static void stepThrow2() {
    }

    public static void stepTransient2() {
    }
}
