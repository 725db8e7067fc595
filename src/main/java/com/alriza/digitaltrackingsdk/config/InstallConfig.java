/*
 * Holds a device id and tracking type built through the nested Builder, whose setters return the
 * builder for chaining; build runs validate, then copies both values into a new InstallConfig.
 * Values never set stay null.
 */
package com.alriza.digitaltrackingsdk.config;

public class InstallConfig {

    private String deviceId;
    private String trackingType;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getTrackingType() {
        return trackingType;
    }

    public void setTrackingType(String trackingType) {
        this.trackingType = trackingType;
    }

    public static class Builder {
        private String deviceId;
        private String trackingType;

        public Builder setDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public Builder setTrackingType(String trackingType) {
            this.trackingType = trackingType;
            return this;
        }

        /**
         * Each call returns a new object, so later setter calls on the builder don't change
         * configs already built.
         */
        public InstallConfig build() {
            validate();
            InstallConfig installConfig = new InstallConfig();
            installConfig.setDeviceId(deviceId);
            installConfig.setTrackingType(trackingType);
            return installConfig;
        }

        private void validate() {
            //TODO: Validation
        }
    }

}
