package com.alriza.digitaltrackingsdk;

import static org.junit.Assert.assertNotNull;

import com.alriza.digitaltrackingsdk.config.AlrizaOfflineTokenProvider;
import com.alriza.digitaltrackingsdk.config.InitConfig;

import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import apiserver.DigitalTrackingApiServer;

/**
 * Starts the API server stand-in and initialises the SDK against it; records what the SDK reports.
 */
public class SdkTestSupport implements DigitalTrackingOperationsCallbacks {
    /**
     * The server is started with these same values, so config() and the server agree on the auth
     * key and the expected offline token.
     */
    public static final String AUTH_KEY = "test-auth-key";
    public static final String OFFLINE_TOKEN = "test-offline-token";

    /**
     * One queue per callback, so a test can wait on each outcome separately with next().
     */
    public final BlockingQueue<OperationCompleteResult> init = new LinkedBlockingQueue<>();
    public final BlockingQueue<OperationCompleteResult> start = new LinkedBlockingQueue<>();
    public final BlockingQueue<OperationCompleteResult> stop = new LinkedBlockingQueue<>();
    public final BlockingQueue<OperationCompleteResult> pause = new LinkedBlockingQueue<>();
    public final BlockingQueue<Boolean> certInstalled = new LinkedBlockingQueue<>();

    public static DigitalTrackingApiServer startServer() throws Exception {
        // Port 0 lets the system pick a free port; server.url() gives the address in use.
        DigitalTrackingApiServer server = new DigitalTrackingApiServer(0, AUTH_KEY, OFFLINE_TOKEN);
        server.start();
        return server;
    }

    public static InitConfig config(String url, AlrizaOfflineTokenProvider tokenProvider) {
        return new InitConfig.Builder().setDigitalTrackingUrl(url).setAuthTokenKey(AUTH_KEY)
                .setAlrizaOfflineTokenProvider(tokenProvider).build();
    }

    public static SdkTestSupport init(InitConfig config) {
        SdkTestSupport callbacks = new SdkTestSupport();
        // The SDK manager is one shared instance, so every test initialises it again with its own
        // config and callbacks.
        DigitalTrackingSdkManager.instance().init(RuntimeEnvironment.getApplication(), config, callbacks);
        return callbacks;
    }

    public static <T> T next(BlockingQueue<T> queue) throws InterruptedException {
        // poll returns null after 60 seconds, and the assert turns that into a failure with a
        // message rather than a hang.
        T value = queue.poll(60, TimeUnit.SECONDS);
        assertNotNull("nothing reported in time", value);
        return value;
    }

    @Override
    public void onInitSdkComplete(OperationCompleteResult result) {
        init.add(result);
    }

    @Override
    public void onVpnStartComplete(OperationCompleteResult result) {
        start.add(result);
    }

    @Override
    public void onVpnStopComplete(OperationCompleteResult result) {
        stop.add(result);
    }

    @Override
    public void onVpnPauseComplete(OperationCompleteResult result) {
        pause.add(result);
    }

    @Override
    public void onIsCertInstalledComplete(boolean isInstalled) {
        certInstalled.add(isInstalled);
    }

    @Override
    public void onVpnPError(int errorType, Throwable throwable) {
    }
}
