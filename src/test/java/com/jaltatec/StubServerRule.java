package com.jaltatec;

import android.os.Looper;

import com.jaltatec.retrofit.NetworkCall;
import com.jaltatec.stub.CatalogServer;

import org.junit.rules.ExternalResource;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the stub catalogue server for a test and points the app's server setting at it; helps a
 * test wait for answers that arrive from background threads.
 */
public class StubServerRule extends ExternalResource {

    public CatalogServer server;

    @Override
    protected void before() throws Throwable {
        server = CatalogServer.start(0);
        System.setProperty(NetworkCall.SERVER_PROPERTY, server.url());
    }

    @Override
    protected void after() {
        System.clearProperty(NetworkCall.SERVER_PROPERTY);
        server.stop();
    }

    /**
     * Runs the main looper, letting background work (network, AsyncTasks) finish, until the
     * condition holds; fails after 20 s.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("condition not met in time");
            }
            idle(50);
        }
    }

    /**
     * Lets the given time pass on the main looper, and as much again on the wall clock for
     * background threads.
     */
    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
