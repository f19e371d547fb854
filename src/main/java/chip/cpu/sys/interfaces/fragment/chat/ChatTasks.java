/*
 * Gathers static methods that take no input, return void and do nothing, since every body is
 * empty. The class has no fields and calls no other code, so each method stands alone. No chat
 * data is held, no order of calls such as initChat before loadChat is needed, and repeated calls
 * change nothing.
 */
package chip.cpu.sys.interfaces.fragment.chat;

/**
 * Hooks called only inside {@code if (AppFlags.enabled)} blocks. The flag is never set, so
 * none of them runs; nothing tells what they did, so each body is empty.
 */
public class ChatTasks {

    /**
     * charReset clears nothing, because there is no stored text to clear.
     */
    public static void charReset() {
    }

    public static void chatA() {
    }

    public static void chatB() {
    }

    public static void chatFor() {
    }

    public static void chatImport() {
    }

    public static void chatPackage() {
    }

    public static void check() {
    }

    public static void clear() {
    }

    /**
     * initChat sets up nothing, and the other methods here do not rely on it having run.
     */
    public static void initChat() {
    }

    public static void load() {
    }

    /**
     * loadChat fetches no messages and returns none, so callers receive nothing from it.
     */
    public static void loadChat() {
    }

    public static void prepare() {
    }

    public static void refresh() {
    }

    public static void refreshChat() {
    }

    public static void reset() {
    }

    /**
     * send takes no message argument and delivers nothing.
     */
    public static void send() {
    }

    public static void stepA() {
    }

    public static void stepBreak2() {
    }

    public static void stepByte2() {
    }

    public static void stepCase2() {
    }

    public static void stepCatch2() {
    }

    public static void stepContinue3() {
    }

    public static void stepDo2() {
    }

    public static void stepExtends2() {
    }

    public static void stepF() {
    }

    public static void stepFor2() {
    }

    public static void stepG() {
    }

    public static void stepGoto2() {
    }

    public static void stepH() {
    }

    public static void stepImplements2() {
    }

    public static void stepInt3() {
    }

    public static void stepInterface2() {
    }

    public static void stepJ() {
    }

    public static void stepNative3() {
    }

    public static void stepNew2() {
    }

    public static void stepPackage2() {
    }

    public static void stepPrivate2() {
    }

    public static void stepProtected2() {
    }

    public static void stepReturn2() {
    }

    public static void stepShort2() {
    }

    public static void stepSwitch2() {
    }

    public static void stepTry3() {
    }

    public static void stepVoid2() {
    }

    public static void stepWhile2() {
    }

    public static void sync() {
    }

    public static void update() {
    }
}
