/*
 * Adds a Bearer Authorization header, built from the stored access token, to every request that
 * passes through an OkHttp client using this interceptor.
 */
package com.alriza.digitaltrackingsdk.api.authentication;

import com.alriza.digitaltrackingsdk.DaggerComponentManager;
import com.alriza.digitaltrackingsdk.storage.StorageInterface;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class BasicAuthInterceptor implements Interceptor {

    @Inject
    StorageInterface storageInterface;

    public BasicAuthInterceptor() {
        DaggerComponentManager.getAppComponent().inject(this);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // The token is read on each request, so a token newly saved to storage applies to the next
        // request without rebuilding the client.
        String credentials = String.format("Bearer %s", storageInterface.getAccessToken());
        Request request = chain.request();
        // header() replaces any Authorization header the request already had instead of adding a
        // second one.
        Request authenticatedRequest = request.newBuilder().header("Authorization", credentials).build();
        return chain.proceed(authenticatedRequest);
    }
}
