package com.alriza.digitaltrackingsdk.api;

import com.alriza.digitaltrackingsdk.api.models.InstallResponse;
import com.alriza.digitaltrackingsdk.api.models.StatusResponse;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * The device calls of the SDK's API server; each needs a bearer access token.
 */
public interface DigitalTrackingEndpoint {

    @FormUrlEncoded
    @POST("/device/install")
    Call<InstallResponse> postInstall(@Field("os_version") String osVersion,
                                      @Field("sdk_version") String sdkVersion);

    @GET("/device/install")
    Call<InstallResponse> getInstall();

    @POST("/device/start")
    Call<ResponseBody> postStart();

    // A null reward is left out of the form
    @FormUrlEncoded
    @POST("/device/pause")
    Call<ResponseBody> postPause(@Field("is_payable") boolean isPayable,
                                 @Field("reward") String reward);

    @POST("/device/stop")
    Call<ResponseBody> postStop();

    @FormUrlEncoded
    @POST("/device/status")
    Call<ResponseBody> postStatus(@Field("cleared") String cleared,
                                  @Field("questionnaires") String questionnaires,
                                  @Field("polls") String polls,
                                  @Field("current_questionnaire_model") String currentQuestionnaireModel,
                                  @Field("sdk_version") String sdkVersion,
                                  @Field("os_version") String osVersion);

    @GET("/device/status")
    Call<StatusResponse> getDeviceStatus();
}
