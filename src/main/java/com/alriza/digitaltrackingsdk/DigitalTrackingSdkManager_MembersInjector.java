/*
 * Dagger member injector that fills four fields of a DigitalTrackingSdkManager: installation
 * helper, storage, VPN controller and server API. The constructor and create() only keep the
 * providers. injectMembers resolves each provider and passes the value to a static setter that
 * assigns the field directly, so those fields must be visible inside this package.
 */
package com.alriza.digitaltrackingsdk;

import com.alriza.digitaltrackingsdk.api.ServerApi;
import com.alriza.digitaltrackingsdk.storage.StorageInterface;
import com.alriza.digitaltrackingsdk.vpn.VpnController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DigitalTrackingSdkManager_MembersInjector implements MembersInjector<DigitalTrackingSdkManager> {
  private final Provider<InstallationHelper> installationHelperProvider;

  private final Provider<StorageInterface> storageInterfaceProvider;

  private final Provider<VpnController> vpnControllerProvider;

  private final Provider<ServerApi> serverApiProvider;

  public DigitalTrackingSdkManager_MembersInjector(Provider<InstallationHelper> installationHelperProvider, Provider<StorageInterface> storageInterfaceProvider, Provider<VpnController> vpnControllerProvider, Provider<ServerApi> serverApiProvider) {
    this.installationHelperProvider = installationHelperProvider;
    this.storageInterfaceProvider = storageInterfaceProvider;
    this.vpnControllerProvider = vpnControllerProvider;
    this.serverApiProvider = serverApiProvider;
  }

  /**
   * Static factory with the same effect as the constructor; nothing is resolved until
   * injectMembers runs.
   */
  public static MembersInjector<DigitalTrackingSdkManager> create(Provider<InstallationHelper> installationHelperProvider, Provider<StorageInterface> storageInterfaceProvider, Provider<VpnController> vpnControllerProvider, Provider<ServerApi> serverApiProvider) {
    return new DigitalTrackingSdkManager_MembersInjector(installationHelperProvider, storageInterfaceProvider, vpnControllerProvider, serverApiProvider);
  }

  @Override
  public void injectMembers(DigitalTrackingSdkManager instance) {
    // Fields are set in the order installation helper, storage, VPN controller, server API, with
    // one get() each per call; if a get() throws, the fields after it stay unset.
    injectInstallationHelper(instance, installationHelperProvider.get());
    injectStorageInterface(instance, storageInterfaceProvider.get());
    injectVpnController(instance, vpnControllerProvider.get());
    injectServerApi(instance, serverApiProvider.get());
  }

  /**
   * The static setters can also be called alone to set one field with a ready value, bypassing the
   * providers.
   */
  public static void injectInstallationHelper(DigitalTrackingSdkManager instance,
      InstallationHelper installationHelper) {
    instance.installationHelper = installationHelper;
  }

  public static void injectStorageInterface(DigitalTrackingSdkManager instance,
      StorageInterface storageInterface) {
    instance.storageInterface = storageInterface;
  }

  public static void injectVpnController(DigitalTrackingSdkManager instance,
      VpnController vpnController) {
    instance.vpnController = vpnController;
  }

  public static void injectServerApi(DigitalTrackingSdkManager instance, ServerApi serverApi) {
    instance.serverApi = serverApi;
  }
}
