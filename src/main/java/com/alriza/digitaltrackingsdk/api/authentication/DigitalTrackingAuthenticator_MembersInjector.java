/*
 * Sets two fields on a DigitalTrackingAuthenticator from providers: its storage and its
 * digitalTrackingAuth. digitalTrackingAuth is typed as the AuthenticateApi interface rather than
 * the Retrofit auth endpoint, so any AuthenticateApi binding, such as
 * DigitalTrackingAuthComponent, can fill it.
 */
package com.alriza.digitaltrackingsdk.api.authentication;

import com.alriza.digitaltrackingsdk.storage.StorageInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DigitalTrackingAuthenticator_MembersInjector implements MembersInjector<DigitalTrackingAuthenticator> {
  private final Provider<StorageInterface> storageInterfaceProvider;

  private final Provider<AuthenticateApi> digitalTrackingAuthProvider;

  public DigitalTrackingAuthenticator_MembersInjector(
      Provider<StorageInterface> storageInterfaceProvider,
      Provider<AuthenticateApi> digitalTrackingAuthProvider) {
    this.storageInterfaceProvider = storageInterfaceProvider;
    this.digitalTrackingAuthProvider = digitalTrackingAuthProvider;
  }

  /**
   * create only stores the providers; each is asked for a value once per injectMembers call.
   */
  public static MembersInjector<DigitalTrackingAuthenticator> create(
      Provider<StorageInterface> storageInterfaceProvider,
      Provider<AuthenticateApi> digitalTrackingAuthProvider) {
    return new DigitalTrackingAuthenticator_MembersInjector(
        storageInterfaceProvider, digitalTrackingAuthProvider);
  }

  @Override
  public void injectMembers(DigitalTrackingAuthenticator instance) {
    // Storage is set before the auth API; each provider decides whether it hands back a shared
    // instance or a new one.
    injectStorageInterface(instance, storageInterfaceProvider.get());
    injectDigitalTrackingAuth(instance, digitalTrackingAuthProvider.get());
  }

  public static void injectStorageInterface(DigitalTrackingAuthenticator instance,
      StorageInterface storageInterface) {
    instance.storageInterface = storageInterface;
  }

  /**
   * Writes the field directly, which relies on it being package-visible; despite its name, the
   * parameter is any AuthenticateApi, not the Retrofit auth endpoint.
   */
  public static void injectDigitalTrackingAuth(DigitalTrackingAuthenticator instance,
      AuthenticateApi digitalTrackingAuth) {
    instance.digitalTrackingAuth = digitalTrackingAuth;
  }
}
