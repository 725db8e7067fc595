/*
 * Wraps the module's sampleStorage method as a Factory. Each get() reaches the module and yields a
 * new SharedPrefsStorage, so only the component's caching makes sample storage shared across
 * workers and listeners.
 */
package com.alriza.deviceusagesdk.di;

import com.alriza.deviceusagesdk.storage.SampleStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceUsageSdkModule_SampleStorageFactory implements Factory<SampleStorage> {
  private final DeviceUsageSdkModule module;

  public DeviceUsageSdkModule_SampleStorageFactory(DeviceUsageSdkModule module) {
    this.module = module;
  }

  @Override
  public SampleStorage get() {
    return provideInstance(module);
  }

  public static SampleStorage provideInstance(DeviceUsageSdkModule module) {
    return proxySampleStorage(module);
  }

  public static DeviceUsageSdkModule_SampleStorageFactory create(DeviceUsageSdkModule module) {
    return new DeviceUsageSdkModule_SampleStorageFactory(module);
  }

  public static SampleStorage proxySampleStorage(DeviceUsageSdkModule instance) {
    // Rejects a null storage from the module with NullPointerException and this message.
    return Preconditions.checkNotNull(
        instance.sampleStorage(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
