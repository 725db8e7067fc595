package com.alriza.digitaltrackingsdk;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the certificate provider field of a CertificateActivity from its provider.
 */
public final class CertificateActivity_MembersInjector implements MembersInjector<CertificateActivity> {
  private final Provider<CertificateProvider> certificateProvider;

  public CertificateActivity_MembersInjector(Provider<CertificateProvider> certificateProvider) {
    this.certificateProvider = certificateProvider;
  }

  public static MembersInjector<CertificateActivity> create(
      Provider<CertificateProvider> certificateProvider) {
    return new CertificateActivity_MembersInjector(certificateProvider);
  }

  @Override
  public void injectMembers(CertificateActivity instance) {
    injectCertificateProvider(instance, certificateProvider.get());
  }

  public static void injectCertificateProvider(CertificateActivity instance,
      CertificateProvider certificateProvider) {
    instance.certificateProvider = certificateProvider;
  }
}
