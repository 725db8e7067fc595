/*
 * Event reporting VPN revocation, passing its success flag and throwable to the parent.
 */
package com.alriza.digitaltrackingsdk.vpn.events;

public class VpnServiceRevoked extends VpnServiceEvent {
    public VpnServiceRevoked(boolean isSuccess, Throwable t) {
        super(isSuccess, t);
    }
}
