/*
 * Dagger member injector that sets the Android Context, server API and storage fields of a
 * VpnControllerImpl. create() and the constructor only keep the providers. injectMembers resolves
 * each one and hands the value to a static setter that writes the field, so those fields must be
 * visible within the package.
 */
package com.alriza.digitaltrackingsdk;

import android.content.Context;

import com.alriza.digitaltrackingsdk.api.ServerApi;
import com.alriza.digitaltrackingsdk.storage.StorageInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VpnControllerImpl_MembersInjector implements MembersInjector<VpnControllerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<ServerApi> serverApiProvider;

  private final Provider<StorageInterface> storageInterfaceProvider;

  public VpnControllerImpl_MembersInjector(Provider<Context> contextProvider, Provider<ServerApi> serverApiProvider, Provider<StorageInterface> storageInterfaceProvider) {
    this.contextProvider = contextProvider;
    this.serverApiProvider = serverApiProvider;
    this.storageInterfaceProvider = storageInterfaceProvider;
  }

  public static MembersInjector<VpnControllerImpl> create(Provider<Context> contextProvider, Provider<ServerApi> serverApiProvider, Provider<StorageInterface> storageInterfaceProvider) {
    return new VpnControllerImpl_MembersInjector(contextProvider, serverApiProvider, storageInterfaceProvider);
  }

  @Override
  public void injectMembers(VpnControllerImpl instance) {
    // Context is set first, then the server API, then storage; a provider that throws in get()
    // leaves the later fields unset.
    injectContext(instance, contextProvider.get());
    injectServerApi(instance, serverApiProvider.get());
    injectStorageInterface(instance, storageInterfaceProvider.get());
  }

  /**
   * Can be called alone to set the Context field with a ready value.
   */
  public static void injectContext(VpnControllerImpl instance, Context context) {
    instance.context = context;
  }

  public static void injectServerApi(VpnControllerImpl instance, ServerApi serverApi) {
    instance.serverApi = serverApi;
  }

  public static void injectStorageInterface(VpnControllerImpl instance,
      StorageInterface storageInterface) {
    instance.storageInterface = storageInterface;
  }
}
