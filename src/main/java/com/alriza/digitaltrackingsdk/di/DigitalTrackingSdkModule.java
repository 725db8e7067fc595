package com.alriza.digitaltrackingsdk.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.alriza.digitaltrackingsdk.CertificateProvider;
import com.alriza.digitaltrackingsdk.DigitalTrackingSdkManager;
import com.alriza.digitaltrackingsdk.InstallationHelper;
import com.alriza.digitaltrackingsdk.InstallationHelperImpl;
import com.alriza.digitaltrackingsdk.VpnControllerImpl;
import com.alriza.digitaltrackingsdk.api.DigitalTrackingEndpoint;
import com.alriza.digitaltrackingsdk.api.NetworkComponent;
import com.alriza.digitaltrackingsdk.api.ServerApi;
import com.alriza.digitaltrackingsdk.api.authentication.AuthenticateApi;
import com.alriza.digitaltrackingsdk.api.authentication.BasicAuthInterceptor;
import com.alriza.digitaltrackingsdk.api.authentication.DigitalTrackingAuth;
import com.alriza.digitaltrackingsdk.api.authentication.DigitalTrackingAuthComponent;
import com.alriza.digitaltrackingsdk.api.authentication.DigitalTrackingAuthenticator;
import com.alriza.digitaltrackingsdk.storage.StorageComponent;
import com.alriza.digitaltrackingsdk.storage.StorageInterface;
import com.alriza.digitaltrackingsdk.vpn.VpnController;

import dagger.Provides;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module
public class DigitalTrackingSdkModule {

    /**
     * The preference file name is the lookup key for stored data. Renaming it makes earlier values
     * unreachable.
     */
    @Provides
    @Singleton
    SharedPreferences preference(Context context) {
        return context.getSharedPreferences("storage_component", Context.MODE_PRIVATE);
    }

    @Provides
    @Singleton
    StorageInterface storageInterface() {
        return new StorageComponent();
    }

    /**
     * The constructor argument is null, so this component depends on field injection for its
     * endpoint and Context.
     */
    @Provides
    @Singleton
    ServerApi serverApi() {
        return new NetworkComponent(null);
    }

    @Provides
    @Singleton
    AuthenticateApi authApi() {
        return new DigitalTrackingAuthComponent();
    }

    @Provides
    @Singleton
    Gson provideGson() {
        return new Gson();
    }

    /**
     * Reads the base URL from DigitalTrackingSdkManager's init config at the first get(). The SDK
     * must already be initialized, and later changes to the URL are not seen.
     */
    @Provides
    @Singleton
    DigitalTrackingAuth digitalTrackingAuth() {

        HttpLoggingInterceptor loggingInterceptor = new
                HttpLoggingInterceptor();
        // Request line and status only, so tokens in headers and bodies stay out of the log
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

        // No authenticator or auth interceptor is used, so auth calls do not themselves try to
        // refresh tokens.
        OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
                .addInterceptor(loggingInterceptor)
                .build();


        // Retrofit requires the base URL to end in a slash when it has a path.
        Retrofit.Builder builder =
                new Retrofit.Builder().baseUrl(DigitalTrackingSdkManager.instance().getInitConfig().getDigitalTrackingUrl())
                        .addConverterFactory(GsonConverterFactory.create())
                        .client(okHttpClient);
        Retrofit retrofit = builder.build();

        return retrofit.create(DigitalTrackingAuth.class);
    }

    @Provides
    @Singleton
    DigitalTrackingEndpoint digitalTrackingEndpoint() {
        // Date fields in JSON are parsed with this pattern, for example "Tue, 05 Mar 2024 10:15:00
        // +0000".
        Gson gson = new GsonBuilder().setDateFormat("E, dd MMM yyyy HH:mm:ss Z").create();
        HttpLoggingInterceptor loggingInterceptor = new
                HttpLoggingInterceptor();
        // Request line and status only, so tokens in headers and bodies stay out of the log
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

        // Requests wait up to 20 s to connect and 20 s between reads. 401 replies go to
        // DigitalTrackingAuthenticator.
        OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
                .readTimeout(20, TimeUnit.SECONDS)
                .connectTimeout(20, TimeUnit.SECONDS)
                .authenticator(new DigitalTrackingAuthenticator())
                .addInterceptor(new BasicAuthInterceptor())
                .addInterceptor(loggingInterceptor)
                .addInterceptor(new Interceptor() {
                    // Retries a GET that failed, timed out or got a 5xx, 408 or 429 reply, waiting
                    // tryCount × 2000 ms before each new attempt. A POST may already have reached
                    // the server, so it is sent once.
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        final Request request = chain.request();
                        final boolean idempotent = !"POST".equals(request.method());
                        // Counts attempts already made. A thrown first attempt starts the retries
                        // at count 1.
                        int tryCount = 0;
                        Response response;
                        try {
                            response = chain.proceed(request);
                        } catch (IOException e) {
                            if (!idempotent) throw e;
                            response = null;
                            tryCount++;
                        }

                        // Example: after a 5xx first reply the loop waits 2, 4, 6, 8, 10 and
                        // 12 s (42 s in total) before giving up. A thrown first call skips the 2 s
                        // wait.
                        while (idempotent && (response == null || response.code() >= 500 || response.code() == 408
                                || response.code() == 429) && tryCount <= 5) {

                            // retry the request
                            tryCount++;
                            int retryInMillis = tryCount * 2000;
                            //wait according to retry count
                            try {
                                // Blocks the OkHttp worker thread, so the caller's thread waits
                                // for the whole retry sequence.
                                Thread.sleep(retryInMillis); // delay a bit after failed call
                            } catch (InterruptedException e) {
                                // Turns the interrupt into an IOException so OkHttp reports a
                                // failed call.
                                throw new IOException("Interrupted while retrying HTTP request");
                            }

                            try {
                                // When this throws before the last count, the previous response is
                                // kept and the loop runs again. Once a new one arrives, the previous
                                // one is closed so that its connection goes back to the pool.
                                Response previous = response;
                                response = chain.proceed(request);
                                if (previous != null) previous.close();
                            } catch (IOException e) {
                                // keep retrying until the limit is reached
                                if (tryCount == 5) {
                                    // Only the attempt at count 5 rethrows. Other IOExceptions are
                                    // swallowed.
                                    throw e;
                                }
                            }
                        }

                        // may still be an unsuccessful response once the retries are used up
                        return response;
                    }
                })
                .build();


        // Uses the same init-config base URL, read once when this singleton is first needed.
        Retrofit.Builder builder =
                new Retrofit.Builder().baseUrl(DigitalTrackingSdkManager.instance().getInitConfig().getDigitalTrackingUrl())
                        .addConverterFactory(GsonConverterFactory.create(gson))
                        .client(okHttpClient);
        Retrofit retrofit = builder.build();

        return retrofit.create(DigitalTrackingEndpoint.class);
    }

    @Provides
    @Singleton
    CertificateProvider certificateProvider() {
        return new CertificateProvider();
    }

    @Provides
    @Singleton
    VpnController dtVpnService() {
        return new VpnControllerImpl();
    }

    @Provides
    @Singleton
    InstallationHelper installationHelper() {
        return new InstallationHelperImpl();
    }

}
