/*
 * Fills the storage and auth-endpoint fields of a DigitalTrackingAuthComponent from their
 * providers, storage first.
 */
package com.alriza.digitaltrackingsdk.api.authentication;

import com.alriza.digitaltrackingsdk.storage.StorageInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DigitalTrackingAuthComponent_MembersInjector implements MembersInjector<DigitalTrackingAuthComponent> {
  private final Provider<StorageInterface> storageInterfaceProvider;

  private final Provider<DigitalTrackingAuth> digitalTrackingAuthProvider;

  public DigitalTrackingAuthComponent_MembersInjector(
      Provider<StorageInterface> storageInterfaceProvider,
      Provider<DigitalTrackingAuth> digitalTrackingAuthProvider) {
    this.storageInterfaceProvider = storageInterfaceProvider;
    this.digitalTrackingAuthProvider = digitalTrackingAuthProvider;
  }

  /**
   * create only keeps the two providers; nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<DigitalTrackingAuthComponent> create(
      Provider<StorageInterface> storageInterfaceProvider,
      Provider<DigitalTrackingAuth> digitalTrackingAuthProvider) {
    return new DigitalTrackingAuthComponent_MembersInjector(
        storageInterfaceProvider, digitalTrackingAuthProvider);
  }

  @Override
  public void injectMembers(DigitalTrackingAuthComponent instance) {
    // Both providers are asked on every call, so whether instances are shared is decided by their
    // bindings.
    injectStorageInterface(instance, storageInterfaceProvider.get());
    injectDigitalTrackingAuth(instance, digitalTrackingAuthProvider.get());
  }

  /**
   * These static writers set the package-visible fields directly and can be called without the
   * providers.
   */
  public static void injectStorageInterface(DigitalTrackingAuthComponent instance,
      StorageInterface storageInterface) {
    instance.storageInterface = storageInterface;
  }

  public static void injectDigitalTrackingAuth(DigitalTrackingAuthComponent instance,
      DigitalTrackingAuth digitalTrackingAuth) {
    instance.digitalTrackingAuth = digitalTrackingAuth;
  }
}
