package com.alriza.digitaltrackingsdk;

import android.content.Context;

import com.alriza.digitaltrackingsdk.di.AppComponent;
import com.alriza.digitaltrackingsdk.di.AppModule;
import com.alriza.digitaltrackingsdk.di.DaggerAppComponent;

/**
 * Holds the SDK's component, built once for the application context.
 */
public class DaggerComponentManager {

    private static AppComponent appComponent;
    private static Context builtFor;

    public static synchronized void init(Context context) {
        Context applicationContext = context.getApplicationContext();
        if (appComponent == null || builtFor != applicationContext) {
            appComponent = DaggerAppComponent.builder().appModule(new AppModule(applicationContext)).build();
            builtFor = applicationContext;
        }
    }

    public static AppComponent getAppComponent() {
        return appComponent;
    }
}
