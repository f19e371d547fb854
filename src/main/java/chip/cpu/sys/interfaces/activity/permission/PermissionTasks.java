/*
 * Provides static methods without parameters whose bodies are empty, so each returns immediately
 * with no effect and no value. The class has no fields, so the methods share nothing and no
 * sequence is required, such as check before request.
 */
package chip.cpu.sys.interfaces.activity.permission;

/**
 * Hooks called only inside {@code if (AppFlags.enabled)} blocks. The flag is never set, so
 * none of them runs; nothing tells what they did, so each body is empty.
 */
public class PermissionTasks {

    /**
     * check returns void and inspects nothing, so a caller cannot learn any status from it.
     */
    public static void check() {
    }

    public static void clear() {
    }

    public static void flush() {
    }

    public static void load() {
    }

    public static void mark() {
    }

    public static void nativeSetup() {
    }

    public static void permissionFor() {
    }

    public static void permissionIf() {
    }

    public static void permissionImplements() {
    }

    public static void permissionThrow() {
    }

    public static void poll() {
    }

    public static void prepPermission() {
    }

    public static void prepare() {
    }

    public static void refresh() {
    }

    /**
     * request does nothing: no prompt, no callback and no result come from calling it.
     */
    public static void request() {
    }

    public static void reset() {
    }

    public static void stepBreak2() {
    }

    public static void stepChar2() {
    }

    public static void stepConst2() {
    }

    public static void stepElse3() {
    }

    public static void stepFinal2() {
    }

    public static void stepFloat2() {
    }

    public static void stepFor2() {
    }

    public static void stepIf3() {
    }

    public static void stepInstanceof3() {
    }

    public static void stepInt3() {
    }

    public static void stepNew2() {
    }

    public static void stepSuper2() {
    }

    public static void stepThrow2() {
    }

    public static void stepTry3() {
    }

    public static void stepVoid2() {
    }

    public static void sync() {
    }

    public static void trim() {
    }

    public static void update() {
    }
}
