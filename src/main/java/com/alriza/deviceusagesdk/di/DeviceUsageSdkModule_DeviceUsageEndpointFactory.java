/*
 * Turns a Retrofit provider into a DeviceUsageEndpoint by calling the module's deviceUsageEndpoint
 * with the adapter it gets. The module is asked again on each get(), so only the component's
 * caching wrapper keeps one endpoint.
 */
package com.alriza.deviceusagesdk.di;

import com.alriza.deviceusagesdk.api.DeviceUsageEndpoint;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DeviceUsageSdkModule_DeviceUsageEndpointFactory
    implements Factory<DeviceUsageEndpoint> {
  private final DeviceUsageSdkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DeviceUsageSdkModule_DeviceUsageEndpointFactory(
      DeviceUsageSdkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DeviceUsageEndpoint get() {
    return provideInstance(module, retrofitProvider);
  }

  public static DeviceUsageEndpoint provideInstance(
      DeviceUsageSdkModule module, Provider<Retrofit> retrofitProvider) {
    // The adapter provider is asked on every call. With the component's cached Retrofit provider,
    // the same adapter is reused, while the module's create still runs each time.
    return proxyDeviceUsageEndpoint(module, retrofitProvider.get());
  }

  public static DeviceUsageSdkModule_DeviceUsageEndpointFactory create(
      DeviceUsageSdkModule module, Provider<Retrofit> retrofitProvider) {
    return new DeviceUsageSdkModule_DeviceUsageEndpointFactory(module, retrofitProvider);
  }

  public static DeviceUsageEndpoint proxyDeviceUsageEndpoint(
      DeviceUsageSdkModule instance, Retrofit adapter) {
    // A null endpoint from the module throws NullPointerException here rather than reaching
    // NetworkComponent.
    return Preconditions.checkNotNull(
        instance.deviceUsageEndpoint(adapter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
