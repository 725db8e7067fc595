/*
 * Extends ApiResponse with the parsed AuthResponse, kept beside the success flag and HttpResult,
 * while the inherited throwable stays null.
 */
package com.alriza.digitaltrackingsdk.api.models;

import com.google.gson.annotations.SerializedName;

public class AuthApiResponse extends ApiResponse {
    @SerializedName("authResponse")
    private AuthResponse authResponse;

    public AuthApiResponse(boolean success, HttpResult httpResult, AuthResponse authResponse) {
        super(success, httpResult);
        this.authResponse = authResponse;
    }

    public AuthResponse getAuthResponse() {
        return authResponse;
    }

    @Override
    public String toString() {
        // A null authResponse yields an empty line after the CR-LF separator.
        return String.format("%s\r\n%s", super.toString(), authResponse != null ? authResponse.toString() : "");
    }
}
