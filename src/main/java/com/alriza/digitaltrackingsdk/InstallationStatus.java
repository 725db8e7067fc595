/*
 * Reports which installs are needed, or an unexpected error message.
 */
package com.alriza.digitaltrackingsdk;

public interface InstallationStatus {
    void requiresInstallation(boolean vpnInstallationRequired, boolean certInstallationRequired);
    void unexpectedError(String message);
}
