/*
 * Sets the only injected field of a BasicAuthInterceptor, its storage, from a provider.
 */
package com.alriza.digitaltrackingsdk.api.authentication;

import com.alriza.digitaltrackingsdk.storage.StorageInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasicAuthInterceptor_MembersInjector implements MembersInjector<BasicAuthInterceptor> {
  private final Provider<StorageInterface> storageInterfaceProvider;

  public BasicAuthInterceptor_MembersInjector(
      Provider<StorageInterface> storageInterfaceProvider) {
    this.storageInterfaceProvider = storageInterfaceProvider;
  }

  /**
   * create only keeps the provider; storage is fetched when injectMembers runs, once for each
   * interceptor injected.
   */
  public static MembersInjector<BasicAuthInterceptor> create(
      Provider<StorageInterface> storageInterfaceProvider) {
    return new BasicAuthInterceptor_MembersInjector(storageInterfaceProvider);
  }

  @Override
  public void injectMembers(BasicAuthInterceptor instance) {
    injectStorageInterface(instance, storageInterfaceProvider.get());
  }

  /**
   * Writes the field directly, which relies on it being package-visible; it can be used without a
   * provider.
   */
  public static void injectStorageInterface(BasicAuthInterceptor instance,
      StorageInterface storageInterface) {
    instance.storageInterface = storageInterface;
  }
}
