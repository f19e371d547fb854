package aew;

/**
 * Hooks called only inside {@code if (AppFlags.enabled)} blocks. The flag is never set, so
 * none of them runs; nothing tells what they did, so each body is empty.
 */
public class VoidTasks {

    public static void stepA() {
    }

    public static void stepB() {
    }

    public static void stepBreak2() {
    }

    public static void stepByte2() {
    }

    public static void stepC() {
    }

    public static void stepCase2() {
    }

    public static void stepD() {
    }

    public static void stepDo2() {
    }

    public static void stepE() {
    }

    public static void stepElse3() {
    }

    public static void stepExtends2() {
    }

    public static void stepI() {
    }

    public static void stepImplements2() {
    }

    public static void stepImport2() {
    }

    public static void stepInt3() {
    }

    public static void stepJ() {
    }

    public static void stepLong2() {
    }

    public static void stepM() {
    }

    public static void stepNew2() {
    }

    public static void stepO() {
    }

    public static void stepP() {
    }

    public static void stepShort2() {
    }

    public static void stepStatic2() {
    }

    public static void stepSynchronized2() {
    }

    public static void stepThrow2() {
    }

    public static void stepTry3() {
    }

    public static void stepVoid2() {
    }
}
