package com.google.firebase.appcheck;

import com.google.android.gms.tasks.Task;

import java.util.UUID;

/**
 * Stand-in for Firebase App Check, which is not served here: it attests nothing, and issues a
 * fresh random token when forced or when it holds none, else the one it holds.
 */
public class FirebaseAppCheck {

    private static FirebaseAppCheck instance;

    private AppCheckToken token;

    public static synchronized FirebaseAppCheck getInstance() {
        if (instance == null) {
            instance = new FirebaseAppCheck();
        }
        return instance;
    }

    public synchronized Task<AppCheckToken> getToken(boolean forceRefresh) {
        if (forceRefresh || token == null) {
            token = new AppCheckToken(UUID.randomUUID().toString());
        }
        return new Task<>(token);
    }
}
