package com.alriza.digitaltrackingsdk;

import com.alriza.digitaltrackingsdk.storage.StorageInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the storage field of a CertificateProvider from its provider.
 */
public final class CertificateProvider_MembersInjector implements MembersInjector<CertificateProvider> {
  private final Provider<StorageInterface> storageInterfaceProvider;

  public CertificateProvider_MembersInjector(Provider<StorageInterface> storageInterfaceProvider) {
    this.storageInterfaceProvider = storageInterfaceProvider;
  }

  public static MembersInjector<CertificateProvider> create(
      Provider<StorageInterface> storageInterfaceProvider) {
    return new CertificateProvider_MembersInjector(storageInterfaceProvider);
  }

  @Override
  public void injectMembers(CertificateProvider instance) {
    injectStorageInterface(instance, storageInterfaceProvider.get());
  }

  public static void injectStorageInterface(CertificateProvider instance,
      StorageInterface storageInterface) {
    instance.storageInterface = storageInterface;
  }
}
