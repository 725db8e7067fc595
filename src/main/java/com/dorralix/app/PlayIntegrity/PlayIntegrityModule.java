package com.dorralix.app.PlayIntegrity;

import com.dorralix.app.MainApplication;
import com.dorralix.app.infra.TlnLog;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

public class PlayIntegrityModule extends ReactContextBaseJavaModule {
    private final static Class<?> clazz = PlayIntegrityModule.class;



    public PlayIntegrityModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }



    @Override
    public String getName()
    {
        // JavaScript looks up the native module by this name.
        return "PlayIntegrityModule";
    }



    @ReactMethod
    public void getToken(Promise promise)
    {
        try {
            // getToken(false) lets App Check reuse a cached token rather than forcing a refresh.
            // Only success is handled, so a failed task never settles the promise.
            MainApplication.firebaseAppCheck.getToken(false).addOnSuccessListener(it ->
            {
                String s = it.getToken();
                TlnLog.e(clazz, "getToken", "token received");
                promise.resolve(s);
            });
        }
        catch (Exception ex) {
            // Reached only if the call itself throws synchronously, not when the token task fails
            // later.
            promise.reject("AppCheck Token error", ex);
        }
    }



}
