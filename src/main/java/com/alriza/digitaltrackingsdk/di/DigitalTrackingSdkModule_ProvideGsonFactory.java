package com.alriza.digitaltrackingsdk.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies Gson from the module on each get().
 */
public final class DigitalTrackingSdkModule_ProvideGsonFactory implements Factory<Gson> {
  private final DigitalTrackingSdkModule module;

  public DigitalTrackingSdkModule_ProvideGsonFactory(DigitalTrackingSdkModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideInstance(module);
  }

  public static Gson provideInstance(DigitalTrackingSdkModule module) {
    return proxyProvideGson(module);
  }

  public static DigitalTrackingSdkModule_ProvideGsonFactory create(DigitalTrackingSdkModule module) {
    return new DigitalTrackingSdkModule_ProvideGsonFactory(module);
  }

  public static Gson proxyProvideGson(DigitalTrackingSdkModule instance) {
    return Preconditions.checkNotNull(instance.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
