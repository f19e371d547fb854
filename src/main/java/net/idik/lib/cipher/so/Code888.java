/*
 * Groups several dozen public static entry points, each running a fixed list of Java platform
 * calls on literal arguments, mixed with calls into chip.cpu.sys.TopApp, followed by a run of
 * empty methods. None of the public methods calls another; the only shared step is the private
 * notifyAllOf helper, which many of them use to lock and notify a new Calendar. The class holds no
 * fields, so calls may come in any order; what one call can leave for the next is JVM-wide state,
 * such as the cleared "abc" system property, loaded class loaders and lines printed to standard
 * output. An exception from any step ends its method before the later steps run.
 */
package net.idik.lib.cipher.so;

/**
 * Every public method here is static, takes no arguments and returns nothing, and every call's
 * result is discarded. Only side effects of the called methods, such as printing, clearing a
 * property, yielding or allocating, outlive a call.
 */
public class Code888 {

    /**
     * Steps run strictly top to bottom. Calendar.before(Object) returns false for any argument
     * that is not a Calendar, so the first line only builds a Calendar for the default zone and
     * locale.
     */
    public static void probeCalendarAndTopApp() {
        java.util.Calendar.getInstance().before(new Object());
        // exp overflows a double here, since the largest finite result is near exp(709.78), so it
        // yields positive infinity. acos of a value outside [-1, 1] yields NaN. Neither throws.
        java.lang.StrictMath.exp(11111.0);
        java.lang.StrictMath.acos(11111.0);
        chip.cpu.sys.TopApp.continue__3();
        java.lang.System.getProperties();
        // The format string holds no '%', so no argument is read. The bare null taken as the
        // varargs array is never touched, and the literal comes back unchanged.
        java.lang.String.format("84073ba7-cf48-442b-b3fc-57f4eb04c4ca", null);
        java.lang.StrictMath.acos(11111.0);
    }
    
    public static void probeNextDown() {
        // Floats between 8192 and 16384 are spaced 2^-10 apart, so the result is 11110.9990234375.
        java.lang.Math.nextDown(11111.0F);
    }
    
    public static void probeDateAndMax() {
        // floorDiv rounds toward negative infinity. -31821 / 15913 is about -1.9997, which gives
        // -2, where plain int division would give -1.
        java.lang.Math.floorDiv(-31821, 15913);
        // getInstance returns a new formatter with SHORT date and time styles, so each call
        // formats the current time in the default locale and zone.
        java.text.SimpleDateFormat.getInstance().format(new java.util.Date(System.currentTimeMillis()));
        // Yields 6165.
        java.lang.StrictMath.max(6165, -29289);
    }
    
    public static void probeCbrtAndLoader() {
        // Yields about 22.31, since 22.31 cubed is roughly 11104.5.
        java.lang.StrictMath.cbrt(11111.0);
        // The first call sets up the system class loader. Later calls return that same loader.
        java.lang.ClassLoader.getSystemClassLoader();
        java.lang.Thread.activeCount();
    }
    
    public static void probeCompileClasses() {
        // Removes key "abc" from the JVM-wide system properties, so System.getProperty("abc") in
        // every thread sees null until the key is set again. The old value it returns is dropped.
        java.lang.System.clearProperty("abc");
        // java.lang.Compiler forwards to a JIT compiler registered with the JVM. When none is
        // available, compileClasses returns false, and disable and command do nothing.
        java.lang.Compiler.compileClasses("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
    }
    
    public static void probeObjectsToString() {
        // For a non-null argument, Objects.toString returns that same string.
        java.util.Objects.toString("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
        // The name UUID is a hash of its input, so an empty array produces the same UUID on every
        // call.
        java.util.UUID.nameUUIDFromBytes(new byte[0]);
        // For an argument this large, atan comes out just below pi/2, at about 1.5707063.
        java.lang.StrictMath.atan(11111.0);
    }
    
    public static void probeCompilerDisable() {
        java.lang.Compiler.disable();
        java.lang.StrictMath.atan(11111.0);
    }
    
    public static void probeCompilerCommand() {
        java.lang.Compiler.disable();
        java.lang.Compiler.command(new Object());
        // addExact throws ArithmeticException on int overflow. Here -12986 + -15685 = -28671, well
        // within range, so it returns normally.
        java.lang.Math.addExact(-12986, -15685);
        // getenv returns null when the variable "abc" is not set. It does not throw.
        java.lang.System.getenv("abc");
        // Yields 11214. Only Integer.MIN_VALUE would come back negative from abs.
        java.lang.StrictMath.abs(11214);
    }
    
    public static void probePackages() {
        java.text.SimpleDateFormat.getInstance().format(new java.util.Date(System.currentTimeMillis()));
        java.util.Objects.toString("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
        java.lang.System.clearProperty("abc");
        // Lists the packages defined by the caller's class loader and its ancestors.
        java.lang.Package.getPackages();
        java.lang.System.getProperties();
        // Searches the system class path for a resource with this name. It returns null rather
        // than throwing when none exists.
        java.lang.ClassLoader.getSystemResource("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
    }
    
    public static void probeDateFormat() {
        java.text.SimpleDateFormat.getInstance().format(new java.util.Date(System.currentTimeMillis()));
    }
    
    public static void probeFuseAndParse() {
        // The TopApp calls are the only calls in these methods outside the Java platform. An
        // exception from one ends the enclosing method before its remaining lines run.
        chip.cpu.sys.TopApp.getFuse();
        java.util.Calendar.getInstance().before(new Object());
        java.util.Calendar.getInstance().before(new Object());
        // Returns null unless a package named "abc" is visible to the caller's class loader.
        java.lang.Package.getPackage("abc");
        java.util.Objects.toString("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
        java.lang.Thread.activeCount();
        java.lang.String.format("84073ba7-cf48-442b-b3fc-57f4eb04c4ca", null);
        // Builds the set of socket options the platform supports for plain Socket instances. The
        // set is then dropped.
        jdk.net.Sockets.supportedOptions(java.net.Socket.class);
        // toGMTString prints whole seconds, and Date.parse reads the text back as epoch
        // milliseconds, so the round trip drops the sub-second part: 12:00:00.750 comes back as
        // 12:00:00.000.
        java.util.Date.parse(new java.util.Date(System.currentTimeMillis()).toGMTString());
    }
    
    public static void sampleThreadHoldsLock() {
        java.lang.StrictMath.atan(11111.0);
        // A just-created object cannot be locked by any thread, so holdsLock is always false here.
        java.lang.Thread.holdsLock(new Object());
        java.text.SimpleDateFormat.getInstance().format(new java.util.Date(System.currentTimeMillis()));
        // Allocates an object only to read its identity hash. The object becomes garbage
        // immediately.
        java.lang.System.identityHashCode(new Object());
    }
    
    public static void probeConsoleAndRandomUuid() {
        jdk.net.Sockets.supportedOptions(java.net.Socket.class);
        java.util.Calendar.getInstance().before(new Object());
        java.lang.System.identityHashCode(new Object());
        java.lang.StrictMath.exp(11111.0);
        // console() returns null when the JVM has no interactive console, for example when output
        // is redirected. Nothing here dereferences the result.
        java.lang.System.console();
        java.lang.System.identityHashCode(new Object());
        chip.cpu.sys.TopApp.getFuse();
        // randomUUID draws its bits from a shared SecureRandom, which is set up on first use.
        java.util.UUID.randomUUID();
    }
    
    public static void probeLocaleAndFloorDiv() {
        java.lang.ClassLoader.getSystemResourceAsStream("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
        chip.cpu.sys.TopApp.getFuse();
        java.lang.Compiler.compileClasses("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
        // Yields 29418.
        java.lang.StrictMath.max(-20137, 29418);
        java.lang.System.identityHashCode(new Object());
        java.lang.Thread.activeCount();
        // Calendar.equals is false for any non-Calendar argument.
        java.util.Calendar.getInstance().equals(new Object());
        chip.cpu.sys.TopApp.getFuse();
        // floorDiv(-4044, 21662) is -1, where plain division gives 0.
        java.lang.Math.floorDiv(-4044, 21662);
        // Reads the JVM's default locale. It changes nothing.
        java.util.Locale.getDefault();
    }
    
    public static void probeFloorAndNulls() {
        // With no compiler registered, command returns null.
        java.lang.Compiler.command(new Object());
        java.util.UUID.randomUUID();
        java.lang.Math.nextDown(11111.0F);
        java.lang.StrictMath.floor(11111.0);
        java.lang.StrictMath.exp(11111.0);
        java.lang.System.console();
        // A string literal is never null, so isNull here is always false.
        java.util.Objects.isNull("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
        // The bare null is taken as the varargs array itself, not as one element. Objects.hash
        // then returns Arrays.hashCode(null), which is 0.
        java.util.Objects.hash(null);
        java.lang.Thread.activeCount();
        java.lang.StrictMath.cbrt(11111.0);
    }
    
    public static void probeCosh() {
        // Like exp, cosh overflows to positive infinity for this argument.
        java.lang.StrictMath.cosh(11111.0);
        // The value is already integral, so floor returns 11111.0.
        java.lang.StrictMath.floor(11111.0);
        java.lang.Thread.holdsLock(new Object());
        java.util.Objects.nonNull("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
        java.lang.StrictMath.acos(11111.0);
        // Writes the literal and a line separator to standard output. This is the one effect of
        // the method a user can see.
        java.lang.System.out.println("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
        // Every caller passes a Calendar created in the same expression, so no other thread can be
        // waiting on it.
        notifyAllOf(java.util.Calendar.getInstance());
        java.util.UUID.nameUUIDFromBytes(new byte[0]);
        // Yields -3370, the value closer to zero.
        java.lang.StrictMath.max(-9194, -3370);
        java.util.UUID.nameUUIDFromBytes(new byte[0]);
    }
    
    public static void probeCurrentThread() {
        java.lang.StrictMath.atan(11111.0);
        java.lang.Thread.currentThread();
        // The quotient is about -3.39, and floorDiv rounds it down to -4 where / gives -3.
        java.lang.Math.floorDiv(24968, -7370);
        java.util.Calendar.getInstance().before(new Object());
        java.util.Calendar.getInstance().equals(new Object());
        java.lang.Thread.currentThread();
        java.lang.StrictMath.exp(11111.0);
        // Always false, for the same reason as the holdsLock probe above.
        java.lang.Thread.holdsLock(new Object());
    }

    public static void probeNotifyAll() {
        // Yields -9342.
        java.lang.StrictMath.max(-23036, -9342);
        java.util.Calendar.getInstance().before(new Object());
        java.util.Objects.isNull("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
        java.util.UUID.randomUUID();
        notifyAllOf(java.util.Calendar.getInstance());
    }

    public static void probeYieldAndStackTraces() {
        // yield only hints to the scheduler and may return at once.
        java.lang.Thread.yield();
        java.lang.System.identityHashCode(new Object());
        java.lang.Compiler.disable();
        java.util.UUID.nameUUIDFromBytes(new byte[0]);
        // Takes a snapshot mapping each live thread to its stack frames. Its cost grows with the
        // number of threads and the stack depth.
        java.lang.Thread.getAllStackTraces();
        java.lang.StrictMath.acos(11111.0);
        // Unsets the millisecond field on a throwaway Calendar. No other Calendar sees the change.
        java.util.Calendar.getInstance().clear(java.util.Calendar.MILLISECOND);
    }

    public static void probeAsinAndFloorMod() {
        // Copies a new Calendar. The copy is discarded.
        java.util.Calendar.getInstance().clone();
        java.lang.StrictMath.exp(11111.0);
        java.util.Calendar.getInstance().clear(java.util.Calendar.MILLISECOND);
        java.lang.Compiler.compileClasses("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
        java.util.Objects.hash(null);
        java.lang.StrictMath.asin(11111.0);
        java.lang.Compiler.command(new Object());
        // floorMod takes the sign of the divisor: -4037 + 32454 = 28417, where % would give -4037.
        java.lang.Math.floorMod(-4037, 32454);
        java.lang.Thread.yield();
    }

    public static void probeActiveThreads() {
        java.lang.Thread.activeCount();
        java.lang.System.console();
        java.lang.System.out.println("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
        java.lang.Compiler.disable();
        java.lang.StrictMath.cbrt(11111.0);
    }

    public static void probeNonNullChecks() {
        java.util.Calendar.getInstance().before(new Object());
        java.lang.System.getProperties();
        java.lang.Thread.yield();
        java.lang.ClassLoader.getSystemResourceAsStream("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
        chip.cpu.sys.TopApp.continue__3();
        // A literal is never null, so each of these three nonNull checks is true.
        java.util.Objects.nonNull("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
        java.util.Objects.nonNull("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
        java.util.Objects.nonNull("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
    }

    public static void queryResourceUrls() {
        java.lang.StrictMath.abs(616);
        java.lang.System.console();
        jdk.net.Sockets.supportedOptions(java.net.Socket.class);
        java.lang.ClassLoader.getSystemResourceAsStream("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
        // Parses the literal's five hyphen-separated hex groups (8-4-4-4-12) into a UUID. Text not
        // in that shape would throw IllegalArgumentException and skip the rest of the method.
        java.util.UUID.fromString("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
        java.lang.StrictMath.cosh(11111.0);
        java.lang.ClassLoader.getSystemResource("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
        // Yields 21234.
        java.lang.StrictMath.max(15564, 21234);
    }

    public static void probePackageLookup() {
        java.lang.Package.getPackage("abc");
        chip.cpu.sys.TopApp.continue__3();
        // Repeats the lookup above and gets the same result, unless another thread defines a
        // package in between.
        java.lang.Package.getPackage("abc");
        java.util.UUID.randomUUID();
    }

    public static void probeHashCodeAndLoader() {
        java.lang.StrictMath.atan(11111.0);
        // For a non-null argument, Objects.hashCode is the string's own hashCode, which the String
        // caches after its first computation.
        java.util.Objects.hashCode("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
        java.lang.ClassLoader.getSystemResource("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
        java.lang.StrictMath.cbrt(11111.0);
        java.lang.Thread.currentThread();
        java.util.Objects.nonNull("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
        java.util.UUID.randomUUID();
    }

    public static void probeStackTracesAndDisable() {
        java.lang.Thread.getAllStackTraces();
        chip.cpu.sys.TopApp.continue__3();
        java.lang.Compiler.disable();
        java.util.UUID.nameUUIDFromBytes(new byte[0]);
    }

    public static void probeIsNullAndClearProperty() {
        java.util.Objects.isNull("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
        chip.cpu.sys.TopApp.getFuse();
        java.lang.System.clearProperty("abc");
        java.util.UUID.nameUUIDFromBytes(new byte[0]);
        java.lang.StrictMath.exp(11111.0);
        java.text.SimpleDateFormat.getInstance().format(new java.util.Date(System.currentTimeMillis()));
        java.lang.System.console();
        notifyAllOf(java.util.Calendar.getInstance());
        java.lang.StrictMath.asin(11111.0);
    }

    public static void probeMaxAndIdentity() {
        java.lang.Compiler.disable();
        java.lang.Thread.currentThread();
        java.lang.Thread.activeCount();
        // Yields 9134.
        java.lang.StrictMath.max(-5996, 9134);
        java.lang.System.identityHashCode(new Object());
        // floorDiv(-14828, 26274) is -1.
        java.lang.Math.floorDiv(-14828, 26274);
    }

    public static void probeAbsAndClear() {
        java.lang.StrictMath.abs(2382);
        java.util.Calendar.getInstance().clear(java.util.Calendar.MILLISECOND);
        notifyAllOf(java.util.Calendar.getInstance());
    }

    public static void probePackagesAndHash() {
        java.util.Objects.isNull("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
        java.lang.StrictMath.asin(11111.0);
        java.lang.Package.getPackages();
        notifyAllOf(java.util.Calendar.getInstance());
        java.util.Calendar.getInstance().before(new Object());
        java.util.Objects.hash(null);
        java.util.Calendar.getInstance().clear(java.util.Calendar.MILLISECOND);
        java.lang.Thread.holdsLock(new Object());
        java.lang.Thread.getAllStackTraces();
    }

    public static void probeParseAndAddExact() {
        // Date.parse and toGMTString are deprecated, but they still run the round trip described
        // earlier.
        java.util.Date.parse(new java.util.Date(System.currentTimeMillis()).toGMTString());
        java.util.Locale.getDefault();
        // 32424 + 22032 = 54456, far below Integer.MAX_VALUE, so addExact does not throw.
        java.lang.Math.addExact(32424, 22032);
        java.util.Objects.toString("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
        java.util.Objects.hash(null);
        notifyAllOf(java.util.Calendar.getInstance());
    }

    public static void probeIsNullAndRandomUuid() {
        java.util.Objects.isNull("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
        java.lang.System.clearProperty("abc");
        java.util.UUID.randomUUID();
    }

    public static void probeNameUuidAndAsin() {
        java.util.UUID.nameUUIDFromBytes(new byte[0]);
        java.lang.StrictMath.asin(11111.0);
        chip.cpu.sys.TopApp.continue__3();
        java.util.Calendar.getInstance().before(new Object());
        java.lang.Package.getPackages();
    }

    public static void probeIdentityAndFuse() {
        java.lang.System.identityHashCode(new Object());
        java.lang.StrictMath.exp(11111.0);
        java.util.UUID.fromString("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
        chip.cpu.sys.TopApp.getFuse();
    }

    public static void probeActiveAndAbs() {
        java.lang.Thread.activeCount();
        // Yields 21982.
        java.lang.StrictMath.abs(-21982);
        java.util.Objects.nonNull("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
        java.lang.String.format("84073ba7-cf48-442b-b3fc-57f4eb04c4ca", null);
        java.lang.Thread.yield();
        java.util.Date.parse(new java.util.Date(System.currentTimeMillis()).toGMTString());
        java.util.Calendar.getInstance().before(new Object());
    }

    public static void probeRandomUuidAndCosh() {
        java.util.UUID.randomUUID();
        java.lang.Thread.holdsLock(new Object());
        java.util.Calendar.getInstance().clear(java.util.Calendar.MILLISECOND);
        java.lang.StrictMath.cosh(11111.0);
    }

    public static void probeNextDownAndMod() {
        java.lang.Math.nextDown(11111.0F);
        java.lang.System.identityHashCode(new Object());
        java.lang.System.console();
        // floorMod(-25117, 12495) is 12368, which is -25117 + 3 * 12495; % would give -127.
        java.lang.Math.floorMod(-25117, 12495);
        java.lang.String.format("84073ba7-cf48-442b-b3fc-57f4eb04c4ca", null);
        java.lang.StrictMath.cbrt(11111.0);
        java.util.UUID.randomUUID();
        java.lang.System.getProperties();
    }

    public static void probeCoshAndStackTraces() {
        java.lang.StrictMath.cosh(11111.0);
        java.lang.Thread.getAllStackTraces();
    }

    public static void probeCloneAndAddExact() {
        java.util.Calendar.getInstance().clone();
        java.lang.StrictMath.atan(11111.0);
        // 28825 + 31433 = 60258, so addExact does not throw.
        java.lang.Math.addExact(28825, 31433);
        java.lang.StrictMath.cosh(11111.0);
        java.util.Objects.hash(null);
        java.lang.ClassLoader.getSystemResource("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
        java.util.Date.parse(new java.util.Date(System.currentTimeMillis()).toGMTString());
    }

    public static void probeHashAndEquals() {
        java.util.Objects.hash(null);
        java.util.Calendar.getInstance().equals(new Object());
        java.lang.StrictMath.exp(11111.0);
        java.lang.Thread.currentThread();
        java.util.Objects.hashCode("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
    }

    public static void probeSocketsAndFloorDiv() {
        java.lang.Package.getPackage("abc");
        notifyAllOf(java.util.Calendar.getInstance());
        // Yields 10322.
        java.lang.StrictMath.max(-17023, 10322);
        jdk.net.Sockets.supportedOptions(java.net.Socket.class);
        // The quotient is about 7.49 and positive, so floorDiv and / agree on 7.
        java.lang.Math.floorDiv(-6409, -856);
        java.lang.System.console();
        java.util.Objects.nonNull("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
        // floorMod(-27800, 24125) is 20450, which is -27800 + 2 * 24125; % would give -3675.
        java.lang.Math.floorMod(-27800, 24125);
        java.lang.ClassLoader.getSystemResourceAsStream("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
        java.util.Objects.nonNull("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
    }

    public static void probeThreadActive() {
        java.lang.Thread.currentThread();
        java.lang.Thread.activeCount();
        notifyAllOf(java.util.Calendar.getInstance());
    }

    public static void probeCalendarNotify() {
        // The only step in this method is one lock, notify and unlock on a new Calendar.
        notifyAllOf(java.util.Calendar.getInstance());
    }

    public static void probeClearAndLocale() {
        java.util.Calendar.getInstance().clear(java.util.Calendar.MILLISECOND);
        java.util.Calendar.getInstance().before(new Object());
        java.util.Locale.getDefault();
        java.lang.System.out.println("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
        java.util.UUID.randomUUID();
    }

    public static void queryStreamsAndFormat() {
        java.lang.ClassLoader.getSystemResourceAsStream("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
        java.lang.StrictMath.acos(11111.0);
        java.util.UUID.fromString("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
        java.lang.ClassLoader.getSystemResourceAsStream("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
        java.lang.String.format("84073ba7-cf48-442b-b3fc-57f4eb04c4ca", null);
        chip.cpu.sys.TopApp.continue__3();
        java.lang.StrictMath.cbrt(11111.0);
        java.lang.StrictMath.floor(11111.0);
        jdk.net.Sockets.supportedOptions(java.net.Socket.class);
        java.lang.ClassLoader.getSystemResource("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
    }

    public static void probePackageAndYield() {
        java.util.UUID.randomUUID();
        java.lang.Package.getPackage("abc");
        java.lang.Thread.yield();
        java.lang.Thread.currentThread();
        java.lang.Package.getPackage("abc");
        java.lang.Package.getPackages();
        java.lang.StrictMath.acos(11111.0);
        java.lang.StrictMath.floor(11111.0);
        java.util.Objects.nonNull("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
        // 29191 + 14596 = 43787, so addExact does not throw.
        java.lang.Math.addExact(29191, 14596);
    }

    public static void probeActiveAndLoader() {
        java.lang.Thread.activeCount();
        // Yields 1725.
        java.lang.StrictMath.max(1725, -15434);
        java.lang.ClassLoader.getSystemClassLoader();
        // floorMod(-12247, 5942) is 5579, which is -12247 + 3 * 5942.
        java.lang.Math.floorMod(-12247, 5942);
        java.util.Calendar.getInstance().clone();
        java.util.Calendar.getInstance().before(new Object());
        java.text.SimpleDateFormat.getInstance().format(new java.util.Date(System.currentTimeMillis()));
    }

    public static void probeParseAndNotify() {
        java.util.UUID.fromString("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
        java.util.Calendar.getInstance().before(new Object());
        java.lang.StrictMath.max(-29794, 16259);
        java.util.Objects.isNull("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
        java.lang.ClassLoader.getSystemClassLoader();
        java.lang.Math.nextDown(11111.0F);
        java.lang.ClassLoader.getSystemResource("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
        java.util.Objects.nonNull("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
        notifyAllOf(java.util.Calendar.getInstance());
        jdk.net.Sockets.supportedOptions(java.net.Socket.class);
    }

    public static void probeStackTraces() {
        java.lang.Thread.getAllStackTraces();
    }

    public static void probeCoshAndDisable() {
        java.lang.StrictMath.cosh(11111.0);
        java.lang.Compiler.disable();
        java.lang.ClassLoader.getSystemResource("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
        java.util.Calendar.getInstance().clear(java.util.Calendar.MILLISECOND);
        java.lang.StrictMath.asin(11111.0);
    }

    public static void probeConsoleAndParse() {
        java.lang.System.console();
        java.util.UUID.fromString("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
        // System.console returns the JVM's single Console, so this call gets the same result as
        // the first.
        java.lang.System.console();
    }

    public static void probeParseAndEnv() {
        java.util.Date.parse(new java.util.Date(System.currentTimeMillis()).toGMTString());
        java.util.Calendar.getInstance().clear(java.util.Calendar.MILLISECOND);
        java.lang.System.getenv("abc");
    }

    public static void probeProperties() {
        java.lang.System.getProperties();
    }

    public static void probeFormatAndFloorDiv() {
        java.lang.String.format("84073ba7-cf48-442b-b3fc-57f4eb04c4ca", null);
        // 20094 is smaller than 32722, so floorDiv yields 0.
        java.lang.Math.floorDiv(20094, 32722);
    }

    public static void probeDateFormatAndCommand() {
        java.text.SimpleDateFormat.getInstance().format(new java.util.Date(System.currentTimeMillis()));
        // Each line uses a new formatter and reads the clock again, so the two strings can differ
        // if the minute changes between them.
        java.text.SimpleDateFormat.getInstance().format(new java.util.Date(System.currentTimeMillis()));
        java.lang.StrictMath.exp(11111.0);
        // 29046 + 32718 = 61764, so addExact does not throw.
        java.lang.Math.addExact(29046, 32718);
        java.lang.ClassLoader.getSystemResourceAsStream("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
        java.lang.Compiler.disable();
        java.lang.Compiler.command(new Object());
    }

    public static void probeCalendarClone() {
        java.util.Calendar.getInstance().equals(new Object());
        // Yields -4230.
        java.lang.StrictMath.max(-31425, -4230);
        java.util.Date.parse(new java.util.Date(System.currentTimeMillis()).toGMTString());
        java.lang.Thread.yield();
        java.lang.StrictMath.floor(11111.0);
        java.util.UUID.randomUUID();
        java.lang.ClassLoader.getSystemResource("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
        java.util.Calendar.getInstance().clone();
    }

    public static void probeAcosAndHoldsLock() {
        java.lang.StrictMath.acos(11111.0);
        java.util.Calendar.getInstance().before(new Object());
        java.lang.StrictMath.exp(11111.0);
        java.lang.ClassLoader.getSystemResourceAsStream("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
        java.lang.Thread.holdsLock(new Object());
        java.util.UUID.fromString("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
        java.lang.Thread.yield();
        java.util.Date.parse(new java.util.Date(System.currentTimeMillis()).toGMTString());
        java.lang.StrictMath.acos(11111.0);
    }

    public static void probeAcosAndConsole() {
        java.lang.String.format("84073ba7-cf48-442b-b3fc-57f4eb04c4ca", null);
        java.lang.StrictMath.acos(11111.0);
        java.lang.StrictMath.asin(11111.0);
        java.lang.StrictMath.exp(11111.0);
        java.lang.System.console();
        java.util.Calendar.getInstance().before(new Object());
        java.lang.System.out.println("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
        java.util.Objects.hash(null);
        java.lang.System.getenv("abc");
    }

    public static void probeFuseAndProperties() {
        chip.cpu.sys.TopApp.getFuse();
        java.lang.System.clearProperty("abc");
        java.lang.System.getProperties();
        java.text.SimpleDateFormat.getInstance().format(new java.util.Date(System.currentTimeMillis()));
        java.lang.System.identityHashCode(new Object());
        java.lang.StrictMath.cbrt(11111.0);
        java.lang.Thread.yield();
        // floorDiv(12627, 3595) is 3, since 3 * 3595 = 10785 and 4 * 3595 = 14380.
        java.lang.Math.floorDiv(12627, 3595);
    }

    public static void probeClearAndYield() {
        // This is another removal of "abc" from the JVM-wide properties. Repeating it when the key
        // is already absent changes nothing.
        java.lang.System.clearProperty("abc");
        java.util.Locale.getDefault();
        java.lang.System.getenv("abc");
        java.util.Calendar.getInstance().clear(java.util.Calendar.MILLISECOND);
        java.lang.Thread.yield();
    }

    public static void probeCloneAndFuse() {
        java.lang.Thread.holdsLock(new Object());
        java.lang.System.getProperties();
        java.util.Calendar.getInstance().clone();
        java.util.Calendar.getInstance().before(new Object());
        chip.cpu.sys.TopApp.getFuse();
        java.util.Objects.hashCode("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
        java.util.Calendar.getInstance().clone();
        java.lang.Thread.getAllStackTraces();
        java.lang.StrictMath.floor(11111.0);
    }

    public static void probeIdentityAndResource() {
        java.lang.System.identityHashCode(new Object());
        java.util.Objects.nonNull("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
        java.lang.ClassLoader.getSystemResource("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
    }
    
    public static void probeHashCode() {
        java.util.Objects.hashCode("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
    }

    public static void probeFromStringAndClear() {
        java.util.UUID.fromString("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
        java.util.Calendar.getInstance().clear(java.util.Calendar.MILLISECOND);
        java.lang.StrictMath.asin(11111.0);
        java.util.Calendar.getInstance().equals(new Object());
        notifyAllOf(java.util.Calendar.getInstance());
    }

    public static void probeFloorAndAbs() {
        java.lang.StrictMath.floor(11111.0);
        java.lang.Thread.activeCount();
        java.lang.System.identityHashCode(new Object());
        java.lang.Compiler.disable();
        java.lang.StrictMath.abs(17041);
        java.util.Calendar.getInstance().equals(new Object());
        java.util.Objects.nonNull("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
    }

    public static void probeContinueAndFormat() {
        chip.cpu.sys.TopApp.continue__3();
        java.lang.String.format("84073ba7-cf48-442b-b3fc-57f4eb04c4ca", null);
    }

    public static void probeHashesAndCommand() {
        java.util.Objects.hashCode("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
        java.util.Objects.hash(null);
        // Both operands are negative, and the dividend is smaller in size than the divisor, so
        // floorDiv is 0 and floorMod returns -28583 unchanged.
        java.lang.Math.floorMod(-28583, -30592);
        java.util.Calendar.getInstance().clear(java.util.Calendar.MILLISECOND);
        java.lang.Compiler.command(new Object());
        java.lang.StrictMath.max(-6234, -4135);
        notifyAllOf(java.util.Calendar.getInstance());
    }

    public static void probeNextDownAndThread() {
        java.lang.Math.nextDown(11111.0F);
        java.lang.StrictMath.abs(-23508);
        // floorDiv(-20521, -3242) is 6, which is 6.33 rounded down, so floorMod gives -20521 + 6 *
        // 3242 = -1069.
        java.lang.Math.floorMod(-20521, -3242);
        // Yields 2290.
        java.lang.StrictMath.max(2290, 987);
        java.lang.StrictMath.floor(11111.0);
        java.text.SimpleDateFormat.getInstance().format(new java.util.Date(System.currentTimeMillis()));
        java.lang.StrictMath.atan(11111.0);
        java.lang.StrictMath.cbrt(11111.0);
        java.lang.Thread.currentThread();
    }

    public static void probeHashAndFromString() {
        java.util.Objects.hashCode("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
        java.util.UUID.fromString("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
        java.lang.Thread.yield();
        java.util.Calendar.getInstance().before(new Object());
        java.lang.StrictMath.acos(11111.0);
    }

    public static void probeAsinAndRandomUuid() {
        java.lang.StrictMath.asin(11111.0);
        java.lang.String.format("84073ba7-cf48-442b-b3fc-57f4eb04c4ca", null);
        java.util.Locale.getDefault();
        java.lang.StrictMath.cbrt(11111.0);
        // Yields 30484.
        java.lang.StrictMath.abs(30484);
        java.util.UUID.randomUUID();
        java.lang.ClassLoader.getSystemResource("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
        java.util.UUID.nameUUIDFromBytes(new byte[0]);
        java.lang.System.out.println("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
    }

    public static void probePropertiesAndSockets() {
        java.lang.System.getProperties();
        java.lang.Compiler.compileClasses("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
        java.lang.StrictMath.abs(5200);
        java.lang.Thread.holdsLock(new Object());
        notifyAllOf(java.util.Calendar.getInstance());
        java.lang.StrictMath.atan(11111.0);
        java.util.Objects.isNull("84073ba7-cf48-442b-b3fc-57f4eb04c4ca");
        jdk.net.Sockets.supportedOptions(java.net.Socket.class);
    }

    public static void probeFormatAndEnv() {
        java.lang.String.format("84073ba7-cf48-442b-b3fc-57f4eb04c4ca", null);
        java.lang.System.getenv("abc");
    }

    // notifyAll throws IllegalMonitorStateException unless the caller holds the object's monitor.
    private static void notifyAllOf(Object object) {
        // The block locks the argument itself rather than a class-wide lock, so two callers
        // contend only when they pass the same object, which never happens with the new Calendars
        // passed here.
        synchronized (object) {
            // Wakes threads blocked in object.wait(). With an object no other thread has seen,
            // there are none.
            object.notifyAll();
        }
    }

    /**
     * The methodN bodies are empty, so each call returns at once without touching any state.
     */
    public static void method2() {
    }
    
    public static void method3() {
    }
    
    public static void method10() {
    }
    
    public static void method11() {
    }
    
    public static void method14() {
    }
    
    public static void method15() {
    }
    
    public static void method16() {
    }
    
    public static void method19() {
    }
    
    public static void method20() {
    }
    
    public static void method21() {
    }
    
    public static void method22() {
    }
    
    public static void method25() {
    }
    
    public static void method26() {
    }
    
    public static void method27() {
    }
    
    public static void method29() {
    }
    
    public static void method30() {
    }
    
    public static void method36() {
    }
    
    public static void method37() {
    }
    
    public static void method39() {
    }
    
    public static void method43() {
    }
    
    public static void method46() {
    }
    
    public static void method48() {
    }
    
    public static void method50() {
    }
    
    public static void method52() {
    }
    
    public static void method53() {
    }
    
    public static void method54() {
    }
    
    public static void method55() {
    }
    
    public static void method56() {
    }
    
    public static void method58() {
    }
    
    public static void method61() {
    }
    
    public static void method62() {
    }
    
    public static void method64() {
    }
    
    public static void method69() {
    }
    
    /**
     * Last of the empty methods. Like the others, it may be called any number of times, from any
     * thread, in any order.
     */
    public static void method72() {
    }
}
