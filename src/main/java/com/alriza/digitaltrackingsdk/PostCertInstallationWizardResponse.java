/*
 * Continue-only wizard answer: continueInstall posts a PostCertWizardInstallResult on the default
 * EventBus, and unlike WizardResponse there is no abort.
 */
package com.alriza.digitaltrackingsdk;

import com.alriza.digitaltrackingsdk.events.PostCertWizardInstallResult;

import org.greenrobot.eventbus.EventBus;

public class PostCertInstallationWizardResponse implements WizardResponseContinueOnly {
    @Override
    public void continueInstall() {
        EventBus.getDefault().post(new PostCertWizardInstallResult());
    }
}
