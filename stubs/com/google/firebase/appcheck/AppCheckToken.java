package com.google.firebase.appcheck;

/**
 * Stand-in for Firebase App Check's token (see FirebaseAppCheck): its text.
 */
public class AppCheckToken {

    private final String token;

    AppCheckToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
