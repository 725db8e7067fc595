/*
 * Implements AppComponent by keeping one provider per binding and filling target objects through
 * their MembersInjector classes. initialize wraps each module factory in DoubleCheck.provider, so
 * a binding is built lazily on its first get and that same instance is returned afterwards for the
 * life of this component. Each public inject forwards to a private helper that pulls the needed
 * instances and sets them on the target one field at a time. The Builder gathers the two modules;
 * build falls back to a fresh DigitalTrackingSdkModule but requires AppModule, the only source of
 * Context.
 */
package com.alriza.digitaltrackingsdk.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.alriza.digitaltrackingsdk.CertificateActivity;
import com.alriza.digitaltrackingsdk.CertificateActivity_MembersInjector;
import com.alriza.digitaltrackingsdk.CertificateProvider;
import com.alriza.digitaltrackingsdk.CertificateProvider_MembersInjector;
import com.alriza.digitaltrackingsdk.DigitalTrackingSdkManager;
import com.alriza.digitaltrackingsdk.DigitalTrackingSdkManager_MembersInjector;
import com.alriza.digitaltrackingsdk.InstallationHelper;
import com.alriza.digitaltrackingsdk.InstallationHelperImpl;
import com.alriza.digitaltrackingsdk.InstallationHelperImpl_MembersInjector;
import com.alriza.digitaltrackingsdk.VpnControllerImpl;
import com.alriza.digitaltrackingsdk.VpnControllerImpl_MembersInjector;
import com.alriza.digitaltrackingsdk.api.DigitalTrackingEndpoint;
import com.alriza.digitaltrackingsdk.api.NetworkComponent;
import com.alriza.digitaltrackingsdk.api.NetworkComponent_MembersInjector;
import com.alriza.digitaltrackingsdk.api.ServerApi;
import com.alriza.digitaltrackingsdk.api.authentication.AuthenticateApi;
import com.alriza.digitaltrackingsdk.api.authentication.BasicAuthInterceptor;
import com.alriza.digitaltrackingsdk.api.authentication.BasicAuthInterceptor_MembersInjector;
import com.alriza.digitaltrackingsdk.api.authentication.DigitalTrackingAuth;
import com.alriza.digitaltrackingsdk.api.authentication.DigitalTrackingAuthComponent;
import com.alriza.digitaltrackingsdk.api.authentication.DigitalTrackingAuthComponent_MembersInjector;
import com.alriza.digitaltrackingsdk.api.authentication.DigitalTrackingAuthenticator;
import com.alriza.digitaltrackingsdk.api.authentication.DigitalTrackingAuthenticator_MembersInjector;
import com.alriza.digitaltrackingsdk.storage.StorageComponent;
import com.alriza.digitaltrackingsdk.storage.StorageComponent_MembersInjector;
import com.alriza.digitaltrackingsdk.storage.StorageInterface;
import com.alriza.digitaltrackingsdk.vpn.VpnController;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {
  // Assigned only in initialize, which the constructor runs, so no provider is null once the
  // component exists.
  private Provider<DigitalTrackingEndpoint> digitalTrackingEndpointProvider;

  // Context from AppModule; besides direct injection it feeds preferenceProvider, the only factory
  // here that takes another provider.
  private Provider<Context> providesApplicationProvider;

  private Provider<StorageInterface> storageInterfaceProvider;

  // Two auth bindings are kept apart: this AuthenticateApi one feeds DigitalTrackingAuthenticator,
  // while digitalTrackingAuthProvider (a Retrofit DigitalTrackingAuth) feeds
  // DigitalTrackingAuthComponent, though both targets expose an injectDigitalTrackingAuth method.
  private Provider<AuthenticateApi> authApiProvider;

  private Provider<DigitalTrackingAuth> digitalTrackingAuthProvider;

  private Provider<CertificateProvider> certificateProvider;

  private Provider<ServerApi> serverApiProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<SharedPreferences> preferenceProvider;

  private Provider<InstallationHelper> installationHelperProvider;

  private Provider<VpnController> dtVpnServiceProvider;

  // Private: only Builder.build calls it, after both modules are settled, so initialize sees
  // non-null builder fields.
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // No module method runs here; the factories only capture the module. The endpoint and
    // DigitalTrackingAuth methods, which read DigitalTrackingSdkManager's init config for a base
    // URL, run at first get, so their creation waits until something is injected.
    this.digitalTrackingEndpointProvider =
        DoubleCheck.provider(
            DigitalTrackingSdkModule_DigitalTrackingEndpointFactory.create(
                builder.digitalTrackingSdkModule));
    this.providesApplicationProvider =
        DoubleCheck.provider(AppModule_ProvidesApplicationFactory.create(builder.appModule));
    this.storageInterfaceProvider =
        DoubleCheck.provider(
            DigitalTrackingSdkModule_StorageInterfaceFactory.create(
                builder.digitalTrackingSdkModule));
    this.authApiProvider =
        DoubleCheck.provider(
            DigitalTrackingSdkModule_AuthApiFactory.create(builder.digitalTrackingSdkModule));
    this.digitalTrackingAuthProvider =
        DoubleCheck.provider(
            DigitalTrackingSdkModule_DigitalTrackingAuthFactory.create(
                builder.digitalTrackingSdkModule));
    this.certificateProvider =
        DoubleCheck.provider(
            DigitalTrackingSdkModule_CertificateProviderFactory.create(
                builder.digitalTrackingSdkModule));
    this.serverApiProvider =
        DoubleCheck.provider(
            DigitalTrackingSdkModule_ServerApiFactory.create(builder.digitalTrackingSdkModule));
    this.provideGsonProvider =
        DoubleCheck.provider(
            DigitalTrackingSdkModule_ProvideGsonFactory.create(builder.digitalTrackingSdkModule));
    // Must come after providesApplicationProvider is assigned, since that provider is passed in
    // here; placed earlier, the factory would receive null instead of the Context provider.
    this.preferenceProvider =
        DoubleCheck.provider(
            DigitalTrackingSdkModule_PreferenceFactory.create(
                builder.digitalTrackingSdkModule, providesApplicationProvider));
    this.installationHelperProvider =
        DoubleCheck.provider(
            DigitalTrackingSdkModule_InstallationHelperFactory.create(
                builder.digitalTrackingSdkModule));
    this.dtVpnServiceProvider =
        DoubleCheck.provider(
            DigitalTrackingSdkModule_DtVpnServiceFactory.create(builder.digitalTrackingSdkModule));
  }

  // Each public inject only forwards to its private helper and drops the returned instance, which
  // is the same object passed in.
  @Override
  public void inject(NetworkComponent networkComponent) {
    injectNetworkComponent(networkComponent);
  }

  @Override
  public void inject(DigitalTrackingAuthenticator digitalTrackingAuthenticator) {
    injectDigitalTrackingAuthenticator(digitalTrackingAuthenticator);
  }

  @Override
  public void inject(BasicAuthInterceptor basicAuthInterceptor) {
    injectBasicAuthInterceptor(basicAuthInterceptor);
  }

  @Override
  public void inject(DigitalTrackingAuthComponent digitalTrackingAuthComponent) {
    injectDigitalTrackingAuthComponent(digitalTrackingAuthComponent);
  }

  @Override
  public void inject(InstallationHelperImpl installationHelperImpl) {
    injectInstallationHelperImpl(installationHelperImpl);
  }

  @Override
  public void inject(StorageComponent storageComponent) {
    injectStorageComponent(storageComponent);
  }

  @Override
  public void inject(CertificateProvider certificateProvider) {
    injectCertificateProvider(certificateProvider);
  }

  @Override
  public void inject(DigitalTrackingSdkManager digitalTrackingSdkManager) {
    injectDigitalTrackingSdkManager(digitalTrackingSdkManager);
  }

  @Override
  public void inject(CertificateActivity certificateActivity) {
    injectCertificateActivity(certificateActivity);
  }

  @Override
  public void inject(VpnControllerImpl vpnControllerImpl) {
    injectVpnControllerImpl(vpnControllerImpl);
  }

  // The first call builds the Retrofit endpoint with its OkHttp client, retry interceptor and
  // authenticator, so DigitalTrackingSdkManager.instance().getInitConfig() must already return a
  // config holding the tracking URL.
  private NetworkComponent injectNetworkComponent(NetworkComponent instance) {
    NetworkComponent_MembersInjector.injectDigitalTrackingEndpoint(
        instance, digitalTrackingEndpointProvider.get());
    NetworkComponent_MembersInjector.injectContext(instance, providesApplicationProvider.get());
    return instance;
  }

  // Receives the AuthenticateApi singleton, which the module builds as a
  // DigitalTrackingAuthComponent, alongside the shared storage.
  private DigitalTrackingAuthenticator injectDigitalTrackingAuthenticator(
      DigitalTrackingAuthenticator instance) {
    DigitalTrackingAuthenticator_MembersInjector.injectStorageInterface(
        instance, storageInterfaceProvider.get());
    DigitalTrackingAuthenticator_MembersInjector.injectDigitalTrackingAuth(
        instance, authApiProvider.get());
    return instance;
  }

  private BasicAuthInterceptor injectBasicAuthInterceptor(BasicAuthInterceptor instance) {
    BasicAuthInterceptor_MembersInjector.injectStorageInterface(
        instance, storageInterfaceProvider.get());
    return instance;
  }

  // Here the first get builds the Retrofit DigitalTrackingAuth client, whose base URL also comes
  // from the SDK's init config at that moment.
  private DigitalTrackingAuthComponent injectDigitalTrackingAuthComponent(
      DigitalTrackingAuthComponent instance) {
    DigitalTrackingAuthComponent_MembersInjector.injectStorageInterface(
        instance, storageInterfaceProvider.get());
    DigitalTrackingAuthComponent_MembersInjector.injectDigitalTrackingAuth(
        instance, digitalTrackingAuthProvider.get());
    return instance;
  }

  // All four dependencies are singletons, so this helper shares storage, certificate provider and
  // server API with the other targets that use them.
  private InstallationHelperImpl injectInstallationHelperImpl(InstallationHelperImpl instance) {
    InstallationHelperImpl_MembersInjector.injectStorageInterface(
        instance, storageInterfaceProvider.get());
    InstallationHelperImpl_MembersInjector.injectCertificateProvider(
        instance, certificateProvider.get());
    InstallationHelperImpl_MembersInjector.injectServerApi(instance, serverApiProvider.get());
    InstallationHelperImpl_MembersInjector.injectContext(instance, providesApplicationProvider.get());
    return instance;
  }

  // The SharedPreferences here is the file named storage_component in private mode, opened through
  // the AppModule Context on first get; the Gson is a plain default instance.
  private StorageComponent injectStorageComponent(StorageComponent instance) {
    StorageComponent_MembersInjector.injectCtx(instance, providesApplicationProvider.get());
    StorageComponent_MembersInjector.injectGSON(instance, provideGsonProvider.get());
    StorageComponent_MembersInjector.injectPreferences(instance, preferenceProvider.get());
    return instance;
  }

  private CertificateProvider injectCertificateProvider(CertificateProvider instance) {
    CertificateProvider_MembersInjector.injectStorageInterface(
        instance, storageInterfaceProvider.get());
    return instance;
  }

  // The InstallationHelper and VpnController come from the module's factories (new
  // InstallationHelperImpl and VpnControllerImpl), cached so every manager injected by this
  // component gets the same pair.
  private DigitalTrackingSdkManager injectDigitalTrackingSdkManager(
      DigitalTrackingSdkManager instance) {
    DigitalTrackingSdkManager_MembersInjector.injectInstallationHelper(
        instance, installationHelperProvider.get());
    DigitalTrackingSdkManager_MembersInjector.injectStorageInterface(
        instance, storageInterfaceProvider.get());
    DigitalTrackingSdkManager_MembersInjector.injectVpnController(
        instance, dtVpnServiceProvider.get());
    DigitalTrackingSdkManager_MembersInjector.injectServerApi(instance, serverApiProvider.get());
    return instance;
  }

  // Shares the one CertificateProvider singleton with InstallationHelperImpl.
  private CertificateActivity injectCertificateActivity(CertificateActivity instance) {
    CertificateActivity_MembersInjector.injectCertificateProvider(
        instance, certificateProvider.get());
    return instance;
  }

  private VpnControllerImpl injectVpnControllerImpl(VpnControllerImpl instance) {
    VpnControllerImpl_MembersInjector.injectContext(instance, providesApplicationProvider.get());
    VpnControllerImpl_MembersInjector.injectServerApi(instance, serverApiProvider.get());
    VpnControllerImpl_MembersInjector.injectStorageInterface(
        instance, storageInterfaceProvider.get());
    return instance;
  }

  // Holds the modules until build; both setters throw NullPointerException on null through
  // Preconditions.checkNotNull, so a missing module can only come from never calling its setter.
  public static final class Builder {
    private AppModule appModule;

    private DigitalTrackingSdkModule digitalTrackingSdkModule;

    private Builder() {}

    public AppComponent build() {
      // A default DigitalTrackingSdkModule works because it has no constructor arguments or
      // fields.
      if (digitalTrackingSdkModule == null) {
        this.digitalTrackingSdkModule = new DigitalTrackingSdkModule();
      }
      // AppModule cannot be defaulted because it needs a Context; without it build throws
      // IllegalStateException naming the module class.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder digitalTrackingSdkModule(DigitalTrackingSdkModule digitalTrackingSdkModule) {
      this.digitalTrackingSdkModule = Preconditions.checkNotNull(digitalTrackingSdkModule);
      return this;
    }
  }
}
