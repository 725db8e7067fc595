/*
 * Event whose fixed base message says no socks server is reachable; the parent combines it with
 * the error code and optional extra text.
 */
package com.alriza.digitaltrackingsdk.vpn.tun2socks_events;

public class AllServersDown extends BaseDTVpnEvent {

    public AllServersDown(int errorCode, String appendToMessage) {
        super(errorCode, appendToMessage);
    }

    public AllServersDown(int errorCode) {
        super(errorCode);
    }

    @Override
    public String getBaseMessage() {
        return "All socks servers aren't reachable";
    }
}
