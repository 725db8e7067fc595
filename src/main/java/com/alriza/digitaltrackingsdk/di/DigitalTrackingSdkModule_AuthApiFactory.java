/*
 * Supplies an AuthenticateApi by calling the module's authApi() method, behind Dagger's Factory
 * interface. get() forwards the stored module to provideInstance, which forwards it to
 * proxyAuthApi. The static pair lets code that already has a module get the value without building
 * a factory.
 */
package com.alriza.digitaltrackingsdk.di;

import com.alriza.digitaltrackingsdk.api.authentication.AuthenticateApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DigitalTrackingSdkModule_AuthApiFactory implements Factory<AuthenticateApi> {
  private final DigitalTrackingSdkModule module;

  public DigitalTrackingSdkModule_AuthApiFactory(DigitalTrackingSdkModule module) {
    this.module = module;
  }

  @Override
  public AuthenticateApi get() {
    return provideInstance(module);
  }

  public static AuthenticateApi provideInstance(DigitalTrackingSdkModule module) {
    return proxyAuthApi(module);
  }

  public static DigitalTrackingSdkModule_AuthApiFactory create(DigitalTrackingSdkModule module) {
    return new DigitalTrackingSdkModule_AuthApiFactory(module);
  }

  public static AuthenticateApi proxyAuthApi(DigitalTrackingSdkModule instance) {
    // A null from authApi() throws a NullPointerException here with this message, so it never
    // reaches a consumer.
    return Preconditions.checkNotNull(instance.authApi(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
