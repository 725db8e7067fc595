/*
 * Mutable holder for three status strings, each with a plain getter and setter, mapped by Gson
 * from the keys cert_status, device_status and vpn_status.
 */
package com.alriza.digitaltrackingsdk.api.models;

import com.google.gson.annotations.SerializedName;

public class StatusResponse {

    /**
     * Null by default, so a key missing from the parsed JSON leaves its field null.
     */
    @SerializedName("cert_status")
    private String cert_status = null;

    @SerializedName("device_status")
    private String device_status = null;

    @SerializedName("vpn_status")
    private String vpn_status = null;

    public String getCert_status() {
        return cert_status;
    }

    public void setCert_status(String cert_status) {
        this.cert_status = cert_status;
    }


    public String getDevice_status() {
        return device_status;
    }

    public void setDevice_status(String device_status) {
        this.device_status = device_status;
    }

    public String getVpn_status() {
        return vpn_status;
    }

    public void setVpn_status(String vpn_status) {
        this.vpn_status = vpn_status;
    }
}
