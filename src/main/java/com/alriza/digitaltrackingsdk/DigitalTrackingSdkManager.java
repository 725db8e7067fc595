package com.alriza.digitaltrackingsdk;

import android.content.Context;

import com.alriza.digitaltrackingsdk.api.ServerApi;
import com.alriza.digitaltrackingsdk.config.InitConfig;
import com.alriza.digitaltrackingsdk.storage.StorageInterface;
import com.alriza.digitaltrackingsdk.vpn.VpnController;
import com.alriza.digitaltrackingsdk.vpn.events.VpnServiceErrorOccured;
import com.alriza.digitaltrackingsdk.vpn.events.VpnServicePauseResult;
import com.alriza.digitaltrackingsdk.vpn.events.VpnServiceStopResult;
import com.alriza.digitaltrackingsdk.vpn.events.VpnStartResult;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import javax.inject.Inject;

/**
 * The SDK's entry point: init, then VPN control and installation; results reach the callbacks
 * given to init.
 */
public class DigitalTrackingSdkManager {
    private static final String TAG = DigitalTrackingSdkManager.class.getName();
    private static DigitalTrackingSdkManager instance;

    @Inject
    InstallationHelper installationHelper;
    @Inject
    StorageInterface storageInterface;
    @Inject
    VpnController vpnController;
    @Inject
    ServerApi serverApi;

    private InitConfig initConfig;
    private DigitalTrackingOperationsCallbacks callbacks;

    public static synchronized DigitalTrackingSdkManager instance() {
        if (instance == null) {
            instance = new DigitalTrackingSdkManager();
        }
        return instance;
    }

    public void init(Context context, InitConfig initConfig, DigitalTrackingOperationsCallbacks callbacks) {
        // The config is kept first: the component reads the server URL from it.
        this.initConfig = initConfig;
        this.callbacks = callbacks;
        try {
            DaggerComponentManager.init(context);
            DaggerComponentManager.getAppComponent().inject(this);
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
            DTLogger.info(TAG, "init: done");
            callbacks.onInitSdkComplete(new OperationCompleteResult(true, null));
        } catch (Exception e) {
            DTLogger.error(TAG, "init: " + e.getMessage());
            callbacks.onInitSdkComplete(new OperationCompleteResult(false, e));
        }
    }

    public InitConfig getInitConfig() {
        return initConfig;
    }

    public void start() {
        vpnController.start();
    }

    public void stop() {
        vpnController.stop();
    }

    public void pause(boolean isHardPause, boolean isPayable, int timeToResume) {
        vpnController.pause(isHardPause, isPayable, timeToResume);
    }

    public void isInstallationRequired(InstallationStatus installationStatus) {
        installationHelper.isInstallationRequired(installationStatus);
    }

    public void install(DigitalTrackingInstallWizardCallbacks wizardCallbacks) {
        installationHelper.install(wizardCallbacks);
    }

    public void isCertInstalled() {
        installationHelper.isCertInstalledAndRequired(callbacks);
    }

    @Subscribe
    public void onVpnStartResult(VpnStartResult result) {
        callbacks.onVpnStartComplete(new OperationCompleteResult(result.isSuccess(), result.getThrowable()));
    }

    @Subscribe
    public void onVpnStopResult(VpnServiceStopResult result) {
        callbacks.onVpnStopComplete(new OperationCompleteResult(result.isSuccess(), result.getThrowable()));
    }

    @Subscribe
    public void onVpnPauseResult(VpnServicePauseResult result) {
        callbacks.onVpnPauseComplete(new OperationCompleteResult(result.isSuccess(), result.getThrowable()));
    }

    @Subscribe
    public void onVpnError(VpnServiceErrorOccured error) {
        callbacks.onVpnPError(error.getErrorCode(), error.getThrowable());
    }
}
