package com.alriza.digitaltrackingsdk;

/**
 * The app's side of the install wizard: one call before and one after each step that is needed,
 * then the completion.
 */
public interface DigitalTrackingInstallWizardCallbacks {

    void onPreVpnInstallation(WizardResponse response);

    void onPostVpnInstallation(WizardResponseContinueOnly response);

    void onPreCertInstallation(WizardResponse response);

    void onPostCertInstallation(WizardResponseContinueOnly response);

    void onInstallationComplete(OperationCompleteResult operationCompleteResult);
}
