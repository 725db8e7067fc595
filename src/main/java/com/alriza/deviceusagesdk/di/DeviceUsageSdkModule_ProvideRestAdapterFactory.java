/*
 * Produces the Retrofit adapter by first asking the token storage provider and then calling the
 * module's provideRestAdapter with that storage. Every get() builds a new client and adapter. Only
 * the component's DoubleCheck wrapper keeps a single adapter, and with it a base URL fixed at
 * first use.
 */
package com.alriza.deviceusagesdk.di;

import com.alriza.deviceusagesdk.storage.ApiTokenStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DeviceUsageSdkModule_ProvideRestAdapterFactory implements Factory<Retrofit> {
  private final DeviceUsageSdkModule module;

  private final Provider<ApiTokenStorage> apiTokenStorageProvider;

  public DeviceUsageSdkModule_ProvideRestAdapterFactory(
      DeviceUsageSdkModule module, Provider<ApiTokenStorage> apiTokenStorageProvider) {
    this.module = module;
    this.apiTokenStorageProvider = apiTokenStorageProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module, apiTokenStorageProvider);
  }

  public static Retrofit provideInstance(
      DeviceUsageSdkModule module, Provider<ApiTokenStorage> apiTokenStorageProvider) {
    // The storage is fetched from its provider at this point, so the first adapter build also
    // triggers creation of the token storage if it is not yet made.
    return proxyProvideRestAdapter(module, apiTokenStorageProvider.get());
  }

  public static DeviceUsageSdkModule_ProvideRestAdapterFactory create(
      DeviceUsageSdkModule module, Provider<ApiTokenStorage> apiTokenStorageProvider) {
    return new DeviceUsageSdkModule_ProvideRestAdapterFactory(module, apiTokenStorageProvider);
  }

  public static Retrofit proxyProvideRestAdapter(
      DeviceUsageSdkModule instance, ApiTokenStorage apiTokenStorage) {
    // A null adapter from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideRestAdapter(apiTokenStorage),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
