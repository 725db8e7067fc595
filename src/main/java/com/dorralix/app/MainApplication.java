package com.dorralix.app;

import android.app.Application;
import android.content.Context;

import com.google.firebase.appcheck.FirebaseAppCheck;

public class MainApplication extends Application {

    // Read by PlayIntegrityModule; set once the application is created.
    public static FirebaseAppCheck firebaseAppCheck;

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        firebaseAppCheck = FirebaseAppCheck.getInstance();
    }

    public static Context getContext() {
        return context;
    }
}
