package com.dorralix.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.alriza.digitaltrackingsdk.config.EnvironmentUrl;
import com.dorralix.app.infra.SharedPrefsHandler;
import com.dorralix.app.sdk2.Sdk2Helper;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apiserver.DigitalTrackingApiServer;

/**
 * Starts the app under Robolectric, its host here: MainApplication from the manifest, the API server
 * stand-in, a stored offline token, then BOOT_COMPLETED; prints what the server then reports.
 * Run: mvn -q test-compile exec:exec@launch
 */
public class AppLauncher {
    private static final String OFFLINE_TOKEN = "launcher-offline-token";

    /**
     * Runs Start through JUnit so that Robolectric sets up the app. Failure traces go to stderr,
     * and the exit code is 0 only on success.
     */
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Start.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Start {
        @Test
        public void start() throws Exception {
            DigitalTrackingApiServer server = new DigitalTrackingApiServer(0, Sdk2Helper.AUTH_TOKEN_KEY, OFFLINE_TOKEN);
            server.start();
            try {
                Application app = RuntimeEnvironment.getApplication();
                System.out.println("Started " + app.getClass().getName() + "; API server stand-in at " + server.url());
                // PRODUCTION is pointed at this server before the boot broadcast, so the app's
                // calls reach it.
                EnvironmentUrl.PRODUCTION = server.url();
                // Without a stored offline token, the boot receiver does nothing.
                SharedPrefsHandler.save(Sdk2Helper.OFFLINE_TOKEN_KEY, OFFLINE_TOKEN);

                app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
                // idle delivers the queued broadcast on the main looper. The sleep gives
                // background calls a second before the status is read.
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(1000);
                System.out.println("Server reports: " + server.status());
            } finally {
                // The server is stopped even when the run fails.
                server.stop();
            }
        }
    }
}
