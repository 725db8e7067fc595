/*
 * Reports whether starting the VPN succeeded, forwarding the flag and throwable to the parent.
 */
package com.alriza.digitaltrackingsdk.vpn.events;

public class VpnStartResult extends VpnServiceEvent {

    public VpnStartResult(boolean isSuccess, Throwable t) {
        super(isSuccess, t);
    }
}
