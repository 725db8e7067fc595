/*
 * Reports the outcome of a pause request: the success flag and throwable go to the parent, plus
 * whether the pause was hard and a resume delay.
 */
package com.alriza.digitaltrackingsdk.vpn.events;

public class VpnServicePauseResult extends VpnServiceEvent {

    private boolean isHardPause;
    private int timeToResume;

    public VpnServicePauseResult(boolean isSuccess, boolean isHardPause, int timeToResume, Throwable t) {
        super(isSuccess, t);
        this.isHardPause = isHardPause;
        // Both pause fields stay mutable through setters after construction.
        this.timeToResume = timeToResume;
    }

    public boolean isHardPause() {
        return isHardPause;
    }

    public void setHardPause(boolean hardPause) {
        isHardPause = hardPause;
    }

    public int getTimeToResume() {
        return timeToResume;
    }

    public void setTimeToResume(int timeToResume) {
        this.timeToResume = timeToResume;
    }
}
