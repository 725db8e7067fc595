/*
 * Supplies a CertificateProvider from the module's certificateProvider() method, behind Dagger's
 * Factory interface. create() and the constructor only store the module. get() passes it through
 * provideInstance to proxyCertificateProvider, which makes the call.
 */
package com.alriza.digitaltrackingsdk.di;

import com.alriza.digitaltrackingsdk.CertificateProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DigitalTrackingSdkModule_CertificateProviderFactory implements Factory<CertificateProvider> {
  /**
   * The module is held for the factory's whole life, but no provided value is cached, so each
   * get() asks the module again.
   */
  private final DigitalTrackingSdkModule module;

  public DigitalTrackingSdkModule_CertificateProviderFactory(DigitalTrackingSdkModule module) {
    this.module = module;
  }

  @Override
  public CertificateProvider get() {
    return provideInstance(module);
  }

  public static CertificateProvider provideInstance(DigitalTrackingSdkModule module) {
    return proxyCertificateProvider(module);
  }

  public static DigitalTrackingSdkModule_CertificateProviderFactory create(
      DigitalTrackingSdkModule module) {
    return new DigitalTrackingSdkModule_CertificateProviderFactory(module);
  }

  public static CertificateProvider proxyCertificateProvider(DigitalTrackingSdkModule instance) {
    return Preconditions.checkNotNull(instance.certificateProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
