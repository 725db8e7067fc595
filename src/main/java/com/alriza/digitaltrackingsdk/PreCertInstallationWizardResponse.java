package com.alriza.digitaltrackingsdk;

import com.alriza.digitaltrackingsdk.events.PreCertWizardInstallResult;

import org.greenrobot.eventbus.EventBus;

public class PreCertInstallationWizardResponse implements WizardResponse {
    @Override
    public void continueInstall() {
        EventBus.getDefault().post(new PreCertWizardInstallResult(true));
    }

    @Override
    public void abortInstall() {
        EventBus.getDefault().post(new PreCertWizardInstallResult(false));
    }
}
