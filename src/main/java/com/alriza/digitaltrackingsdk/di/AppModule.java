/*
 * Dagger module that hands the Context given to its constructor to every injection point needing
 * Context, as a singleton.
 */
package com.alriza.digitaltrackingsdk.di;

import android.content.Context;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class AppModule {
    Context mcontext;

    public AppModule(Context mcontext) {
        this.mcontext = mcontext;
    }

    @Provides
    @Singleton
    Context providesApplication() {
        return mcontext;
    }
}
