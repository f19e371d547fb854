package chip.cpu.sys.interfaces.view;

/**
 * Hooks called only inside {@code if (AppFlags.enabled)} blocks. The flag is never set, so
 * none of them runs; nothing tells what they did, so each body is empty.
 */
public class ViewTasks {

    public static void initDefaults() {
    }

    public static void loadView() {
    }

    public static void refresh() {
    }

    public static void stepBoolean3() {
    }

    public static void stepChar2() {
    }

    public static void stepClass2() {
    }

    public static void stepD() {
    }

    public static void stepE() {
    }

    public static void stepElse3() {
    }

    public static void stepExtends2() {
    }

    public static void stepFinal2() {
    }

    public static void stepFinally2() {
    }

    public static void stepFor2() {
    }

    public static void stepJ() {
    }

    public static void stepM() {
    }

    public static void stepPackage2() {
    }

    public static void stepPrivate2() {
    }

    public static void stepSuper2() {
    }

    public static void stepTransient2() {
    }

    public static void stepWhile2() {
    }

    public static void syncView() {
    }

    public static void tryPrepare() {
    }

    public static void viewClass() {
    }

    public static void viewExtends() {
    }

    public static void viewFinal() {
    }

    public static void viewReturn() {
    }

    public static void viewShort() {
    }
}
