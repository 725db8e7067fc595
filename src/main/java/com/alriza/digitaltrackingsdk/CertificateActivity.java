package com.alriza.digitaltrackingsdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.security.KeyChain;

import java.nio.charset.StandardCharsets;

import javax.inject.Inject;

/**
 * Asks the system to install the server's CA certificate, records whether the user did, and
 * finishes.
 */
public class CertificateActivity extends Activity {
    private static final int INSTALL_CERTIFICATE = 1;
    private static final String CERTIFICATE_NAME = "Digital Tracking CA";

    @Inject
    CertificateProvider certificateProvider;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerComponentManager.getAppComponent().inject(this);
        if (savedInstanceState == null) {
            Intent install = KeyChain.createInstallIntent();
            install.putExtra(KeyChain.EXTRA_CERTIFICATE, certificateProvider.getCertificate().getBytes(StandardCharsets.US_ASCII));
            install.putExtra(KeyChain.EXTRA_NAME, CERTIFICATE_NAME);
            startActivityForResult(install, INSTALL_CERTIFICATE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == INSTALL_CERTIFICATE) {
            certificateProvider.setCertificateInstalled(resultCode == RESULT_OK);
            finish();
        }
    }
}
