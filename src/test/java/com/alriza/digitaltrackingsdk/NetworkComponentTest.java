package com.alriza.digitaltrackingsdk;

import static com.alriza.digitaltrackingsdk.SdkTestSupport.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alriza.digitaltrackingsdk.api.NetworkComponent;
import com.alriza.digitaltrackingsdk.api.ServerApi;
import com.alriza.digitaltrackingsdk.api.models.InstallApiResponse;
import com.alriza.digitaltrackingsdk.api.models.StatusResponse;
import com.alriza.digitaltrackingsdk.storage.StorageComponent;
import com.alriza.digitaltrackingsdk.vpn.config.DeviceInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.function.Consumer;

import apiserver.DigitalTrackingApiServer;

@RunWith(RobolectricTestRunner.class)
public class NetworkComponentTest {

    private DigitalTrackingApiServer server;

    @Before
    public void startServer() throws Exception {
        // Each test gets its own server on port 0, so its status and counters start fresh.
        server = SdkTestSupport.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void serverCallsAnswerAndChangeTheStatus() throws Exception {
        // The SDK is initialised first so the component below calls this server with the
        // provider's offline token.
        SdkTestSupport.init(SdkTestSupport.config(server.url(), () -> SdkTestSupport.OFFLINE_TOKEN));
        ServerApi api = new NetworkComponent(new DeviceInfo("15", "1.0.0"));

        InstallApiResponse posted = api.postInstall();
        assertTrue(posted.isSuccess());
        assertTrue(posted.getInstallResponse().getCertificate().startsWith("-----BEGIN CERTIFICATE-----"));
        BlockingQueue<Object> replies = new LinkedBlockingQueue<>();
        // getInstall answers through a callback, so the queue carries the certificate, or the
        // failure, back to the test thread.
        api.getInstall(new OnGetInstallComplete() {
            @Override
            public void onResponse(InstallApiResponse response) {
                replies.add(response.getInstallResponse().getCertificate());
            }

            @Override
            public void onFail(Throwable throwable) {
                replies.add(throwable);
            }
        });
        // A Throwable taken from the queue fails this equality, so a failed call shows up here
        // instead of hanging.
        assertEquals(posted.getInstallResponse().getCertificate(), next(replies));

        // Each status is read only after the command's onSuccess, so it reflects the state that
        // command set.
        assertEquals("RUNNING", statusAfter(api, api::postStart));
        assertEquals("PAUSED", statusAfter(api, done -> api.postPause(true, 30, done)));
        assertEquals("STOPPED", statusAfter(api, api::postStop));

        // postStatusSync takes no callback; the loop polls up to 100 times 50 ms, about 5 seconds,
        // until the server has values.
        api.postStatusSync("cleared", "questionnaires", "polls", "model");
        for (int i = 0; i < 100 && server.syncedValues().isEmpty(); i++) {
            Thread.sleep(50);
        }
        Map<String, String> synced = server.syncedValues();
        assertEquals("cleared", synced.get("cleared"));
        assertEquals("questionnaires", synced.get("questionnaires"));
        assertEquals("polls", synced.get("polls"));
        // The fourth argument is stored under current_questionnaire_model, not under model.
        assertEquals("model", synced.get("current_questionnaire_model"));
    }

    @Test
    public void firstCallSignsInWithTheProvidersOfflineToken() {
        SdkTestSupport.init(SdkTestSupport.config(server.url(), () -> SdkTestSupport.OFFLINE_TOKEN));
        StorageComponent storage = new StorageComponent();
        // Both tokens are unset, so the call below has to sign in first.
        assertNull(storage.getAccessToken());
        assertNull(storage.getOfflineToken());

        assertTrue(new NetworkComponent(null).postInstall().isSuccess());

        // Signing in stores an access token and keeps the provider's offline token.
        assertTrue(storage.getAccessToken() != null);
        assertEquals(SdkTestSupport.OFFLINE_TOKEN, storage.getOfflineToken());
    }

    @Test
    public void aWrongOfflineTokenEndsTheCallUnauthorised() {
        SdkTestSupport.init(SdkTestSupport.config(server.url(), () -> "wrong-token"));

        InstallApiResponse response = new NetworkComponent(null).postInstall();

        // The rejected sign-in gives 401, stores no access token, and leaves deviceCalls at one,
        // so a 401 does not lead to another counted call.
        assertFalse(response.isSuccess());
        assertEquals(401, response.getHttpResult().getCode());
        assertNull(new StorageComponent().getAccessToken());
        assertEquals(1, server.deviceCalls());
    }

    /**
     * Runs a command, then on its success asks for the status and returns vpn_status. A Throwable
     * from either step fails the cast and so fails the test.
     */
    private static String statusAfter(ServerApi api, Consumer<OnComplete> call) throws InterruptedException {
        BlockingQueue<Object> replies = new LinkedBlockingQueue<>();
        call.accept(new OnComplete() {
            @Override
            public void onSuccess() {
                api.getStatus(new OnGetStatusComplete() {
                    @Override
                    public void onResponse(StatusResponse response) {
                        replies.add(response.getVpn_status());
                    }

                    @Override
                    public void onFail(Throwable throwable) {
                        replies.add(throwable);
                    }
                });
            }

            @Override
            public void onFail(Throwable throwable) {
                replies.add(throwable);
            }
        });
        return (String) next(replies);
    }
}
