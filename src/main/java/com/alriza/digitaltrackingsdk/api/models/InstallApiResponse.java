/*
 * Adds the parsed InstallResponse to ApiResponse; the Throwable constructor builds a failure with
 * success false.
 */
package com.alriza.digitaltrackingsdk.api.models;

import com.google.gson.annotations.SerializedName;

public class InstallApiResponse extends ApiResponse {

    @SerializedName("installResponse")
    private InstallResponse installResponse;

    public InstallApiResponse(boolean success, HttpResult httpResult, InstallResponse installResponse) {
        super(success, httpResult);
        this.installResponse = installResponse;
    }

    /**
     * Leaves both installResponse and httpResult null, so callers must check for them before use.
     */
    public InstallApiResponse(Throwable throwable) {
        super(false, throwable);
    }

    public InstallResponse getInstallResponse() {
        return installResponse;
    }
}
