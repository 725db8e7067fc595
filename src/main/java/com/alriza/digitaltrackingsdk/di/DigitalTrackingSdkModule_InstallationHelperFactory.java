/*
 * Supplies an InstallationHelper through Dagger's Factory interface from the module's
 * installationHelper() method. The constructor and create() only store the module. get() passes it
 * through provideInstance to proxyInstallationHelper, which makes the call and rejects a null
 * result.
 */
package com.alriza.digitaltrackingsdk.di;

import com.alriza.digitaltrackingsdk.InstallationHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DigitalTrackingSdkModule_InstallationHelperFactory implements Factory<InstallationHelper> {
  /**
   * The same module serves every get(), and the factory keeps no provided instance of its own.
   */
  private final DigitalTrackingSdkModule module;

  public DigitalTrackingSdkModule_InstallationHelperFactory(DigitalTrackingSdkModule module) {
    this.module = module;
  }

  @Override
  public InstallationHelper get() {
    return provideInstance(module);
  }

  public static InstallationHelper provideInstance(DigitalTrackingSdkModule module) {
    return proxyInstallationHelper(module);
  }

  public static DigitalTrackingSdkModule_InstallationHelperFactory create(
      DigitalTrackingSdkModule module) {
    return new DigitalTrackingSdkModule_InstallationHelperFactory(module);
  }

  public static InstallationHelper proxyInstallationHelper(DigitalTrackingSdkModule instance) {
    return Preconditions.checkNotNull(instance.installationHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
