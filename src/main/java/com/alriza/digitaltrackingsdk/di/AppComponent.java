/*
 * Dagger component interface declaring field injection for ten SDK classes, drawing on the
 * bindings of AppModule and DigitalTrackingSdkModule. Each inject fills the fields of an object
 * the caller already built and does not create one. Objects injected from one component instance
 * share its singleton bindings.
 */
package com.alriza.digitaltrackingsdk.di;

import com.alriza.digitaltrackingsdk.CertificateActivity;
import com.alriza.digitaltrackingsdk.CertificateProvider;
import com.alriza.digitaltrackingsdk.DigitalTrackingSdkManager;
import com.alriza.digitaltrackingsdk.InstallationHelperImpl;
import com.alriza.digitaltrackingsdk.VpnControllerImpl;
import com.alriza.digitaltrackingsdk.api.NetworkComponent;
import com.alriza.digitaltrackingsdk.api.authentication.BasicAuthInterceptor;
import com.alriza.digitaltrackingsdk.api.authentication.DigitalTrackingAuthComponent;
import com.alriza.digitaltrackingsdk.api.authentication.DigitalTrackingAuthenticator;
import com.alriza.digitaltrackingsdk.storage.StorageComponent;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AppModule.class, DigitalTrackingSdkModule.class})
public interface AppComponent {

    void inject(NetworkComponent networkComponent);

    void inject(DigitalTrackingAuthenticator digitalTrackingAuthenticator);

    void inject(BasicAuthInterceptor basicAuthInterceptor);

    void inject(DigitalTrackingAuthComponent digitalTrackingAuthComponent);

    void inject(InstallationHelperImpl installationHelperImpl);

    void inject(StorageComponent storageComponent);

    void inject(CertificateProvider certificateProvider);

    void inject(DigitalTrackingSdkManager digitalTrackingSdkManager);

    void inject(CertificateActivity certificateActivity);

    void inject(VpnControllerImpl vpnControllerImpl);
}
