/*
 * Base for tun2socks error events: it holds an error code, optional extra text and a service-down
 * flag, and builds a message from each subclass's base text.
 */
package com.alriza.digitaltrackingsdk.vpn.tun2socks_events;

public abstract class BaseDTVpnEvent {

    private int errorCode;
    private String appendToMessage;
    private boolean serviceIsDown;

    public BaseDTVpnEvent(int errorCode) { this.errorCode = errorCode; }
    public BaseDTVpnEvent(int errorCode, String appendToMessage) {
        this.errorCode = errorCode;
        this.appendToMessage = appendToMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    protected abstract String getBaseMessage();

    public String getMessage() {
        // With the one-argument constructor, appendToMessage stays null and prints as "null", so
        // code 3 on AllServersDown gives "Error Code = 3, Message = All socks servers aren't
        // reachable ; null".
        return String.format("Error Code = %s, Message = %s ; %s", errorCode, getBaseMessage(), appendToMessage);
    }

    public boolean isServiceDown() { return serviceIsDown; }
    public void setServiceIsDown(boolean isServiceDown) { this.serviceIsDown = isServiceDown; }

}
