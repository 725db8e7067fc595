package com.alriza.digitaltrackingsdk.vpn.config;

/**
 * The OS and SDK versions the device reports to the server.
 */
public class DeviceInfo {

    private final String osVersion;
    private final String sdkVersion;

    public DeviceInfo(String osVersion, String sdkVersion) {
        this.osVersion = osVersion;
        this.sdkVersion = sdkVersion;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }
}
