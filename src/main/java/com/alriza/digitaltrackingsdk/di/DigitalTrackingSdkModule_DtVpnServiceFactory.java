/*
 * Supplies a VpnController through Dagger's Factory interface by calling the module's
 * dtVpnService() method. get() passes the stored module to provideInstance, which passes it to
 * proxyDtVpnService for the actual call.
 */
package com.alriza.digitaltrackingsdk.di;

import com.alriza.digitaltrackingsdk.vpn.VpnController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DigitalTrackingSdkModule_DtVpnServiceFactory implements Factory<VpnController> {
  private final DigitalTrackingSdkModule module;

  public DigitalTrackingSdkModule_DtVpnServiceFactory(DigitalTrackingSdkModule module) {
    this.module = module;
  }

  @Override
  public VpnController get() {
    return provideInstance(module);
  }

  public static VpnController provideInstance(DigitalTrackingSdkModule module) {
    return proxyDtVpnService(module);
  }

  public static DigitalTrackingSdkModule_DtVpnServiceFactory create(
      DigitalTrackingSdkModule module) {
    return new DigitalTrackingSdkModule_DtVpnServiceFactory(module);
  }

  public static VpnController proxyDtVpnService(DigitalTrackingSdkModule instance) {
    // A null from dtVpnService() fails here with a NullPointerException and never reaches callers.
    return Preconditions.checkNotNull(instance.dtVpnService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
