package com.alriza.digitaltrackingsdk.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the context, Gson and preferences fields of a StorageComponent from their providers.
 */
public final class StorageComponent_MembersInjector implements MembersInjector<StorageComponent> {
  private final Provider<Context> ctxProvider;

  private final Provider<Gson> GSONProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public StorageComponent_MembersInjector(Provider<Context> ctxProvider, Provider<Gson> GSONProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.ctxProvider = ctxProvider;
    this.GSONProvider = GSONProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<StorageComponent> create(Provider<Context> ctxProvider,
      Provider<Gson> GSONProvider, Provider<SharedPreferences> preferencesProvider) {
    return new StorageComponent_MembersInjector(ctxProvider, GSONProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(StorageComponent instance) {
    injectCtx(instance, ctxProvider.get());
    injectGSON(instance, GSONProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectCtx(StorageComponent instance, Context ctx) {
    instance.ctx = ctx;
  }

  public static void injectGSON(StorageComponent instance, Gson GSON) {
    instance.GSON = GSON;
  }

  public static void injectPreferences(StorageComponent instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }
}
