package chip.cpu.sys.interfaces.activity.cctv;

/**
 * Hooks called only inside {@code if (AppFlags.enabled)} blocks. The flag is never set, so
 * none of them runs; nothing tells what they did, so each body is empty.
 */
public class CctvActivityTasks {

    public static void cctvActivityConst() {
    }

    public static void cctvActivityInt() {
    }

    public static void cctvActivityPackage() {
    }

    public static void cctvActivityThrow() {
    }

    public static void cctvActivityVolatile() {
    }

    public static void stepBoolean3() {
    }

    public static void stepBreak2() {
    }

    public static void stepCatch2() {
    }

    public static void stepChar2() {
    }

    public static void stepConst2() {
    }

    public static void stepContinue3() {
    }

    public static void stepElse3() {
    }

    public static void stepFinal2() {
    }

    public static void stepFloat2() {
    }

    public static void stepIf3() {
    }

    public static void stepInt3() {
    }

    public static void stepNative3() {
    }

    public static void stepNew2() {
    }

    public static void stepPackage2() {
    }

    public static void stepTry3() {
    }

    public static void stepVoid2() {
    }
}
