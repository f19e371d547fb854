package chip.cpu.sys.interfaces.view.news;

/**
 * Hooks called only inside {@code if (AppFlags.enabled)} blocks. The flag is never set, so
 * none of them runs; nothing tells what they did, so each body is empty.
 */
public class NewsTasks {

    public static void refresh() {
    }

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

    public static void stepFor2() {
    }

    public static void stepInstanceof3() {
    }

    public static void stepInt3() {
    }

    public static void stepTry3() {
    }
}
