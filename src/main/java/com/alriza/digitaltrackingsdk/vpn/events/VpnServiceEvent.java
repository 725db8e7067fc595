package com.alriza.digitaltrackingsdk.vpn.events;

/**
 * Base of the VPN service events: whether the operation succeeded, and what ended it if not.
 */
public abstract class VpnServiceEvent {

    private final boolean isSuccess;
    private final Throwable throwable;

    public VpnServiceEvent(boolean isSuccess, Throwable throwable) {
        this.isSuccess = isSuccess;
        this.throwable = throwable;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public Throwable getThrowable() {
        return throwable;
    }
}
