/*
 * Supplies static methods with no parameters, no return value and no statements. The class has no
 * fields, so it keeps nothing between calls; no method depends on another, and calls can come in
 * any order.
 */
package chip.cpu.sys.interfaces.fragment.acc;

/**
 * Hooks called only inside {@code if (AppFlags.enabled)} blocks. The flag is never set, so
 * none of them runs; nothing tells what they did, so each body is empty.
 */
public class AccTasks {

    public static void accBoolean() {
    }

    public static void accFinal() {
    }

    public static void accFinally() {
    }

    public static void accInstanceof() {
    }

    public static void accNew() {
    }

    public static void prepare() {
    }

    public static void refresh() {
    }

    /**
     * release frees nothing, because no resource is ever taken by prepare or by any other method
     * here.
     */
    public static void release() {
    }

    public static void stepBreak2() {
    }

    public static void stepCase2() {
    }

    public static void stepCatch2() {
    }

    public static void stepChar2() {
    }

    public static void stepConst2() {
    }

    public static void stepFinal2() {
    }

    public static void stepFloat2() {
    }

    public static void stepFor2() {
    }

    public static void stepIf3() {
    }

    public static void stepImplements2() {
    }

    public static void stepInt3() {
    }

    public static void stepInterface2() {
    }

    public static void stepNative3() {
    }

    public static void stepNew2() {
    }

    public static void stepPrivate2() {
    }

    public static void stepProtected2() {
    }

    public static void stepPublic2() {
    }

    public static void stepSuper2() {
    }

    public static void stepSwitch2() {
    }

    public static void stepThrow2() {
    }

    public static void stepTry3() {
    }

    public static void stepVoid2() {
    }

    /**
     * Despite its name, throwAcc throws no exception and declares none; it returns normally.
     */
    public static void throwAcc() {
    }
}
