/*
 * Sends the device's install, start, pause, stop and status calls to the tracking server through
 * the injected Retrofit endpoint, and turns each outcome into a callback or a response object. The
 * constructor first fills the injected fields through the app component. It then fixes the OS and
 * SDK version strings that postInstall and postStatusSync attach to their requests. postInstall
 * alone runs synchronously and returns its result. Every other method enqueues its call; all of
 * them except postStatusSync report through the listener passed in, and postStatusSync only logs.
 */
package com.alriza.digitaltrackingsdk.api;

import android.content.Context;
import android.os.Build;

import com.alriza.digitaltrackingsdk.DTLogger;
import com.alriza.digitaltrackingsdk.DaggerComponentManager;
import com.alriza.digitaltrackingsdk.OnComplete;
import com.alriza.digitaltrackingsdk.OnGetInstallComplete;
import com.alriza.digitaltrackingsdk.OnGetStatusComplete;
import com.alriza.digitaltrackingsdk.api.models.HttpResult;
import com.alriza.digitaltrackingsdk.api.models.InstallApiResponse;
import com.alriza.digitaltrackingsdk.api.models.InstallResponse;
import com.alriza.digitaltrackingsdk.api.models.StatusResponse;
import com.alriza.digitaltrackingsdk.vpn.config.DeviceInfo;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NetworkComponent implements ServerApi {
    /**
     * Logging tag; only the callbacks in postStatusSync use it.
     */
    final String TAG = NetworkComponent.class.getName();

    @Inject
    Context context;
    @Inject
    DigitalTrackingEndpoint digitalTrackingEndpoint;

    /**
     * Sent with the install and status requests; assigned once in the constructor and not changed
     * afterwards.
     */
    private String osVersion;
    private String sdkVersion;

    public NetworkComponent(DeviceInfo deviceInfo) {
        // Injection has to come first because every method goes through digitalTrackingEndpoint;
        // the app component must already exist when this constructor runs.
        DaggerComponentManager.getAppComponent().inject(this);

        // With no DeviceInfo, the OS version falls back to the platform release string (for
        // example "13") and the SDK version to a fixed literal.
        if (deviceInfo != null) {
            osVersion = deviceInfo.getOsVersion();
            sdkVersion = deviceInfo.getSdkVersion();
        } else {
            osVersion = Build.VERSION.RELEASE;
            sdkVersion = "0.1.88";
        }
    }

    @Override
    public InstallApiResponse postInstall() {
        try {
            // execute() blocks the calling thread until the server answers, so this method must
            // not run on the main thread; the versions go in the order osVersion, sdkVersion.
            Response<InstallResponse> response = digitalTrackingEndpoint.postInstall(osVersion, sdkVersion).execute();
            // A non-2xx reply is not an exception: it still builds a response object, with
            // isSuccessful false and the HTTP code and message kept for the caller.
            return new InstallApiResponse(response.isSuccessful(),
                    new HttpResult(response.code(), response.message()),
                    response.body());
        } catch (IOException e) {
            e.printStackTrace();
            // Only I/O failures land here; the exception is wrapped so the caller still gets a
            // response object instead of a throw.
            return new InstallApiResponse(e);
        }
    }

    @Override
    public void getInstall(final OnGetInstallComplete onComplete) {
        digitalTrackingEndpoint.getInstall().enqueue(new Callback<InstallResponse>() {
            @Override
            public void onResponse(Call<InstallResponse> call, Response<InstallResponse> response) {
                // Unlike postInstall, only the HTTP code is kept and the message is dropped; an
                // error status still arrives here, with isSuccessful false and a null body.
                onComplete.onResponse(new InstallApiResponse(response.isSuccessful(),
                        new HttpResult(response.code(), null),
                        response.body()));
            }

            @Override
            public void onFailure(Call<InstallResponse> call, Throwable t) {
                // Reached for failures that produce no HTTP reply, not for HTTP error codes.
                onComplete.onFail(t);
            }
        });
    }

    @Override
    public void postStart(final OnComplete onComplete) {
        digitalTrackingEndpoint.postStart().enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Any HTTP reply, even an error status, is reported as success; only failures
                // without a reply reach onFail.
                onComplete.onSuccess();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                onComplete.onFail(t);
            }
        });
    }

    @Override
    public void postPause(boolean isPayable, int reward, final OnComplete callback) {
        // A zero or negative reward becomes null rather than "0": reward 30 sends "30", while
        // reward 0 or -5 sends null.
        String rewardText = reward > 0 ? String.valueOf(reward) : null;
        digitalTrackingEndpoint.postPause(isPayable, rewardText).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // As in postStart, an HTTP error status still counts as success here.
                callback.onSuccess();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                callback.onFail(t);
            }
        });
    }

    @Override
    public void postStop(final OnComplete callback) {
        digitalTrackingEndpoint.postStop().enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    callback.onSuccess();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    callback.onFail(t);
                }
            });
    }

    @Override
    public void postStatusSync(String cleared, String questionnaires, String polls, String currentQuestionnaireModel) {
        // The caller gets no result, and the versions are passed sdkVersion first, the reverse of
        // the order in postInstall.
        digitalTrackingEndpoint.postStatus(cleared, questionnaires, polls, currentQuestionnaireModel, sdkVersion, osVersion).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                DTLogger.info(TAG, "onResponse: " + response);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                DTLogger.error(TAG, "onFailure: " + t.getMessage());
            }
        });
    }

    @Override
    public void getStatus(final OnGetStatusComplete onGetStatusComplete) {
        digitalTrackingEndpoint.getDeviceStatus()
                .enqueue(new Callback<StatusResponse>() {
                    @Override
                    public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
                        // A failed HTTP status is replaced by an empty StatusResponse, so an error
                        // reply never hands the listener a null body; a successful reply passes
                        // its body through unchanged.
                        if (response.isSuccessful()) {
                            onGetStatusComplete.onResponse(response.body());
                        } else {
                            onGetStatusComplete.onResponse(new StatusResponse());
                        }
                    }

                    @Override
                    public void onFailure(Call<StatusResponse> call, Throwable t) {
                        // Only failures with no HTTP reply reach onFail.
                        onGetStatusComplete.onFail(t);
                    }
                });
    }

}
