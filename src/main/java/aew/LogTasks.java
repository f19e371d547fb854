package aew;

/**
 * Hooks called only inside {@code if (AppFlags.enabled)} blocks. The flag is never set, so
 * none of them runs; nothing tells what they did, so each body is empty.
 */
public class LogTasks {

    public static void stepA() {
    }

    public static void stepBoolean3() {
    }

    public static void stepBreak2() {
    }

    public static void stepC() {
    }

    public static void stepCase2() {
    }

    public static void stepClass2() {
    }

    public static void stepE() {
    }

    public static void stepGoto2() {
    }

    public static void stepH() {
    }

    public static void stepJ() {
    }

    public static void stepM() {
    }

    public static void stepNative3() {
    }

    public static void stepNew2() {
    }

    public static void stepP() {
    }

    public static void stepPackage2() {
    }

    public static void stepQ() {
    }

    public static void stepS() {
    }

    public static void stepStatic2() {
    }

    public static void stepSwitch2() {
    }

    public static void stepSynchronized2() {
    }

    public static void stepT() {
    }

    public static void stepUpperT() {
    }

    public static void stepVoid2() {
    }

    public static void stepWhile2() {
    }
}
