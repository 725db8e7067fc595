package com.alriza.digitaltrackingsdk;

import android.content.Context;
import android.content.Intent;
import android.net.VpnService;

import com.alriza.digitaltrackingsdk.api.ServerApi;
import com.alriza.digitaltrackingsdk.api.models.InstallApiResponse;
import com.alriza.digitaltrackingsdk.events.PostCertWizardInstallResult;
import com.alriza.digitaltrackingsdk.events.PostVpnWizardInstallResult;
import com.alriza.digitaltrackingsdk.events.PreCertWizardInstallResult;
import com.alriza.digitaltrackingsdk.events.PreVpnWizardInstallResult;
import com.alriza.digitaltrackingsdk.storage.StorageInterface;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import javax.inject.Inject;

/**
 * Registers the device with the server and walks the app through the install wizard: the VPN
 * permission, then the CA certificate, each only when still needed.
 */
public class InstallationHelperImpl implements InstallationHelper {
    private static final String TAG = InstallationHelperImpl.class.getName();

    @Inject
    StorageInterface storageInterface;
    @Inject
    CertificateProvider certificateProvider;
    @Inject
    ServerApi serverApi;
    @Inject
    Context context;

    private DigitalTrackingInstallWizardCallbacks wizardCallbacks;
    private boolean vpnStepPending;
    private boolean certStepPending;

    public InstallationHelperImpl() {
        DaggerComponentManager.getAppComponent().inject(this);
    }

    @Override
    public void isInstallationRequired(InstallationStatus wizardStatus) {
        try {
            wizardStatus.requiresInstallation(isVpnPermissionRequired(), !certificateProvider.isCertificateInstalled());
        } catch (Exception e) {
            DTLogger.error(TAG, "isInstallationRequired: " + e.getMessage());
            wizardStatus.unexpectedError(e.getMessage());
        }
    }

    @Override
    public void install(final DigitalTrackingInstallWizardCallbacks callbacks) {
        // postInstall blocks, so the device is registered off the calling thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                InstallApiResponse response = serverApi.postInstall();
                if (!response.isSuccess() || response.getInstallResponse() == null) {
                    DTLogger.error(TAG, "install: " + response);
                    callbacks.onInstallationComplete(new OperationCompleteResult(false, response.getThrowable() != null
                            ? response.getThrowable() : new IllegalStateException("install failed: " + response)));
                    return;
                }
                storageInterface.setCertificate(response.getInstallResponse().getCertificate());
                startWizard(callbacks);
            }
        }).start();
    }

    @Override
    public void isCertInstalledAndRequired(DigitalTrackingOperationsCallbacks callback) {
        callback.onIsCertInstalledComplete(certificateProvider.isCertificateInstalled());
    }

    @Override
    public void setServerApi(ServerApi serverApi) {
        this.serverApi = serverApi;
    }

    private synchronized void startWizard(DigitalTrackingInstallWizardCallbacks callbacks) {
        wizardCallbacks = callbacks;
        vpnStepPending = isVpnPermissionRequired();
        certStepPending = !certificateProvider.isCertificateInstalled();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        nextStep();
    }

    private void nextStep() {
        if (vpnStepPending) {
            wizardCallbacks.onPreVpnInstallation(new PreVpnInstallationWizardResponse());
        } else if (certStepPending) {
            wizardCallbacks.onPreCertInstallation(new PreCertInstallationWizardResponse());
        } else if (isVpnPermissionRequired() || !certificateProvider.isCertificateInstalled()) {
            complete(new OperationCompleteResult(false, new IllegalStateException("VPN permission or certificate not granted")));
        } else {
            complete(new OperationCompleteResult(true, null));
        }
    }

    private void complete(OperationCompleteResult result) {
        EventBus.getDefault().unregister(this);
        wizardCallbacks.onInstallationComplete(result);
    }

    @Subscribe
    public synchronized void onPreVpnResult(PreVpnWizardInstallResult result) {
        if (!result.isSuccess()) {
            complete(new OperationCompleteResult(false, new IllegalStateException("VPN installation aborted")));
            return;
        }
        Intent permission = VpnService.prepare(context);
        if (permission != null) {
            context.startActivity(permission.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
        wizardCallbacks.onPostVpnInstallation(new PostVpnInstallationWizardResponse());
    }

    @Subscribe
    public synchronized void onPostVpnResult(PostVpnWizardInstallResult result) {
        vpnStepPending = false;
        nextStep();
    }

    @Subscribe
    public synchronized void onPreCertResult(PreCertWizardInstallResult result) {
        if (!result.isSuccess()) {
            complete(new OperationCompleteResult(false, new IllegalStateException("Certificate installation aborted")));
            return;
        }
        context.startActivity(new Intent(context, CertificateActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        wizardCallbacks.onPostCertInstallation(new PostCertInstallationWizardResponse());
    }

    @Subscribe
    public synchronized void onPostCertResult(PostCertWizardInstallResult result) {
        certStepPending = false;
        nextStep();
    }

    private boolean isVpnPermissionRequired() {
        return VpnService.prepare(context) != null;
    }
}
