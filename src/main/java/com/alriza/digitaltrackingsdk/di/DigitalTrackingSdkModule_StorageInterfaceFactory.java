/*
 * Supplies a StorageInterface through Dagger's Factory interface from the module's
 * storageInterface() method. The static create() builds a factory bound to one module. get() then
 * forwards that module through provideInstance to proxyStorageInterface.
 */
package com.alriza.digitaltrackingsdk.di;

import com.alriza.digitaltrackingsdk.storage.StorageInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DigitalTrackingSdkModule_StorageInterfaceFactory implements Factory<StorageInterface> {
  private final DigitalTrackingSdkModule module;

  public DigitalTrackingSdkModule_StorageInterfaceFactory(DigitalTrackingSdkModule module) {
    this.module = module;
  }

  @Override
  public StorageInterface get() {
    return provideInstance(module);
  }

  public static StorageInterface provideInstance(DigitalTrackingSdkModule module) {
    return proxyStorageInterface(module);
  }

  public static DigitalTrackingSdkModule_StorageInterfaceFactory create(
      DigitalTrackingSdkModule module) {
    return new DigitalTrackingSdkModule_StorageInterfaceFactory(module);
  }

  public static StorageInterface proxyStorageInterface(DigitalTrackingSdkModule instance) {
    // checkNotNull throws a NullPointerException with this message if storageInterface() returns
    // null.
    return Preconditions.checkNotNull(instance.storageInterface(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
