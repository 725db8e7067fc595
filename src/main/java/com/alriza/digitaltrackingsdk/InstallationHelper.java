/*
 * Contract for installation checks and the install flow; results come back through the given
 * status, wizard or operations callback rather than return values.
 */
package com.alriza.digitaltrackingsdk;

import com.alriza.digitaltrackingsdk.api.ServerApi;

public interface InstallationHelper {
    void isInstallationRequired(InstallationStatus wizardStatus);

    void install(DigitalTrackingInstallWizardCallbacks callbacks);

    void isCertInstalledAndRequired(DigitalTrackingOperationsCallbacks callback);

    public void setServerApi(ServerApi serverApi);
}
