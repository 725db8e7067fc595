/*
 * Fills the two injected fields of a NetworkComponent from their providers, endpoint first and
 * then context.
 */
package com.alriza.digitaltrackingsdk.api;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NetworkComponent_MembersInjector implements MembersInjector<NetworkComponent> {
  private final Provider<DigitalTrackingEndpoint> digitalTrackingEndpointProvider;

  private final Provider<Context> contextProvider;

  public NetworkComponent_MembersInjector(
      Provider<DigitalTrackingEndpoint> digitalTrackingEndpointProvider,
      Provider<Context> contextProvider) {
    this.digitalTrackingEndpointProvider = digitalTrackingEndpointProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * create only stores the providers; no value is fetched until injectMembers runs.
   */
  public static MembersInjector<NetworkComponent> create(
      Provider<DigitalTrackingEndpoint> digitalTrackingEndpointProvider,
      Provider<Context> contextProvider) {
    return new NetworkComponent_MembersInjector(
        digitalTrackingEndpointProvider, contextProvider);
  }

  @Override
  public void injectMembers(NetworkComponent instance) {
    // Both providers are asked again on every call, so whether instances are shared depends on
    // their bindings, not on this class.
    injectDigitalTrackingEndpoint(instance, digitalTrackingEndpointProvider.get());
    injectContext(instance, contextProvider.get());
  }

  /**
   * Writes the field directly, which relies on the field being package-visible in
   * NetworkComponent; it can be called on its own without any provider.
   */
  public static void injectDigitalTrackingEndpoint(NetworkComponent instance,
      DigitalTrackingEndpoint digitalTrackingEndpoint) {
    instance.digitalTrackingEndpoint = digitalTrackingEndpoint;
  }

  public static void injectContext(NetworkComponent instance, Context context) {
    instance.context = context;
  }
}
