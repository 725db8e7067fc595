/*
 * Passes each get() straight to the module's provideDataPointsFactory, which constructs a new
 * DataPointsFactory each time. The component caches it, so there is one factory per component.
 */
package com.alriza.deviceusagesdk.di;

import com.alriza.deviceusagesdk.DataPointsFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceUsageSdkModule_ProvideDataPointsFactoryFactory
    implements Factory<DataPointsFactory> {
  private final DeviceUsageSdkModule module;

  public DeviceUsageSdkModule_ProvideDataPointsFactoryFactory(DeviceUsageSdkModule module) {
    this.module = module;
  }

  @Override
  public DataPointsFactory get() {
    return provideInstance(module);
  }

  public static DataPointsFactory provideInstance(DeviceUsageSdkModule module) {
    return proxyProvideDataPointsFactory(module);
  }

  public static DeviceUsageSdkModule_ProvideDataPointsFactoryFactory create(
      DeviceUsageSdkModule module) {
    return new DeviceUsageSdkModule_ProvideDataPointsFactoryFactory(module);
  }

  public static DataPointsFactory proxyProvideDataPointsFactory(DeviceUsageSdkModule instance) {
    // Null from the module is rejected with NullPointerException, so consumers can rely on a
    // non-null factory.
    return Preconditions.checkNotNull(
        instance.provideDataPointsFactory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
