package chip.cpu.sys.interfaces.dialog;

/**
 * Hooks called only inside {@code if (AppFlags.enabled)} blocks. The flag is never set, so
 * none of them runs; nothing tells what they did, so each body is empty.
 */
public class DialogTasks {

    public static void caseSetup() {
    }

    public static void check() {
    }

    public static void dialogElse() {
    }

    public static void dialogIf() {
    }

    public static void dialogInstanceof() {
    }

    public static void dialogTry() {
    }

    public static void dismiss() {
    }

    public static void flush() {
    }

    public static void hide() {
    }

    public static void load() {
    }

    public static void prepare() {
    }

    public static void refresh() {
    }

    public static void reset() {
    }

    public static void show() {
    }

    public static void stepCase2() {
    }

    public static void stepCatch2() {
    }

    public static void stepConst2() {
    }

    public static void stepElse3() {
    }

    public static void stepFor2() {
    }

    public static void stepIf3() {
    }

    public static void stepImplements2() {
    }

    public static void stepInstanceof3() {
    }

    public static void stepInt3() {
    }

    public static void stepNative3() {
    }

    public static void stepNew2() {
    }

    public static void stepThrow2() {
    }

    public static void stepTry3() {
    }

    public static void sync() {
    }

    public static void update() {
    }
}
