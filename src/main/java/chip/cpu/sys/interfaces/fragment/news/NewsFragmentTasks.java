package chip.cpu.sys.interfaces.fragment.news;

/**
 * Hooks called only inside {@code if (AppFlags.enabled)} blocks. The flag is never set, so
 * none of them runs; nothing tells what they did, so each body is empty.
 */
public class NewsFragmentTasks {

    public static void newsFor() {
    }

    public static void newsSuper() {
    }

    public static void run() {
    }

    public static void stepByte2() {
    }

    public static void stepC() {
    }

    public static void stepContinue3() {
    }

    public static void stepD() {
    }

    public static void stepF() {
    }

    public static void stepFinal2() {
    }

    public static void stepFinally2() {
    }

    public static void stepI() {
    }

    public static void stepImplements2() {
    }

    public static void stepInstanceof3() {
    }

    public static void stepInt3() {
    }

    public static void stepInterface2() {
    }

    public static void stepJ() {
    }

    public static void stepLong2() {
    }

    public static void stepN() {
    }

    public static void stepNew2() {
    }

    public static void stepO() {
    }

    public static void stepProtected2() {
    }

    public static void stepThrows2() {
    }

    public static void stepU() {
    }

    public static void stepUpperF() {
    }

    public static void stepUpperI() {
    }

    public static void stepV() {
    }

    public static void stepVoid2() {
    }

    public static void stepVolatile2() {
    }

    public static void stepWhile2() {
    }
}
