/*
 * Dagger member injector for VPNActivity that sets its storageInterface field and its dtVpnService
 * field, which holds a VpnController, from two providers kept since construction.
 */
package com.alriza.digitaltrackingsdk;

import com.alriza.digitaltrackingsdk.storage.StorageInterface;
import com.alriza.digitaltrackingsdk.vpn.VpnController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VPNActivity_MembersInjector implements MembersInjector<VPNActivity> {
  private final Provider<StorageInterface> storageInterfaceProvider;

  private final Provider<VpnController> dtVpnServiceProvider;

  public VPNActivity_MembersInjector(Provider<StorageInterface> storageInterfaceProvider, Provider<VpnController> dtVpnServiceProvider) {
    this.storageInterfaceProvider = storageInterfaceProvider;
    this.dtVpnServiceProvider = dtVpnServiceProvider;
  }

  public static MembersInjector<VPNActivity> create(Provider<StorageInterface> storageInterfaceProvider, Provider<VpnController> dtVpnServiceProvider) {
    return new VPNActivity_MembersInjector(storageInterfaceProvider, dtVpnServiceProvider);
  }

  @Override
  public void injectMembers(VPNActivity instance) {
    // Storage is set before the VPN controller, with one get() per provider per call; if the first
    // get() throws, dtVpnService stays unset.
    injectStorageInterface(instance, storageInterfaceProvider.get());
    injectDtVpnService(instance, dtVpnServiceProvider.get());
  }

  public static void injectStorageInterface(VPNActivity instance,
      StorageInterface storageInterface) {
    instance.storageInterface = storageInterface;
  }

  /**
   * The static setters write the fields directly and can set one field with a ready value, without
   * the providers.
   */
  public static void injectDtVpnService(VPNActivity instance, VpnController dtVpnService) {
    instance.dtVpnService = dtVpnService;
  }
}
