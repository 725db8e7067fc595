package com.alriza.digitaltrackingsdk.api.models;

import com.google.gson.annotations.SerializedName;

/**
 * The install reply: the CA certificate the device is to trust, as PEM text.
 */
public class InstallResponse {

    @SerializedName("certificate")
    private String certificate;

    public String getCertificate() {
        return certificate;
    }
}
