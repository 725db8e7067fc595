/*
 * Dagger member injector for TestVPNActivity that sets its single dtVpnService field, a
 * VpnController, from one provider.
 */
package com.alriza.digitaltrackingsdk;

import com.alriza.digitaltrackingsdk.vpn.VpnController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TestVPNActivity_MembersInjector implements MembersInjector<TestVPNActivity> {
  private final Provider<VpnController> dtVpnServiceProvider;

  public TestVPNActivity_MembersInjector(Provider<VpnController> dtVpnServiceProvider) {
    this.dtVpnServiceProvider = dtVpnServiceProvider;
  }

  public static MembersInjector<TestVPNActivity> create(
      Provider<VpnController> dtVpnServiceProvider) {
    return new TestVPNActivity_MembersInjector(dtVpnServiceProvider);
  }

  @Override
  public void injectMembers(TestVPNActivity instance) {
    // get() runs once per call, and the static setter assigns the field directly, so that field
    // must be visible in this package; the setter can also be used alone.
    injectDtVpnService(instance, dtVpnServiceProvider.get());
  }

  public static void injectDtVpnService(TestVPNActivity instance,
      VpnController dtVpnService) {
    instance.dtVpnService = dtVpnService;
  }
}
