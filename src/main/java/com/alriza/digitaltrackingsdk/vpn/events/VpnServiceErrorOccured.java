/*
 * Event for a VPN service error; it is always built as unsuccessful and carries a numeric error
 * code.
 */
package com.alriza.digitaltrackingsdk.vpn.events;

public class VpnServiceErrorOccured extends VpnServiceEvent{

    private int errorCode;

    public VpnServiceErrorOccured(int errorCode, Throwable t) {
        super(false, t);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
