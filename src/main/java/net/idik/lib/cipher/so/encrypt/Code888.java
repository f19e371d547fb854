/*
 * Static no-argument methods with empty bodies, so any call returns at once and changes nothing.
 */
package net.idik.lib.cipher.so.encrypt;

/**
 * Hooks called only inside {@code if (AppFlags.enabled)} blocks. The flag is never set, so
 * none of them runs; nothing tells what they did, so each body is empty.
 */
public class Code888 {

    /**
     * None takes parameters, returns a value or touches a field, so these may be called in any
     * order, any number of times and from any thread.
     */
    public static void method1() {
    }

    public static void method4() {
    }

    public static void method10() {
    }

    public static void method13() {
    }

    public static void method15() {
    }

    public static void method16() {
    }

    public static void method17() {
    }

    public static void method19() {
    }

    public static void method23() {
    }

    public static void method27() {
    }

    public static void method31() {
    }

    public static void method32() {
    }

    public static void method33() {
    }

    public static void method34() {
    }

    public static void method38() {
    }

    public static void method39() {
    }

    public static void method40() {
    }

    public static void method41() {
    }

    public static void method44() {
    }

    public static void method48() {
    }

    public static void method49() {
    }

    public static void method50() {
    }

    public static void method55() {
    }

    public static void method57() {
    }

    public static void method61() {
    }

    public static void method64() {
    }

    public static void method65() {
    }

    public static void method66() {
    }

    public static void method69() {
    }

    public static void method71() {
    }

    public static void method73() {
    }

    public static void method74() {
    }

    public static void method76() {
    }

    public static void method78() {
    }

    public static void method80() {
    }

    public static void method85() {
    }

    public static void method86() {
    }

    public static void method88() {
    }

    public static void method89() {
    }

    /**
     * The class holds no state and every member is static, so no instance is ever needed to call
     * them.
     */
    public static void method91() {
    }
}
