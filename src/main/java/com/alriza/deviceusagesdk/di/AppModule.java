/*
 * Supplies the Context given to its constructor as the single Context that the whole dependency
 * graph shares.
 */
package com.alriza.deviceusagesdk.di;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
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
