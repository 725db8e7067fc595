/*
 * Adapts the module's apiTokenStorage method to Dagger's Factory interface. get runs through
 * provideInstance and the proxy to the module, which builds a new ApiTokenImpl on each call. Reuse
 * comes only from the DoubleCheck wrapper the component places around this factory.
 */
package com.alriza.deviceusagesdk.di;

import com.alriza.deviceusagesdk.storage.ApiTokenStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceUsageSdkModule_ApiTokenStorageFactory implements Factory<ApiTokenStorage> {
  private final DeviceUsageSdkModule module;

  public DeviceUsageSdkModule_ApiTokenStorageFactory(DeviceUsageSdkModule module) {
    this.module = module;
  }

  @Override
  public ApiTokenStorage get() {
    return provideInstance(module);
  }

  public static ApiTokenStorage provideInstance(DeviceUsageSdkModule module) {
    return proxyApiTokenStorage(module);
  }

  public static DeviceUsageSdkModule_ApiTokenStorageFactory create(DeviceUsageSdkModule module) {
    return new DeviceUsageSdkModule_ApiTokenStorageFactory(module);
  }

  public static ApiTokenStorage proxyApiTokenStorage(DeviceUsageSdkModule instance) {
    // If the module returns null, this throws NullPointerException with the message below instead
    // of handing null to a consumer.
    return Preconditions.checkNotNull(
        instance.apiTokenStorage(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
