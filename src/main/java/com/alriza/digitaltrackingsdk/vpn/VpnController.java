package com.alriza.digitaltrackingsdk.vpn;

/**
 * Starts, stops and pauses the VPN; each outcome is posted on EventBus as a vpn/events result.
 */
public interface VpnController {
    void start();

    void stop();

    void pause(boolean isHardPause, boolean isPayable, int timeToResume);
}
