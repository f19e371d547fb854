package aew;

/**
 * Hooks called only inside {@code if (AppFlags.enabled)} blocks. The flag is never set, so
 * none of them runs; nothing tells what they did, so each body is empty.
 */
public class ExtraTasks {

    public static void stepC() {
    }

    public static void stepContinue3() {
    }

    public static void stepDouble2() {
    }

    public static void stepElse3() {
    }

    public static void stepFloat2() {
    }

    public static void stepI() {
    }

    public static void stepIf3() {
    }

    public static void stepInstanceof3() {
    }

    public static void stepInterface2() {
    }

    public static void stepNew2() {
    }

    public static void stepPackage2() {
    }

    public static void stepSuper2() {
    }

    public static void stepThrows2() {
    }

    public static void stepTransient2() {
    }

    public static void stepVoid2() {
    }

    public static void stepWhile2() {
    }
}
