/*
 * Continue-only wizard answer: continueInstall posts a PostVpnWizardInstallResult on the default
 * EventBus, and unlike WizardResponse there is no abort.
 */
package com.alriza.digitaltrackingsdk;

import com.alriza.digitaltrackingsdk.events.PostVpnWizardInstallResult;

import org.greenrobot.eventbus.EventBus;

public class PostVpnInstallationWizardResponse implements WizardResponseContinueOnly {
    @Override
    public void continueInstall() {
        EventBus.getDefault().post(new PostVpnWizardInstallResult());
    }
}
