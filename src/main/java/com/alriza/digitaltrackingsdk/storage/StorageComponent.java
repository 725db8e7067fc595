package com.alriza.digitaltrackingsdk.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.alriza.digitaltrackingsdk.DaggerComponentManager;
import com.google.gson.Gson;

import javax.inject.Inject;

/**
 * Keeps the SDK's values in the injected SharedPreferences; each write is applied at once.
 */
public class StorageComponent implements StorageInterface {

    private static final String ACCESS_TOKEN = "access_token";
    private static final String OFFLINE_TOKEN = "offline_token";
    private static final String VPN_STATUS = "vpn_status";
    private static final String CERTIFICATE = "certificate";
    private static final String CERTIFICATE_INSTALLED = "certificate_installed";

    @Inject
    Context ctx;
    @Inject
    Gson GSON;
    @Inject
    SharedPreferences preferences;

    public StorageComponent() {
        DaggerComponentManager.getAppComponent().inject(this);
    }

    @Override
    public String getAccessToken() {
        return preferences.getString(ACCESS_TOKEN, null);
    }

    @Override
    public void setAccessToken(String accessToken) {
        preferences.edit().putString(ACCESS_TOKEN, accessToken).apply();
    }

    @Override
    public String getOfflineToken() {
        return preferences.getString(OFFLINE_TOKEN, null);
    }

    @Override
    public void setOfflineToken(String offlineToken) {
        preferences.edit().putString(OFFLINE_TOKEN, offlineToken).apply();
    }

    @Override
    public String getVpnStatus() {
        return preferences.getString(VPN_STATUS, null);
    }

    @Override
    public void setVpnStatus(String vpnStatus) {
        preferences.edit().putString(VPN_STATUS, vpnStatus).apply();
    }

    @Override
    public String getCertificate() {
        return preferences.getString(CERTIFICATE, null);
    }

    @Override
    public void setCertificate(String certificate) {
        preferences.edit().putString(CERTIFICATE, certificate).apply();
    }

    @Override
    public boolean isCertificateInstalled() {
        return preferences.getBoolean(CERTIFICATE_INSTALLED, false);
    }

    @Override
    public void setCertificateInstalled(boolean isInstalled) {
        preferences.edit().putBoolean(CERTIFICATE_INSTALLED, isInstalled).apply();
    }
}
