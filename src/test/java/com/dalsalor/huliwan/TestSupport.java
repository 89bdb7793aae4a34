package com.dalsalor.huliwan;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.zero.api.ZeroApiClient;

import java.io.File;
import java.util.function.BooleanSupplier;

import server.StandInServer;

/** Starts the stand-in server on a free port and points the app's API client at it. */
public final class TestSupport {

    public static StandInServer startServer(File filesDir) throws Exception {
        StandInServer server = new StandInServer(0, filesDir, new File("stubs/server/users.txt"));
        server.start();
        System.setProperty(ZeroApiClient.BASE_URL_SETTING, "http://127.0.0.1:" + server.getPort() + "/appapi/");
        System.setProperty(ZeroApiClient.REBATE_URL_SETTING, "http://127.0.0.1:" + server.getPort() + "/");
        return server;
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("condition not met in time", condition.getAsBoolean());
    }
}
