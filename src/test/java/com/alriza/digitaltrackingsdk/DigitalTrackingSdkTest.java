package com.alriza.digitaltrackingsdk;

import static com.alriza.digitaltrackingsdk.SdkTestSupport.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.alriza.digitaltrackingsdk.config.InitConfig;
import com.alriza.digitaltrackingsdk.storage.StorageComponent;
import com.noob.lumberjack.LumberJack;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowVpnService;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import apiserver.DigitalTrackingApiServer;

@RunWith(RobolectricTestRunner.class)
public class DigitalTrackingSdkTest {

    private DigitalTrackingApiServer server;
    private InitConfig config;
    private SdkTestSupport callbacks;
    private final DigitalTrackingSdkManager sdk = DigitalTrackingSdkManager.instance();

    @Before
    public void initSdk() throws Exception {
        server = SdkTestSupport.startServer();
        config = SdkTestSupport.config(server.url(), () -> SdkTestSupport.OFFLINE_TOKEN);
        callbacks = SdkTestSupport.init(config);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void initReportsSuccessAndKeepsTheConfig() throws Exception {
        assertTrue(next(callbacks.init).isSuccess());
        assertSame(config, sdk.getInitConfig());
    }

    @Test
    public void startPauseAndStopReachTheServerAndAreStored() throws Exception {
        StorageComponent storage = new StorageComponent();

        sdk.start();
        assertTrue(next(callbacks.start).isSuccess());
        assertEquals(VpnStatus.RUNNING, storage.getVpnStatus());
        assertEquals("RUNNING", server.status().get("vpn_status"));

        sdk.pause(true, true, 30);
        assertTrue(next(callbacks.pause).isSuccess());
        assertEquals(VpnStatus.HARD_PAUSED, storage.getVpnStatus());
        assertEquals("PAUSED", server.status().get("vpn_status"));

        sdk.pause(false, false, 0);
        assertTrue(next(callbacks.pause).isSuccess());
        assertEquals(VpnStatus.SOFT_PAUSED, storage.getVpnStatus());

        sdk.stop();
        assertTrue(next(callbacks.stop).isSuccess());
        assertEquals(VpnStatus.STOPPED, storage.getVpnStatus());
        assertEquals("STOPPED", server.status().get("vpn_status"));
    }

    @Test
    public void startWithTheServerDownReportsTheFailure() throws Exception {
        server.stop();

        sdk.start();

        OperationCompleteResult result = next(callbacks.start);
        assertFalse(result.isSuccess());
        assertNotNull(result.getThrowable());
    }

    @Test
    public void installationIsRequiredUntilPermissionAndCertificateAreThere() throws Exception {
        BlockingQueue<String> answers = new LinkedBlockingQueue<>();
        InstallationStatus status = new InstallationStatus() {
            @Override
            public void requiresInstallation(boolean vpn, boolean cert) {
                answers.add(vpn + "," + cert);
            }

            @Override
            public void unexpectedError(String message) {
                answers.add(message);
            }
        };
        ShadowVpnService.setPrepareResult(new Intent("android.net.vpn.PREPARE"));
        sdk.isInstallationRequired(status);
        sdk.isCertInstalled();
        assertEquals("true,true", next(answers));
        assertFalse(next(callbacks.certInstalled));

        ShadowVpnService.setPrepareResult(null);
        new CertificateProvider().setCertificateInstalled(true);
        sdk.isInstallationRequired(status);
        sdk.isCertInstalled();
        assertEquals("false,false", next(answers));
        assertTrue(next(callbacks.certInstalled));
    }

    @Test
    public void wizardWalksThroughVpnPermissionAndCertificate() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent vpnPermission = new Intent("android.net.vpn.PREPARE");
        ShadowVpnService.setPrepareResult(vpnPermission);
        BlockingQueue<Object> steps = new LinkedBlockingQueue<>();
        sdk.install(wizard(steps));

        ((WizardResponse) next(steps)).continueInstall();
        assertEquals(vpnPermission.getAction(), shadowOf(app).getNextStartedActivity().getAction());
        ShadowVpnService.setPrepareResult(null);
        ((WizardResponseContinueOnly) next(steps)).continueInstall();

        ((WizardResponse) next(steps)).continueInstall();
        Intent certificateScreen = shadowOf(app).getNextStartedActivity();
        assertEquals(CertificateActivity.class.getName(), certificateScreen.getComponent().getClassName());
        ActivityController<CertificateActivity> screen =
                Robolectric.buildActivity(CertificateActivity.class, certificateScreen).setup();
        Intent keyChain = shadowOf(screen.get()).getNextStartedActivityForResult().intent;
        assertTrue(new String(keyChain.getByteArrayExtra("CERT")).startsWith("-----BEGIN CERTIFICATE-----"));
        shadowOf(screen.get()).receiveResult(keyChain, Activity.RESULT_OK, null);
        assertTrue(screen.get().isFinishing());
        ((WizardResponseContinueOnly) next(steps)).continueInstall();

        assertTrue(((OperationCompleteResult) next(steps)).isSuccess());
        assertTrue(new CertificateProvider().isCertificateInstalled());
        assertEquals("REGISTERED", server.status().get("device_status"));
    }

    @Test
    public void abortBeforeAStepEndsTheWizardWithFailure() throws Exception {
        ShadowVpnService.setPrepareResult(new Intent("android.net.vpn.PREPARE"));
        BlockingQueue<Object> steps = new LinkedBlockingQueue<>();
        sdk.install(wizard(steps));

        ((WizardResponse) next(steps)).abortInstall();

        assertFalse(((OperationCompleteResult) next(steps)).isSuccess());
        assertTrue(steps.isEmpty());
    }

    @Test
    public void afterALoggerSwapLinesGoThroughLumberjack() {
        DTLogger.info("SwapTest", "before");
        LoggerSwap.notifyLoggerSwap();
        DTLogger.error("SwapTest", "after");

        assertEquals(List.of("before"), messages("SwapTest"));
        assertTrue(messages(LumberJack.TAG).contains("SwapTest: after"));
    }

    private static List<String> messages(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    private static DigitalTrackingInstallWizardCallbacks wizard(BlockingQueue<Object> steps) {
        return new DigitalTrackingInstallWizardCallbacks() {
            @Override
            public void onPreVpnInstallation(WizardResponse response) {
                steps.add(response);
            }

            @Override
            public void onPostVpnInstallation(WizardResponseContinueOnly response) {
                steps.add(response);
            }

            @Override
            public void onPreCertInstallation(WizardResponse response) {
                steps.add(response);
            }

            @Override
            public void onPostCertInstallation(WizardResponseContinueOnly response) {
                steps.add(response);
            }

            @Override
            public void onInstallationComplete(OperationCompleteResult result) {
                steps.add(result);
            }
        };
    }
}
