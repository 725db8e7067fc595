package com.dorralix.app.sdk2;

import com.alriza.digitaltrackingsdk.DigitalTrackingOperationsCallbacks;
import com.alriza.digitaltrackingsdk.DigitalTrackingSdkManager;
import com.alriza.digitaltrackingsdk.InstallationStatus;
import com.alriza.digitaltrackingsdk.OnComplete;
import com.alriza.digitaltrackingsdk.OperationCompleteResult;
import com.alriza.digitaltrackingsdk.config.EnvironmentUrl;
import com.alriza.digitaltrackingsdk.config.InitConfig;
import com.dorralix.app.MainApplication;
import com.dorralix.app.infra.SharedPrefsHandler;
import com.dorralix.app.infra.TlnLog;
import com.facebook.react.bridge.Promise;

/**
 * Starts the digital-tracking SDK with the offline token the app stored, and resumes its VPN once
 * it is installed.
 */
public class Sdk2Helper {

    private static final Class<?> clazz = Sdk2Helper.class;
    public static final String OFFLINE_TOKEN_KEY = "SDK2_OFFLINE_TOKEN";
    public static final String AUTH_TOKEN_KEY = "dorralix-app";

    private static final DigitalTrackingOperationsCallbacks CALLBACKS = new DigitalTrackingOperationsCallbacks() {
        @Override
        public void onInitSdkComplete(OperationCompleteResult result) {
            log("onInitSdkComplete", result);
        }

        @Override
        public void onVpnStartComplete(OperationCompleteResult result) {
            log("onVpnStartComplete", result);
        }

        @Override
        public void onVpnStopComplete(OperationCompleteResult result) {
            log("onVpnStopComplete", result);
        }

        @Override
        public void onVpnPauseComplete(OperationCompleteResult result) {
            log("onVpnPauseComplete", result);
        }

        @Override
        public void onIsCertInstalledComplete(boolean isInstalled) {
            TlnLog.i(clazz, "onIsCertInstalledComplete", "isInstalled = " + isInstalled);
        }

        @Override
        public void onVpnPError(int errorType, Throwable throwable) {
            TlnLog.e(clazz, "onVpnPError", "errorType = " + errorType + ", " + throwable);
        }

        private void log(String method, OperationCompleteResult result) {
            if (result.isSuccess()) {
                TlnLog.i(clazz, method, "success");
            } else {
                TlnLog.e(clazz, method, "failed: " + result.getThrowable());
            }
        }
    };

    public static void initSdkWithTokenFromStorage() {
        if (SharedPrefsHandler.getString(OFFLINE_TOKEN_KEY).isEmpty()) {
            TlnLog.i(clazz, "initSdkWithTokenFromStorage", "no token in storage");
            return;
        }
        InitConfig initConfig = new InitConfig.Builder()
                .setDigitalTrackingUrl(EnvironmentUrl.PRODUCTION)
                .setAuthTokenKey(AUTH_TOKEN_KEY)
                .setAlrizaOfflineTokenProvider(() -> SharedPrefsHandler.getString(OFFLINE_TOKEN_KEY))
                .build();
        DigitalTrackingSdkManager.instance().init(MainApplication.getContext(), initConfig, CALLBACKS);
    }

    /**
     * Starts the VPN when neither the VPN permission nor the certificate is still required; the
     * promise resolves whether it did.
     */
    public static void resumeSdk2IfInstalled(final Promise promise, final OnComplete onComplete) {
        if (SharedPrefsHandler.getString(OFFLINE_TOKEN_KEY).isEmpty()) {
            TlnLog.i(clazz, "resumeSdk2IfInstalled", "no token in storage");
            settle(promise, onComplete, false, null);
            return;
        }
        DigitalTrackingSdkManager.instance().isInstallationRequired(new InstallationStatus() {
            @Override
            public void requiresInstallation(boolean vpnInstallationRequired, boolean certInstallationRequired) {
                boolean installed = !vpnInstallationRequired && !certInstallationRequired;
                TlnLog.i(clazz, "resumeSdk2IfInstalled", "installed = " + installed);
                if (installed) {
                    DigitalTrackingSdkManager.instance().start();
                }
                settle(promise, onComplete, installed, null);
            }

            @Override
            public void unexpectedError(String message) {
                TlnLog.e(clazz, "resumeSdk2IfInstalled", "unexpected error: " + message);
                settle(promise, onComplete, false, new IllegalStateException(message));
            }
        });
    }

    private static void settle(Promise promise, OnComplete onComplete, boolean resumed, Throwable error) {
        if (promise != null) {
            promise.resolve(resumed);
        }
        if (onComplete != null) {
            if (error == null) {
                onComplete.onSuccess();
            } else {
                onComplete.onFail(error);
            }
        }
    }
}
