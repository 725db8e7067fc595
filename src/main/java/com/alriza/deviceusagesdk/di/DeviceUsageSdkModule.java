/*
 * Declares how the SDK's shared services are made. The data points factory, token storage and
 * sample storage come from plain constructors. Gson handles SampleValue subtypes through a type
 * field. Retrofit sends an Authorization header built from the stored token on every request. The
 * token storage passed to serverApi and provideRestAdapter is the same singleton, and the endpoint
 * is created from the adapter.
 */
package com.alriza.deviceusagesdk.di;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.alriza.deviceusagesdk.DataPointsFactory;
import com.alriza.deviceusagesdk.api.DeviceUsageEndpoint;
import com.alriza.deviceusagesdk.api.NetworkComponent;
import com.alriza.deviceusagesdk.api.ServerApi;
import com.alriza.deviceusagesdk.samples.AdIdSampleValue;
import com.alriza.deviceusagesdk.samples.AppUsageSampleValue;
import com.alriza.deviceusagesdk.samples.ConnectionSampleValue;
import com.alriza.deviceusagesdk.samples.DeviceInfoSampleValue;
import com.alriza.deviceusagesdk.samples.ForegroundAppSampleValue;
import com.alriza.deviceusagesdk.samples.SampleValue;
import com.alriza.deviceusagesdk.storage.ApiTokenImpl;
import com.alriza.deviceusagesdk.storage.ApiTokenStorage;
import com.alriza.deviceusagesdk.storage.SampleStorage;
import com.alriza.deviceusagesdk.storage.SharedPrefsStorage;
import com.alriza.deviceusagesdk.utils.RuntimeTypeAdapterFactory;

import dagger.Module;
import dagger.Provides;

import java.io.IOException;

import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class DeviceUsageSdkModule {

    @Provides
    @Singleton
    DataPointsFactory provideDataPointsFactory() {
        return new DataPointsFactory();
    }

    @Provides
    @Singleton
    ApiTokenStorage apiTokenStorage() {
        return new ApiTokenImpl();
    }

    @Provides
    @Singleton
    ServerApi serverApi(ApiTokenStorage apiTokenStorage) {return new NetworkComponent(apiTokenStorage);}

    @Provides
    @Singleton
    SampleStorage sampleStorage() {
        return new SharedPrefsStorage();
    }

    @Provides
    @Singleton
    Gson provideGson() {
        new GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
        // Registers each listed SampleValue subclass with the factory, keyed on a "type" property,
        // so the Gson built below can handle SampleValue values holding these subtypes. A new
        // SampleValue subclass has to be added to this list to be covered.
        RuntimeTypeAdapterFactory<SampleValue> runtimeTypeAdapterFactory = RuntimeTypeAdapterFactory
                .of(SampleValue.class, "type")
                .registerSubtype(AdIdSampleValue.class)
                .registerSubtype(ConnectionSampleValue.class)
                .registerSubtype(DeviceInfoSampleValue.class)
                .registerSubtype(AppUsageSampleValue.class)
                .registerSubtype(ForegroundAppSampleValue.class);
        return new GsonBuilder()
                .registerTypeAdapterFactory(runtimeTypeAdapterFactory)
                .create();
    }

    @Provides
    @Singleton
    Retrofit provideRestAdapter(final ApiTokenStorage apiTokenStorage) {
        // The interceptor calls getToken on every request, so a token stored after the adapter is
        // built is still sent. It adds this one header and leaves the request's other headers in
        // place.
        Interceptor interceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                Request newRequest = request
                        .newBuilder()
                        .addHeader("Authorization", "OTEF " + apiTokenStorage.getToken())
                        .build();
                return chain.proceed(newRequest);
            }
        };

        OkHttpClient client = new OkHttpClient().newBuilder().addInterceptor(interceptor).build();

        // The base URL is read once, here. Because the adapter is a singleton, a later change to
        // the stored base URL does not reach this component's adapter.
        return new Retrofit.Builder()
                .baseUrl(apiTokenStorage.getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();
    }

    @Provides
    @Singleton
    DeviceUsageEndpoint deviceUsageEndpoint(Retrofit adapter) {
        // Retrofit creates an implementation of the DeviceUsageEndpoint interface whose calls go
        // through the client and interceptor set up above.
        return adapter.create(DeviceUsageEndpoint.class);
    }

    @Provides
    @Singleton
    OkHttpClient provideOkClient() {
        return new OkHttpClient();
    }

}
