package com.alriza.digitaltrackingsdk.api.models;

import com.google.gson.annotations.SerializedName;

/**
 * The OAuth2 token reply, read from JSON under access_token, token_type and expires_in.
 */
public class AuthResponse {

    @SerializedName("access_token")
    private String access_token;

    @SerializedName("token_type")
    private String token_type;

    @SerializedName("expires_in")
    private long expires_in;

    public String getAccess_token() {
        return access_token;
    }

    public String getToken_type() {
        return token_type;
    }

    public long getExpires_in() {
        return expires_in;
    }

    /**
     * Leaves the access token itself out, so the reply can be logged.
     */
    @Override
    public String toString() {
        return String.format("token_type = %s, expires_in = %s", token_type, expires_in);
    }
}
