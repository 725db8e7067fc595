/*
 * Creates the ServerApi by taking the token storage from its provider and passing it to the
 * module's serverApi, which wraps it in a new NetworkComponent. Repeated get() calls would build
 * repeated NetworkComponents, so sharing comes from the component's DoubleCheck wrapper.
 */
package com.alriza.deviceusagesdk.di;

import com.alriza.deviceusagesdk.api.ServerApi;
import com.alriza.deviceusagesdk.storage.ApiTokenStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceUsageSdkModule_ServerApiFactory implements Factory<ServerApi> {
  private final DeviceUsageSdkModule module;

  private final Provider<ApiTokenStorage> apiTokenStorageProvider;

  public DeviceUsageSdkModule_ServerApiFactory(
      DeviceUsageSdkModule module, Provider<ApiTokenStorage> apiTokenStorageProvider) {
    this.module = module;
    this.apiTokenStorageProvider = apiTokenStorageProvider;
  }

  @Override
  public ServerApi get() {
    return provideInstance(module, apiTokenStorageProvider);
  }

  public static ServerApi provideInstance(
      DeviceUsageSdkModule module, Provider<ApiTokenStorage> apiTokenStorageProvider) {
    // Asking the storage provider here means the NetworkComponent receives the same cached token
    // storage that the Retrofit adapter uses.
    return proxyServerApi(module, apiTokenStorageProvider.get());
  }

  public static DeviceUsageSdkModule_ServerApiFactory create(
      DeviceUsageSdkModule module, Provider<ApiTokenStorage> apiTokenStorageProvider) {
    return new DeviceUsageSdkModule_ServerApiFactory(module, apiTokenStorageProvider);
  }

  public static ServerApi proxyServerApi(
      DeviceUsageSdkModule instance, ApiTokenStorage apiTokenStorage) {
    // A null result from the module throws NullPointerException here instead of leaving a null
    // server API for PushSamplesWork.
    return Preconditions.checkNotNull(
        instance.serverApi(apiTokenStorage),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
