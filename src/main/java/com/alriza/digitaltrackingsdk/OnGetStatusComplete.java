/*
 * Receives a StatusResponse on success, or the Throwable on failure.
 */
package com.alriza.digitaltrackingsdk;

import com.alriza.digitaltrackingsdk.api.models.StatusResponse;

public interface OnGetStatusComplete {

    void onResponse(StatusResponse response);

    void onFail(Throwable throwable);
}
