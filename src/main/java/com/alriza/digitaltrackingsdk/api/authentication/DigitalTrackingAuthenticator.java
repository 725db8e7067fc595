package com.alriza.digitaltrackingsdk.api.authentication;

import com.alriza.digitaltrackingsdk.DTLogger;
import com.alriza.digitaltrackingsdk.DaggerComponentManager;
import com.alriza.digitaltrackingsdk.api.models.AuthApiResponse;
import com.alriza.digitaltrackingsdk.storage.StorageInterface;

import javax.inject.Inject;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

/**
 * Answers a 401 by trading the offline token for a new access token, storing it and retrying the
 * request with it.
 */
public class DigitalTrackingAuthenticator implements Authenticator {
    private static final String TAG = DigitalTrackingAuthenticator.class.getName();

    @Inject
    StorageInterface storageInterface;
    @Inject
    AuthenticateApi digitalTrackingAuth;

    public DigitalTrackingAuthenticator() {
        DaggerComponentManager.getAppComponent().inject(this);
    }

    @Override
    public Request authenticate(Route route, Response response) {
        AuthApiResponse authApiResponse = digitalTrackingAuth.getAuthApiResponse();
        if (authApiResponse == null || !authApiResponse.isSuccess() || authApiResponse.getAuthResponse() == null) {
            DTLogger.error(TAG, "authenticate: no access token, " + authApiResponse);
            return null;
        }

        String accessToken = authApiResponse.getAuthResponse().getAccess_token();
        String credentials = String.format("Bearer %s", accessToken);
        // The server refused this very token, so asking again would not help.
        if (credentials.equals(response.request().header("Authorization"))) {
            return null;
        }

        storageInterface.setAccessToken(accessToken);
        return response.request().newBuilder().header("Authorization", credentials).build();
    }
}
