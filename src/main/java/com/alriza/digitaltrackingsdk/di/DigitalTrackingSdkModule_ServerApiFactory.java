/*
 * Supplies a ServerApi through Dagger's Factory interface by calling the module's serverApi()
 * method. get() passes the stored module to provideInstance, which passes it to proxyServerApi,
 * where both the call and the null check happen.
 */
package com.alriza.digitaltrackingsdk.di;

import com.alriza.digitaltrackingsdk.api.ServerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DigitalTrackingSdkModule_ServerApiFactory implements Factory<ServerApi> {
  private final DigitalTrackingSdkModule module;

  public DigitalTrackingSdkModule_ServerApiFactory(DigitalTrackingSdkModule module) {
    this.module = module;
  }

  @Override
  public ServerApi get() {
    // This factory does no caching, so every call reaches the module.
    return provideInstance(module);
  }

  public static ServerApi provideInstance(DigitalTrackingSdkModule module) {
    return proxyServerApi(module);
  }

  public static DigitalTrackingSdkModule_ServerApiFactory create(DigitalTrackingSdkModule module) {
    return new DigitalTrackingSdkModule_ServerApiFactory(module);
  }

  public static ServerApi proxyServerApi(DigitalTrackingSdkModule instance) {
    return Preconditions.checkNotNull(instance.serverApi(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
