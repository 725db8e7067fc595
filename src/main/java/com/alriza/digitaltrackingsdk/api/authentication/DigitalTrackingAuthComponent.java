/*
 * Requests an OAuth access token from the auth endpoint, using the client-credentials grant and
 * the device scope. getAuthApiResponse takes the offline token from storage. When that token is
 * null or empty, it asks the offline-token provider in the SDK init config instead, and saves any
 * non-empty token it gets. The token and the init config's auth token key are joined as key:token,
 * Base64-encoded and sent as Basic credentials. The request runs synchronously, so the caller's
 * thread waits for the reply.
 */
package com.alriza.digitaltrackingsdk.api.authentication;

import android.util.Base64;

import com.alriza.digitaltrackingsdk.DTLogger;
import com.alriza.digitaltrackingsdk.DaggerComponentManager;
import com.alriza.digitaltrackingsdk.DigitalTrackingSdkManager;
import com.alriza.digitaltrackingsdk.api.models.AuthApiResponse;
import com.alriza.digitaltrackingsdk.api.models.AuthResponse;
import com.alriza.digitaltrackingsdk.api.models.HttpResult;
import com.alriza.digitaltrackingsdk.storage.StorageInterface;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class DigitalTrackingAuthComponent implements AuthenticateApi {

    static final String GRANT_TYPE = "client_credentials";
    static final String SCOPE = "device";

    @Inject
    DigitalTrackingAuth digitalTrackingAuth;
    @Inject
    StorageInterface storageInterface;

    public DigitalTrackingAuthComponent() {
        DaggerComponentManager.getAppComponent().inject(this);
    }

    @Override
    public AuthApiResponse getAuthApiResponse() {
        try {
            String offlineToken = storageInterface.getOfflineToken();
            String secret = getBase64EncodedSecret(
                    isStringNullOrEmpty(offlineToken) ?
                            updateAlrizaOfflineToken() : offlineToken);

            // A non-2xx reply still produces an AuthApiResponse, with isSuccessful false; only an
            // I/O failure skips this step.
            Response<AuthResponse> response = digitalTrackingAuth.postGetAccessToken(secret, GRANT_TYPE, SCOPE).execute();
            return new AuthApiResponse(response.isSuccessful(),
                    new HttpResult(response.code(), response.message()),
                    response.body());

        } catch (IOException e) {
            e.printStackTrace();
        }

        // Reached only after an I/O failure, so callers must handle a null result.
        return null;
    }

    private String getBase64EncodedSecret(String offlineToken) {
        String key = String.format("%s:%s", DigitalTrackingSdkManager.instance().getInitConfig().getAuthTokenKey(), offlineToken);
        String encoded = null;
        try {
            byte[] data = key.getBytes("UTF-8");
            // NO_WRAP keeps the encoded value on one line; a line break inside it would corrupt
            // the header value.
            encoded = String.format("Basic %s", Base64.encodeToString(data, Base64.NO_WRAP));

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return encoded;

    }

    private boolean isStringNullOrEmpty(String str) {
        return str == null || str.length() == 0;
    }

    private String updateAlrizaOfflineToken() {
        String newToken = null;
        try {
            // Throwable is caught so that an exception from the config lookup or the provider
            // leaves the token null instead of ending the auth call.
            newToken = DigitalTrackingSdkManager.instance().getInitConfig().getAlrizaOfflineTokenProvider().getOfflineToken();
        } catch (Throwable t) {
            DTLogger.error(EventBus.TAG, "updateAlrizaOfflineToken: " + t.getMessage());
        }

        // Only a non-empty token is saved to storage; otherwise null goes back to the caller.
        if (!isStringNullOrEmpty(newToken)) {
            storageInterface.setOfflineToken(newToken);
        } else {
            return null;
        }

        return newToken;

    }


}
