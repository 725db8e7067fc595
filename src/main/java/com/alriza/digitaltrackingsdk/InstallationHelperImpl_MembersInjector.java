/*
 * Dagger member injector that sets four fields of an InstallationHelperImpl: storage, certificate
 * provider, server API and Android Context. Providers are stored at construction, and
 * injectMembers takes one value from each and passes it to a static setter that assigns the field
 * directly.
 */
package com.alriza.digitaltrackingsdk;

import android.content.Context;

import com.alriza.digitaltrackingsdk.api.ServerApi;
import com.alriza.digitaltrackingsdk.storage.StorageInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InstallationHelperImpl_MembersInjector implements MembersInjector<InstallationHelperImpl> {
  private final Provider<StorageInterface> storageInterfaceProvider;

  private final Provider<CertificateProvider> certificateProvider;

  private final Provider<ServerApi> serverApiProvider;

  private final Provider<Context> contextProvider;

  public InstallationHelperImpl_MembersInjector(Provider<StorageInterface> storageInterfaceProvider, Provider<CertificateProvider> certificateProvider, Provider<ServerApi> serverApiProvider, Provider<Context> contextProvider) {
    this.storageInterfaceProvider = storageInterfaceProvider;
    this.certificateProvider = certificateProvider;
    this.serverApiProvider = serverApiProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<InstallationHelperImpl> create(Provider<StorageInterface> storageInterfaceProvider, Provider<CertificateProvider> certificateProvider, Provider<ServerApi> serverApiProvider, Provider<Context> contextProvider) {
    return new InstallationHelperImpl_MembersInjector(storageInterfaceProvider, certificateProvider, serverApiProvider, contextProvider);
  }

  @Override
  public void injectMembers(InstallationHelperImpl instance) {
    // The order is storage, certificate provider, server API, then Context, with one get() per
    // provider per injection; whether instances are shared depends on how the providers are
    // scoped.
    injectStorageInterface(instance, storageInterfaceProvider.get());
    injectCertificateProvider(instance, certificateProvider.get());
    injectServerApi(instance, serverApiProvider.get());
    injectContext(instance, contextProvider.get());
  }

  public static void injectStorageInterface(InstallationHelperImpl instance,
      StorageInterface storageInterface) {
    instance.storageInterface = storageInterface;
  }

  public static void injectCertificateProvider(InstallationHelperImpl instance,
      CertificateProvider certificateProvider) {
    instance.certificateProvider = certificateProvider;
  }

  public static void injectServerApi(InstallationHelperImpl instance, ServerApi serverApi) {
    instance.serverApi = serverApi;
  }

  /**
   * Writing instance.context from here requires that field to be visible in this package; each
   * setter can also be called alone to set one field without the providers.
   */
  public static void injectContext(InstallationHelperImpl instance, Context context) {
    instance.context = context;
  }
}
