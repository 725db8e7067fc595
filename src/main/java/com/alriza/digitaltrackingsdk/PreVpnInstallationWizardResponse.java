package com.alriza.digitaltrackingsdk;

import com.alriza.digitaltrackingsdk.events.PreVpnWizardInstallResult;

import org.greenrobot.eventbus.EventBus;

public class PreVpnInstallationWizardResponse implements WizardResponse {
    @Override
    public void continueInstall() {
        EventBus.getDefault().post(new PreVpnWizardInstallResult(true));
    }

    @Override
    public void abortInstall() {
        EventBus.getDefault().post(new PreVpnWizardInstallResult(false));
    }
}
