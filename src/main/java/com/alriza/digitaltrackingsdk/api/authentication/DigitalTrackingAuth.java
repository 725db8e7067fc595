package com.alriza.digitaltrackingsdk.api.authentication;

import com.alriza.digitaltrackingsdk.api.models.AuthResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface DigitalTrackingAuth {
    //  authorization is Basic credentials built from the auth token key and the "offline" token
    @FormUrlEncoded
    @POST("/auth/oauth2/token")
    Call<AuthResponse> postGetAccessToken(@Header("Authorization") String authorization,
                                          @Field("grant_type") String grantType,
                                          @Field("scope") String scope);

}
