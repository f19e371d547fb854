/*
 * Gives the service package a set of static hooks, each with no arguments and no result. Every
 * body is empty, so a call has no effect. No fields are kept and no hook calls another, so there
 * is no shared state. start and stop need no pairing or order, and either may be called any number
 * of times.
 */
package chip.cpu.sys.service;

/**
 * Hooks called only inside {@code if (AppFlags.enabled)} blocks. The flag is never set, so
 * none of them runs; nothing tells what they did, so each body is empty.
 */
public class ServiceTasks {

    public static void check() {
    }

    public static void clear() {
    }

    public static void load() {
    }

    public static void mark() {
    }

    public static void prepare() {
    }

    public static void publicSetup() {
    }

    public static void refresh() {
    }

    /**
     * Does no work and returns at once.
     */
    public static void run() {
    }

    public static void serviceFor() {
    }

    public static void serviceInterface() {
    }

    public static void serviceStatic() {
    }

    public static void serviceSwitch() {
    }

    public static void serviceVolatile() {
    }

    /**
     * Launches nothing and holds nothing open, so it needs no matching stop.
     */
    public static void start() {
    }

    public static void stepBoolean3() {
    }

    public static void stepCase2() {
    }

    public static void stepCatch2() {
    }

    public static void stepChar2() {
    }

    public static void stepClass2() {
    }

    public static void stepContinue3() {
    }

    public static void stepElse3() {
    }

    public static void stepFinal2() {
    }

    public static void stepIf3() {
    }

    public static void stepNew2() {
    }

    public static void stepProtected2() {
    }

    public static void stepPublic2() {
    }

    public static void stepReturn2() {
    }

    public static void stepStatic2() {
    }

    public static void stepStrictfp2() {
    }

    public static void stepSuper2() {
    }

    public static void stepThrows2() {
    }

    public static void stepTry3() {
    }

    /**
     * Ends nothing. Calling it before or without start does nothing as well.
     */
    public static void stop() {
    }

    public static void sync() {
    }

    public static void update() {
    }
}
