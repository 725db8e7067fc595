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
            MainApplication.firebaseAppCheck.getToken(false).addOnSuccessListener(it ->
            {
                TlnLog.e(clazz, "getToken", "token received");
                promise.resolve(it.getToken());
            }).addOnFailureListener(ex -> promise.reject("AppCheck Token error", ex));
        }
        catch (Exception ex) {
            // Reached if the call itself throws synchronously; a failed token task is rejected by
            // its failure listener.
            promise.reject("AppCheck Token error", ex);
        }
    }



}
