/*
 * Supplies a DigitalTrackingAuth through Dagger's Factory interface by calling the module's
 * digitalTrackingAuth() method. get() runs through provideInstance and then
 * proxyDigitalTrackingAuth. With the static pair, code that holds a module can get the value
 * without a factory object.
 */
package com.alriza.digitaltrackingsdk.di;

import com.alriza.digitaltrackingsdk.api.authentication.DigitalTrackingAuth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DigitalTrackingSdkModule_DigitalTrackingAuthFactory implements Factory<DigitalTrackingAuth> {
  private final DigitalTrackingSdkModule module;

  public DigitalTrackingSdkModule_DigitalTrackingAuthFactory(DigitalTrackingSdkModule module) {
    this.module = module;
  }

  @Override
  public DigitalTrackingAuth get() {
    return provideInstance(module);
  }

  public static DigitalTrackingAuth provideInstance(DigitalTrackingSdkModule module) {
    return proxyDigitalTrackingAuth(module);
  }

  public static DigitalTrackingSdkModule_DigitalTrackingAuthFactory create(
      DigitalTrackingSdkModule module) {
    return new DigitalTrackingSdkModule_DigitalTrackingAuthFactory(module);
  }

  public static DigitalTrackingAuth proxyDigitalTrackingAuth(DigitalTrackingSdkModule instance) {
    // checkNotNull turns a null result into a NullPointerException that carries this message.
    return Preconditions.checkNotNull(instance.digitalTrackingAuth(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
