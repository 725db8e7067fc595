package com.alriza.digitaltrackingsdk;

import com.alriza.digitaltrackingsdk.storage.StorageInterface;

import javax.inject.Inject;

/**
 * The certificate the server sent, as kept in storage, and whether the user installed it.
 */
public class CertificateProvider {

    @Inject
    StorageInterface storageInterface;

    public CertificateProvider() {
        DaggerComponentManager.getAppComponent().inject(this);
    }

    public String getCertificate() {
        return storageInterface.getCertificate();
    }

    public boolean isCertificateInstalled() {
        return storageInterface.isCertificateInstalled();
    }

    public void setCertificateInstalled(boolean isInstalled) {
        storageInterface.setCertificateInstalled(isInstalled);
    }
}
