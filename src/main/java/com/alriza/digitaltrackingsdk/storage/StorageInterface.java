package com.alriza.digitaltrackingsdk.storage;

/**
 * What the SDK keeps on the device: its tokens, the VPN status and the server's certificate.
 */
public interface StorageInterface {
    String getAccessToken();

    void setAccessToken(String accessToken);

    String getOfflineToken();

    void setOfflineToken(String offlineToken);

    /**
     * One of VpnStatus' constants, or null before the VPN was first started.
     */
    String getVpnStatus();

    void setVpnStatus(String vpnStatus);

    String getCertificate();

    void setCertificate(String certificate);

    boolean isCertificateInstalled();

    void setCertificateInstalled(boolean isInstalled);
}
