/*
 * Token type and scope, set once in the constructor and exposed only through getters; under Gson
 * they map to the keys token_type and scope.
 */
package com.alriza.digitaltrackingsdk.api.models;

import com.google.gson.annotations.SerializedName;

public class AuthRequest {
    @SerializedName("token_type")
    private String token_type;
    @SerializedName("scope")
    private String scope;

    public AuthRequest(String token_type, String scope) {
        this.token_type = token_type;
        this.scope = scope;
    }

    public String getToken_type() {
        return token_type;
    }

    public String getScope() {
        return scope;
    }
}
