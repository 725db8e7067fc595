/*
 * Callbacks through which SDK operations report back: a completion result for init and for each
 * VPN action, a certificate-installed flag, and VPN errors.
 */
package com.alriza.digitaltrackingsdk;

public interface DigitalTrackingOperationsCallbacks {

    void onInitSdkComplete(OperationCompleteResult operationCompleteResult);

    void onVpnStartComplete(OperationCompleteResult operationCompleteResult);

    void onVpnStopComplete(OperationCompleteResult operationCompleteResult);

    void onVpnPauseComplete(OperationCompleteResult operationCompleteResult);

    void onIsCertInstalledComplete(boolean isInstalled);

    void onVpnPError(int errorType, Throwable throwable);

}
