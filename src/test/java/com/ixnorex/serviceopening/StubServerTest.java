package com.ixnorex.serviceopening;

import android.os.Looper;
import android.widget.TabHost;

import de.keyboardsurfer.android.widget.crouton.Crouton;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

import java.lang.reflect.Method;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the Robolectric tests. Starts the backend stand-in (stubs/server) once per JVM on a free
 * loopback port and sets the system property "serviceopening.host" to it before the app's
 * Application starts (utils/IPConfig.HOST reads the property when its class initializes).
 * <p>
 * The start happens in {@link Runner}, which JUnit creates before the first test of each class:
 * Robolectric creates the Application of a test before it initializes the test class, so a static
 * initializer alone would come too late for the first test (it stays as a fallback). The server is
 * reached through the system class loader, so every Robolectric sandbox talks to the one instance;
 * it starts only while the property is not set yet. Before each test its data is put back as the
 * seed has it (sessions end, codes and uploads go).
 */
@RunWith(StubServerTest.Runner.class)
@Config(shadows = {StubServerTest.RealTabHost.class, StubServerTest.RealTabSpec.class})
public abstract class StubServerTest {

    /** Robolectric's own TabHost shadow puts the tab indicators on the host, not in its TabWidget: run the real one. */
    @Implements(TabHost.class)
    public static class RealTabHost extends ShadowViewGroup {
    }

    @Implements(TabHost.TabSpec.class)
    public static class RealTabSpec {
    }

    public static final String HOST_PROPERTY = "serviceopening.host";

    /** A RobolectricTestRunner that starts the stand-in first. */
    public static class Runner extends RobolectricTestRunner {
        public Runner(Class<?> testClass) throws InitializationError {
            super(testClass);
            ensureServer();
        }
    }

    static {
        ensureServer();
    }

    static synchronized void ensureServer() {
        if (System.getProperty(HOST_PROPERTY) == null) {
            int port = (Integer) server("startShared");
            System.setProperty(HOST_PROPERTY, "http://127.0.0.1:" + port);
        }
    }

    @Before
    public void resetServer() {
        server("resetShared");
    }

    /**
     * Runs what the test left queued (e.g. ButterKnife's re-enabling of clicks) and drops queued alerts:
     * both are static, shared by the tests of a sandbox.
     */
    @After
    public void idleMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
        Crouton.cancelAllCroutons();
    }

    /** The stand-in's base URL, e.g. http://127.0.0.1:40123 */
    protected static String host() {
        return System.getProperty(HOST_PROPERTY);
    }

    /** The 6-digit code the stand-in last sent; purpose is register, reset, bind or change. */
    protected static String code(String purpose, String target) {
        return (String) server("peek", "code", purpose + ":" + target);
    }

    /** The last mail the stand-in sent to address (subject, newline, text), or null. */
    protected static String mail(String address) {
        return (String) server("peek", "mail", address);
    }

    /** The stand-in's log so far. */
    protected static String serverLog() {
        return (String) server("peek", "log", "");
    }

    /** How often text stands in the stand-in's log so far (e.g. how often a path was called). */
    protected static int count(String text) {
        return serverLog().split(java.util.regex.Pattern.quote(text), -1).length - 1;
    }

    /** Runs the main looper until condition holds; fails the test after 10 seconds. */
    protected static void waitFor(BooleanSupplier condition) {
        waitFor(condition, 10000);
    }

    /** Runs the main looper until condition holds; fails the test after timeoutMs. */
    protected static void waitFor(BooleanSupplier condition, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out after " + timeoutMs + " ms");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Calls a static method of stubserver.StubServer as loaded by the system class loader. */
    private static Object server(String method, String... args) {
        try {
            Class<?> c;
            try {
                c = Class.forName("stubserver.StubServer", true, ClassLoader.getSystemClassLoader());
            } catch (ClassNotFoundException e) {
                c = Class.forName("stubserver.StubServer");
            }
            Class<?>[] types = new Class<?>[args.length];
            java.util.Arrays.fill(types, String.class);
            Method m = c.getMethod(method, types);
            return m.invoke(null, (Object[]) args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("stub server: " + method, e);
        }
    }
}
