package com.dorralix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.alriza.digitaltrackingsdk.CertificateProvider;
import com.alriza.digitaltrackingsdk.DaggerComponentManager;
import com.alriza.digitaltrackingsdk.DigitalTrackingSdkManager;
import com.alriza.digitaltrackingsdk.config.EnvironmentUrl;
import com.alriza.digitaltrackingsdk.config.InitConfig;
import com.dorralix.app.PlayIntegrity.PlayIntegrityModule;
import com.dorralix.app.infra.SharedPrefsHandler;
import com.dorralix.app.rn.AppReactPackage;
import com.dorralix.app.sdk2.Sdk2Helper;
import com.dorralix.app.sdk2.Sdk2SwitchVpnMgr;
import com.facebook.react.bridge.BridgeReactContext;
import com.facebook.react.bridge.JavaScriptModule;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.PromiseImpl;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.appcheck.AppCheckToken;
import com.google.firebase.appcheck.FirebaseAppCheck;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVpnService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import apiserver.DigitalTrackingApiServer;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private static final String OFFLINE_TOKEN = "app-offline-token";

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Object> emitted = new ArrayList<>();
    private DigitalTrackingApiServer server;

    @Before
    public void startServer() throws Exception {
        // The server expects the app's own auth key and the offline token that installSdk stores.
        server = new DigitalTrackingApiServer(0, Sdk2Helper.AUTH_TOKEN_KEY, OFFLINE_TOKEN);
        server.start();
        // PRODUCTION is static and is reset for each test to that test's server URL.
        EnvironmentUrl.PRODUCTION = server.url();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void playIntegrityModuleResolvesTheAppCheckToken() {
        List<NativeModule> modules = new AppReactPackage().createNativeModules(reactContext());
        // This relies on PlayIntegrityModule being the first module in the package's list.
        PlayIntegrityModule module = (PlayIntegrityModule) modules.get(0);
        List<Object> tokens = new ArrayList<>();

        // resolve records the value itself, while reject records the whole argument array.
        module.getToken(new PromiseImpl(args -> tokens.add(args[0]), args -> tokens.add(args)));
        module.getToken(new PromiseImpl(args -> tokens.add(args[0]), args -> tokens.add(args)));

        assertEquals(2, tokens.size());
        assertTrue(tokens.get(0) instanceof String);
        // Two calls in a row yield the same token.
        assertEquals(tokens.get(0), tokens.get(1));

        Exception offline = new IOException("offline");
        // The static App Check instance is replaced with one whose getToken always fails. The
        // reject override below records the throwable itself.
        MainApplication.firebaseAppCheck = new FirebaseAppCheck() {
            @Override
            public Task<AppCheckToken> getToken(boolean forceRefresh) {
                return Tasks.forException(offline);
            }
        };
        module.getToken(new PromiseImpl(args -> tokens.add(args[0]), args -> tokens.add(args)) {
            @Override
            public void reject(String code, Throwable throwable) {
                tokens.add(throwable);
            }
        });
        // The rejection carries the very exception the task failed with.
        assertEquals(offline, tokens.get(2));
    }

    @Test
    public void preferencesSaveAndReadWithDefaultsForMissingKeys() {
        SharedPrefsHandler.save("long", 42L);
        SharedPrefsHandler.save("boolean", true);
        SharedPrefsHandler.save("string", "text");

        assertEquals(42L, SharedPrefsHandler.getLong("long"));
        assertTrue(SharedPrefsHandler.getBoolean("boolean"));
        assertEquals("text", SharedPrefsHandler.getString("string"));
        // Missing keys read as -1, false and an empty string.
        assertEquals(-1L, SharedPrefsHandler.getLong("missing"));
        assertFalse(SharedPrefsHandler.getBoolean("missing"));
        assertEquals("", SharedPrefsHandler.getString("missing"));
    }

    @Test
    public void vpnSwitchStopsAndResumesTheSdk() throws Exception {
        // The modules are created with the recording context, so events emitted later land in
        // emitted.
        new AppReactPackage().createNativeModules(reactContext());
        installSdk();
        Sdk2Helper.initSdkWithTokenFromStorage();

        Sdk2SwitchVpnMgr.switchVpnToActive();
        awaitVpnStatus("RUNNING");

        Sdk2SwitchVpnMgr.switchVpnToStop();
        awaitVpnStatus("STOPPED");
        // The switch to stop is persisted, and retrieveIsSwitchedToStop emits it as an event name
        // followed by its value.
        assertTrue(Sdk2SwitchVpnMgr.loadIsSdk2SwitchedToStopped());
        Sdk2SwitchVpnMgr.retrieveIsSwitchedToStop();
        assertEquals(List.of("isSdk2SwitchedToStop", true), emitted);

        Sdk2SwitchVpnMgr.switchVpnToActive();
        // Switching back to active clears the stored flag.
        assertFalse(Sdk2SwitchVpnMgr.loadIsSdk2SwitchedToStopped());
        awaitVpnStatus("RUNNING");
    }

    @Test
    public void bootWithATokenAndTheSdkInstalledResumesTheVpn() throws Exception {
        installSdk();

        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // Idling the main looper delivers the broadcast to the receiver.
        shadowOf(Looper.getMainLooper()).idle();

        // Initialisation on boot takes its URL from EnvironmentUrl.PRODUCTION.
        assertEquals(server.url(), DigitalTrackingSdkManager.instance().getInitConfig().getDigitalTrackingUrl());
        awaitVpnStatus("RUNNING");
    }

    @Test
    public void bootAfterASwitchToStopInitialisesWithoutResuming() throws Exception {
        installSdk();
        // The key is written as a literal and has to match the key that Sdk2SwitchVpnMgr reads.
        SharedPrefsHandler.save("IS_SDK2_SWITCHED_TO_STOPPED", true);

        // The receiver is called directly with another boot action, which it handles like
        // BOOT_COMPLETED.
        new Sdk2SwitchVpnMgr.SwitchVpn_BootBroadcastReceiver().onReceive(app, new Intent("android.intent.action.QUICKBOOT_POWERON"));

        assertEquals(server.url(), DigitalTrackingSdkManager.instance().getInitConfig().getDigitalTrackingUrl());
        // The sleep leaves time for any start call. A status of STOPPED and UNREGISTERED shows
        // that none was made.
        Thread.sleep(500);
        assertEquals("STOPPED", server.status().get("vpn_status"));
        assertEquals("UNREGISTERED", server.status().get("device_status"));
    }

    @Test
    public void anotherActionOrNoStoredTokenDoesNothing() throws Exception {
        Sdk2SwitchVpnMgr.SwitchVpn_BootBroadcastReceiver receiver = new Sdk2SwitchVpnMgr.SwitchVpn_BootBroadcastReceiver();
        installSdk();
        // SCREEN_ON is ignored even though a token is stored.
        receiver.onReceive(app, new Intent(Intent.ACTION_SCREEN_ON));

        // An empty stored token counts as no token, so BOOT_COMPLETED does nothing either.
        SharedPrefsHandler.save(Sdk2Helper.OFFLINE_TOKEN_KEY, "");
        receiver.onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));

        Thread.sleep(500);
        InitConfig config = DigitalTrackingSdkManager.instance().getInitConfig();
        // The config may be null or left over from an earlier test, but it must not point at this
        // server.
        assertTrue(config == null || !server.url().equals(config.getDigitalTrackingUrl()));
        assertEquals("STOPPED", server.status().get("vpn_status"));
    }

    private void installSdk() {
        SharedPrefsHandler.save(Sdk2Helper.OFFLINE_TOKEN_KEY, OFFLINE_TOKEN);
        // A null prepare result means VPN permission is already granted, so no consent screen is
        // needed.
        ShadowVpnService.setPrepareResult(null);
        DaggerComponentManager.init(app);
        // The SDK then treats the certificate as already installed.
        new CertificateProvider().setCertificateInstalled(true);
    }

    private void awaitVpnStatus(String status) throws InterruptedException {
        // Polls up to 200 times 50 ms, about 10 seconds.
        for (int i = 0; i < 200 && !status.equals(server.status().get("vpn_status")); i++) {
            Thread.sleep(50);
        }
        assertEquals(status, server.status().get("vpn_status"));
    }

    private BridgeReactContext reactContext() {
        // Every JS module request gets an emitter that records the event name, then its data, into
        // emitted.
        return new BridgeReactContext(app) {
            @Override
            public <T extends JavaScriptModule> T getJSModule(Class<T> jsInterface) {
                DeviceEventManagerModule.RCTDeviceEventEmitter emitter = (name, data) -> {
                    emitted.add(name);
                    emitted.add(data);
                };
                return jsInterface.cast(emitter);
            }
        };
    }
}
