/*
 * Reports the outcome of stopping the VPN service, forwarding the success flag and throwable
 * upward.
 */
package com.alriza.digitaltrackingsdk.vpn.events;

public class VpnServiceStopResult extends VpnServiceEvent {

    public VpnServiceStopResult(boolean isSuccess, Throwable t) {
        super(isSuccess, t);
    }
}
