/*
 * Supplies SharedPreferences through Dagger's Factory interface by calling the module's
 * preference(Context) method. Because that method needs a Context, get() first pulls one from the
 * injected Provider on each call. It then hands the Context to proxyPreference together with the
 * module.
 */
package com.alriza.digitaltrackingsdk.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DigitalTrackingSdkModule_PreferenceFactory implements Factory<SharedPreferences> {
  private final DigitalTrackingSdkModule module;

  /**
   * The Context is resolved lazily, so it is taken at get() time and not when the factory is
   * built.
   */
  private final Provider<Context> contextProvider;

  public DigitalTrackingSdkModule_PreferenceFactory(DigitalTrackingSdkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideInstance(module, contextProvider);
  }

  public static SharedPreferences provideInstance(DigitalTrackingSdkModule module,
      Provider<Context> contextProvider) {
    return proxyPreference(module, contextProvider.get());
  }

  public static DigitalTrackingSdkModule_PreferenceFactory create(DigitalTrackingSdkModule module,
      Provider<Context> contextProvider) {
    return new DigitalTrackingSdkModule_PreferenceFactory(module, contextProvider);
  }

  public static SharedPreferences proxyPreference(DigitalTrackingSdkModule instance,
      Context context) {
    // A null preferences object from the module throws a NullPointerException here with the
    // message above.
    return Preconditions.checkNotNull(instance.preference(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
