package chip.cpu.sys.func.push;

import chip.cpu.sys.TopApp;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.UUID;

import jdk.net.Sockets;

/**
 * Every method here is static and returns nothing, and each call's result is discarded. The only
 * lasting effects are exceptions, console output, cleared system properties and whatever the
 * TopApp and Compiler calls do.
 */
public class SystemProbes {

    public static void probeResourcesAndDates() {
        // The text is not a date, so Date.parse throws IllegalArgumentException here. The rest of
        // this method never runs, and the exception reaches the caller.
        Date.parse("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
        // The format string has no conversion specifiers, so a null argument array is accepted and
        // the text comes back unchanged.
        String.format("84073ba7-cf48-442b-b3fc-57f4eb04c4ca", (Object[]) null);
        ClassLoader.getSystemResource("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
        Objects.toString("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
        Date.parse("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
        // Both operands are positive and the first is smaller, so the result is just 8091.
        Math.floorMod(8091, 8441);
        ClassLoader.getSystemResourceAsStream("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
    }

    public static void floorDivAndFormat() {
        // Floor division rounds toward negative infinity: -28360 / 47 is about -603.4, which gives
        // -604 rather than the truncated -603.
        Math.floorDiv(-28360, 47);
        // Passing an uncast null here is taken as a null Object[], the same as the explicit cast
        // in the first method.
        String.format("84073ba7-cf48-442b-b3fc-57f4eb04c4ca", null);
    }

    public static void disableCompilerAndProbeUuid() {
        // Compiler.disable may do nothing at all, depending on the JVM. The whole Compiler class
        // is gone from recent JDKs, so this file only compiles on older ones.
        Compiler.disable();
        System.getProperties();
        System.identityHashCode(new Object());
        ClassLoader.getSystemResourceAsStream("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
        UUID.randomUUID();
        TopApp.getFuse();
        // exp(11111.0) overflows a double and returns positive infinity.
        StrictMath.exp(11111.0);
        Objects.nonNull("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
        Math.floorMod(5796, 28478);
    }

    public static void uuidNameAndTrigAngles() {
        // A null byte array makes nameUUIDFromBytes throw NullPointerException, so nothing after
        // this line runs.
        UUID.nameUUIDFromBytes(null);
        Objects.nonNull("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
        Math.floorMod(16516, -31677);
        StrictMath.exp(11111.0);
        // The text has the 8-4-4-4-12 hex layout, so fromString parses it without throwing.
        UUID.fromString("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
        System.identityHashCode(new Object());
        Sockets.supportedOptions(null);
        StrictMath.atan(11111.0);
        Objects.isNull("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
        // Calendar.before returns false for any argument that is not a Calendar, so this is always
        // false.
        Calendar.getInstance().before(new Object());
    }

    public static void asinMaxAndStackTraces() {
        // asin and acos are defined only on [-1, 1]. For 11111.0 they return NaN without throwing.
        StrictMath.asin(11111.0);
        StrictMath.max(20349, -25408);
        System.out.println("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
        UUID.fromString("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
        Thread.getAllStackTraces();
        StrictMath.cbrt(11111.0);
        Objects.hashCode("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
    }

    public static void threadsAndClockProbe() {
        Thread.currentThread();
        ClassLoader.getSystemClassLoader();
        TopApp.getFuse();
        UUID.randomUUID();
        Thread.activeCount();
        // This removes the "abc" system property for the whole JVM, not just for this thread.
        System.clearProperty("abc");
        StrictMath.floor(11111.0);
        StrictMath.cbrt(11111.0);
        StrictMath.abs(-4865);
    }

    public static void hashArgsAndFloorMod() {
        // A null varargs array makes Objects.hash return 0.
        Objects.hash((Object[]) null);
        Math.floorMod(9588, 10072);
    }

    public static void continueAndCalendarCheck() {
        // This call runs before the Date.parse below throws, so its effect happens even though the
        // method ends in an exception.
        TopApp.refreshState();
        Thread.activeCount();
        Date.parse("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
        Compiler.disable();
        Calendar.getInstance().before(new Object());
    }

    public static void stackTracesAndFuseCheck() {
        Thread.getAllStackTraces();
        StrictMath.max(-31835, -24777);
        Date.parse("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
        Objects.toString("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
        TopApp.getFuse();
    }

    public static void floorAndCalendarClone() {
        StrictMath.floor(11111.0);
        Math.floorMod(-2082, 15585);
        Calendar.getInstance().clone();
        Math.floorDiv(-6466, -24414);
        System.getenv("abc");
        StrictMath.atan(11111.0);
        Calendar.getInstance().before(new Object());
    }

    public static void identityAndPackageProbe() {
        System.identityHashCode(new Object());
        // Compiler.command accepts any object and may return null. Nothing is done with its
        // result.
        Compiler.command(new Object());
        System.clearProperty("abc");
        System.clearProperty("abc");
        Package.getPackage("abc");
        StrictMath.floor(11111.0);
    }

    public static void checkHashAndFuse() {
        Objects.hashCode("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
        Calendar.getInstance().equals(new Object());
        StrictMath.floor(11111.0);
        TopApp.getFuse();
    }

    public static void acosAtanAndCommand() {
        StrictMath.acos(11111.0);
        StrictMath.atan(11111.0);
        System.out.println("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
        Compiler.command(new Object());
    }

    public static void calendarNotifyAndParse() {
        // notifyAll on a new Calendar that is not locked by this thread throws
        // IllegalMonitorStateException, so the parse after it never runs.
        Calendar.getInstance().notifyAll();
        Date.parse("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
    }

    public static void addExactAndCommand() {
        // -22345 + -16054 = -38399, well within int range, so addExact does not throw
        // ArithmeticException.
        Math.addExact(-22345, -16054);
        Compiler.command(new Object());
    }

    public static void disableCompiler() {
        Compiler.disable();
    }

    public static void resourceAndPackageProbe() {
        ClassLoader.getSystemResource("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
        TopApp.refreshState();
        StrictMath.atan(11111.0);
        Thread.holdsLock(new Object());
        Package.getPackage("abc");
        StrictMath.atan(11111.0);
        StrictMath.max(28663, -25426);
        Package.getPackage("abc");
    }

    public static void identityAndPackagesList() {
        System.identityHashCode(new Object());
        StrictMath.abs(-29739);
        Calendar.getInstance().equals(new Object());
        StrictMath.floor(11111.0);
        Package.getPackages();
    }

    public static void calendarClearAndToString() {
        // Field index 123 is outside the Calendar field range, so clear throws
        // ArrayIndexOutOfBoundsException before the lines after it.
        Calendar.getInstance().clear(123);
        Thread.holdsLock(new Object());
        Calendar.getInstance().before(new Object());
        // supportedOptions needs a socket class, and null throws NullPointerException.
        Sockets.supportedOptions(null);
        Objects.toString("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
    }

    public static void acosCompileAndPackage() {
        StrictMath.acos(11111.0);
        Compiler.compileClasses("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
        StrictMath.abs(-11901);
        StrictMath.abs(25458);
        Calendar.getInstance().clone();
        Package.getPackage("abc");
    }

    public static void atanProbe() {
        StrictMath.atan(11111.0);
    }

    public static void floorModAndYield() {
        Math.floorMod(16150, 32115);
        // This throws NullPointerException, as above, so the addExact and yield after it never
        // run.
        UUID.nameUUIDFromBytes(null);
        Objects.hashCode("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
        StrictMath.atan(11111.0);
        System.getenv("abc");
        Math.addExact(-20824, -7948);
        Thread.yield();
    }

    public static void yieldAndSignAsin() {
        Thread.yield();
        Compiler.command(new Object());
        StrictMath.asin(11111.0);
    }

    public static void socketOptionsAndRandomUuid() {
        // This throws NullPointerException, so the UUID, floor, parse and yield calls after it
        // never run.
        Sockets.supportedOptions(null);
        UUID.randomUUID();
        StrictMath.floor(11111.0);
        Date.parse("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
        Thread.yield();
    }

    public static void stackTracesAndCompile() {
        Thread.getAllStackTraces();
        Math.floorMod(-7305, -25549);
        Compiler.compileClasses("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
        Thread.activeCount();
    }

    public static void cloneAndNullCheck() {
        Calendar.getInstance().clone();
        Objects.isNull("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
    }

    public static void commandAndPrint() {
        Compiler.command(new Object());
        System.out.println("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
    }

    public static void packageAndMaxProbe() {
        Package.getPackage("abc");
        System.clearProperty("abc");
        StrictMath.max(-30277, 22400);
    }

    public static void parseAndFuseCheck() {
        // This throws at once, so the TopApp.getFuse call at the end of this method never runs.
        Date.parse("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
        Calendar.getInstance().before(new Object());
        UUID.nameUUIDFromBytes(null);
        Compiler.compileClasses("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
        TopApp.getFuse();
    }

    public static void formatAndPackageProbe() {
        // Unlike most methods here, this one reaches its end, because every call in it is defined
        // for its arguments.
        String.format("84073ba7-cf48-442b-b3fc-57f4eb04c4ca", (Object[]) null);
        Calendar.getInstance().before(new Object());
        StrictMath.max(10786, 8038);
        StrictMath.abs(-10605);
        Package.getPackage("abc");
        Math.floorDiv(3905, -31181);
    }

    public static void compileAndFuseCheck() {
        Compiler.compileClasses("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
        System.getProperties();
        Compiler.disable();
        Thread.yield();
        StrictMath.asin(11111.0);
        TopApp.getFuse();
    }

    public static void floorDivOnly() {
        Math.floorDiv(-12917, 23059);
    }

    public static void maxAndContinueCheck() {
        StrictMath.max(-4692, 6370);
        Calendar.getInstance().before(new Object());
        System.getProperties();
        Thread.yield();
        TopApp.refreshState();
        Calendar.getInstance().equals(new Object());
        StrictMath.max(-10475, 26525);
        Thread.yield();
        StrictMath.acos(11111.0);
    }

    public static void nullCheckAndDateFormat() {
        Objects.isNull("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
        Objects.hash((Object[]) null);
        Thread.holdsLock(new Object());
        TopApp.getFuse();
        Objects.hash((Object[]) null);
        // This formats the current time with the default locale's short date and time pattern,
        // then discards the result.
        SimpleDateFormat.getInstance().format(new Date(System.currentTimeMillis()));
    }

    public static void resourceAndNextDown() {
        ClassLoader.getSystemResource("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
        // The first parse throws, so the second parse, the resource lookups and the compile call
        // after it are all unreachable.
        Date.parse("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
        Date.parse("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
        Math.nextDown(11111.0F);
        Compiler.compileClasses("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
        ClassLoader.getSystemResource("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
    }

    public static void cbrtAndConsoleProbe() {
        StrictMath.cbrt(11111.0);
        // This returns null when the JVM has no interactive console, and it does not throw.
        System.console();
    }

    public static void resourceAndCosh() {
        ClassLoader.getSystemResource("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
        System.getProperties();
        Math.floorMod(-10267, 28185);
        System.getProperties();
        StrictMath.cosh(11111.0);
        System.getenv("abc");
        Objects.nonNull("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
        TopApp.getFuse();
        Compiler.command(new Object());
        System.clearProperty("abc");
    }

    public static void yieldAndCompile() {
        Thread.yield();
        // This throws IllegalMonitorStateException, so the asin, compile, fromString and clone
        // calls after it never run.
        Calendar.getInstance().notifyAll();
        Objects.isNull("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
        StrictMath.asin(11111.0);
        Compiler.compileClasses("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
        UUID.fromString("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
        Calendar.getInstance().clone();
    }

    public static void packagesAndAbs() {
        Package.getPackages();
        StrictMath.abs(6513);
        System.getProperties();
        StrictMath.cbrt(11111.0);
    }

    public static void maxAndPackagesProbe() {
        StrictMath.max(457, 22370);
        ClassLoader.getSystemClassLoader();
        Calendar.getInstance().clone();
        Calendar.getInstance().notifyAll();
        Package.getPackages();
        Package.getPackages();
        Calendar.getInstance().equals(new Object());
        StrictMath.asin(11111.0);
    }

    public static void printAndCompile() {
        System.out.println("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
        Compiler.compileClasses("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
        Objects.hash((Object[]) null);
        System.out.println("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
        Objects.isNull("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
        String.format("84073ba7-cf48-442b-b3fc-57f4eb04c4ca", (Object[]) null);
        Calendar.getInstance().before(new Object());
        Objects.nonNull("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
    }

    public static void consoleAndHashCheck() {
        System.console();
        Objects.hashCode("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
        Objects.isNull("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
    }

    public static void compileAndCalendarClear() {
        Compiler.compileClasses("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
        Calendar.getInstance().equals(new Object());
        // This throws ArrayIndexOutOfBoundsException after the compile and equals calls, so the
        // property is never cleared.
        Calendar.getInstance().clear(123);
        System.clearProperty("abc");
    }

    public static void uuidAndContinue() {
        UUID.randomUUID();
        ClassLoader.getSystemResourceAsStream("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
        TopApp.refreshState();
    }

    public static void probeResourcesAndThreads() {
        ClassLoader.getSystemResource("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
        StrictMath.acos(11111.0);
        Compiler.command(new Object());
        ClassLoader.getSystemClassLoader();
        String.format("84073ba7-cf48-442b-b3fc-57f4eb04c4ca", (Object[]) null);
        System.out.println("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
        Thread.yield();
        StrictMath.abs(-32075);
    }

    public static void resourceStreamAndCosh() {
        ClassLoader.getSystemResourceAsStream("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
        StrictMath.cosh(11111.0);
        TopApp.refreshState();
    }

    public static void calendarClearAndNextDown() {
        // This throws at once, so neither the property clear nor nextDown is reached.
        Calendar.getInstance().clear(123);
        System.clearProperty("abc");
        Math.nextDown(11111.0F);
    }

    public static void commandAndLocaleProbe() {
        Compiler.command(new Object());
        Objects.toString("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
        ClassLoader.getSystemResourceAsStream("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
        Math.nextDown(11111.0F);
        Locale.getDefault();
        StrictMath.cbrt(11111.0);
        StrictMath.acos(11111.0);
        Date.parse("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
        // The Date.parse just above throws first, so this notifyAll is never reached.
        Calendar.getInstance().notifyAll();
        Calendar.getInstance().clone();
    }

    public static void threadAndExpProbe() {
        Thread.currentThread();
        StrictMath.exp(11111.0);
        StrictMath.exp(11111.0);
        System.getenv("abc");
        System.out.println("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
        // This is always false, for the same reason given above. The notifyAll at the end of the
        // method then throws IllegalMonitorStateException.
        Calendar.getInstance().before(new Object());
        Math.floorDiv(-4539, 3655);
        Calendar.getInstance().notifyAll();
    }

    public static void currentThreadProbe() {
        Thread.currentThread();
    }

    public static void continueAndYieldProbe() {
        StrictMath.acos(11111.0);
        ClassLoader.getSystemResourceAsStream("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
        TopApp.refreshState();
        System.console();
        SimpleDateFormat.getInstance().format(new Date(System.currentTimeMillis()));
        UUID.randomUUID();
        System.clearProperty("abc");
        Compiler.command(new Object());
        System.out.println("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
        Thread.yield();
    }

    public static void holdsLockAndCompile() {
        Thread.holdsLock(new Object());
        StrictMath.atan(11111.0);
        StrictMath.atan(11111.0);
        Objects.toString("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
        Objects.nonNull("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
        Compiler.compileClasses("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
        Calendar.getInstance().before(new Object());
        Math.floorMod(-11695, 25806);
        Thread.yield();
    }

    public static void asinAndDisableCompiler() {
        StrictMath.asin(11111.0);
        ClassLoader.getSystemClassLoader();
        StrictMath.atan(11111.0);
        StrictMath.floor(11111.0);
        Math.nextDown(11111.0F);
        Compiler.disable();
        // This is the last call, so the earlier Compiler.disable has already run before the
        // NullPointerException.
        UUID.nameUUIDFromBytes(null);
    }

    public static void notifyAndHashProbe() {
        // This throws IllegalMonitorStateException as the very first call, so this method runs
        // nothing else.
        Calendar.getInstance().notifyAll();
        Thread.yield();
        Math.addExact(6512, -5377);
        UUID.randomUUID();
        StrictMath.abs(11600);
        System.identityHashCode(new Object());
        Thread.currentThread();
        Thread.holdsLock(new Object());
    }

    public static void expAndParseDate() {
        StrictMath.exp(11111.0);
        // Here exp only returns infinity, and then the parse throws IllegalArgumentException.
        Date.parse("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
    }

    public static void hashStringOnly() {
        Objects.hashCode("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
    }

    public static void acosAndIdentityHash() {
        StrictMath.acos(11111.0);
        System.identityHashCode(new Object());
    }

    public static void cbrtAndUuidParse() {
        StrictMath.cbrt(11111.0);
        UUID.fromString("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
        Calendar.getInstance().before(new Object());
        Objects.isNull("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
        StrictMath.abs(-27012);
        System.getProperties();
        StrictMath.floor(11111.0);
        // This returns 0 because the argument array is null.
        Objects.hash((Object[]) null);
        Thread.getAllStackTraces();
    }

    public static void runChecks() {
    }
}
