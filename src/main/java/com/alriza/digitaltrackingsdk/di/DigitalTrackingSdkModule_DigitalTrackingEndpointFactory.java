/*
 * Supplies a DigitalTrackingEndpoint through Dagger's Factory interface, taken from the module's
 * digitalTrackingEndpoint() method. The call goes from get() to provideInstance to
 * proxyDigitalTrackingEndpoint, and each step only forwards the stored module.
 */
package com.alriza.digitaltrackingsdk.di;

import com.alriza.digitaltrackingsdk.api.DigitalTrackingEndpoint;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DigitalTrackingSdkModule_DigitalTrackingEndpointFactory implements Factory<DigitalTrackingEndpoint> {
  private final DigitalTrackingSdkModule module;

  public DigitalTrackingSdkModule_DigitalTrackingEndpointFactory(DigitalTrackingSdkModule module) {
    this.module = module;
  }

  @Override
  public DigitalTrackingEndpoint get() {
    // Nothing is memoized here, so two get() calls make two module calls; whether they return the
    // same object depends on the module.
    return provideInstance(module);
  }

  public static DigitalTrackingEndpoint provideInstance(DigitalTrackingSdkModule module) {
    return proxyDigitalTrackingEndpoint(module);
  }

  public static DigitalTrackingSdkModule_DigitalTrackingEndpointFactory create(
      DigitalTrackingSdkModule module) {
    return new DigitalTrackingSdkModule_DigitalTrackingEndpointFactory(module);
  }

  public static DigitalTrackingEndpoint proxyDigitalTrackingEndpoint(
      DigitalTrackingSdkModule instance) {
    return Preconditions.checkNotNull(instance.digitalTrackingEndpoint(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
