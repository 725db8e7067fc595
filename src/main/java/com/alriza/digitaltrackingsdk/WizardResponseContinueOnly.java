/*
 * Like WizardResponse, but with continueInstall alone and no abort.
 */
package com.alriza.digitaltrackingsdk;

public interface WizardResponseContinueOnly {
    void continueInstall();

}
