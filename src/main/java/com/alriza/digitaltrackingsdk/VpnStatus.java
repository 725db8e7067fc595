/*
 * String constants naming VPN states.
 */
package com.alriza.digitaltrackingsdk;

public class VpnStatus {
    public static final String RUNNING = "RUNNING";
    public static final String STOPPED = "STOPPED";
    /**
     * The text stored here says STOPPED, not PAUSED, so compare against these constants rather
     * than literals.
     */
    public static final String HARD_PAUSED = "HARD_STOPPED";
    public static final String SOFT_PAUSED = "SOFT_STOPPED";
}
