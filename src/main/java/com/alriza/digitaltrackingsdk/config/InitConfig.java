package com.alriza.digitaltrackingsdk.config;

/**
 * SDK settings for init: the server's base URL, the auth token key and the offline token provider.
 * Instances are meant to be created through Builder.
 */
public class InitConfig {

    private String digitalTrackingUrl;
    private String authTokenKey;
    private AlrizaOfflineTokenProvider alrizaOfflineTokenProvider;

    public String getDigitalTrackingUrl() {
        return digitalTrackingUrl;
    }

    public void setDigitalTrackingUrl(String digitalTrackingUrl) {
        this.digitalTrackingUrl = digitalTrackingUrl;
    }

    public String getAuthTokenKey() {
        return authTokenKey;
    }

    public void setAuthTokenKey(String authTokenKey) {
        this.authTokenKey = authTokenKey;
    }

    public AlrizaOfflineTokenProvider getAlrizaOfflineTokenProvider() {
        return alrizaOfflineTokenProvider;
    }

    public void setAlrizaOfflineTokenProvider(AlrizaOfflineTokenProvider alrizaOfflineTokenProvider) {
        this.alrizaOfflineTokenProvider = alrizaOfflineTokenProvider;
    }

    public static class Builder {
        private String digitalTrackingUrl;
        private String authTokenKey;
        private AlrizaOfflineTokenProvider alrizaOfflineTokenProvider;

        public Builder setDigitalTrackingUrl(String digitalTrackingUrl) {
            this.digitalTrackingUrl = digitalTrackingUrl;
            return this;
        }

        public Builder setAuthTokenKey(String authTokenKey) {
            this.authTokenKey = authTokenKey;
            return this;
        }

        public Builder setAlrizaOfflineTokenProvider(AlrizaOfflineTokenProvider alrizaOfflineTokenProvider) {
            this.alrizaOfflineTokenProvider = alrizaOfflineTokenProvider;
            return this;
        }

        public InitConfig build() {
            InitConfig initConfig = new InitConfig();
            initConfig.setDigitalTrackingUrl(digitalTrackingUrl);
            initConfig.setAuthTokenKey(authTokenKey);
            initConfig.setAlrizaOfflineTokenProvider(alrizaOfflineTokenProvider);
            return initConfig;
        }
    }

}
