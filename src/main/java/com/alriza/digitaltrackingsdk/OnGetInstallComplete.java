/*
 * Receives an InstallApiResponse on success, or the Throwable on failure.
 */
package com.alriza.digitaltrackingsdk;

import com.alriza.digitaltrackingsdk.api.models.InstallApiResponse;

public interface OnGetInstallComplete {

    void onResponse(InstallApiResponse response);

    void onFail(Throwable throwable);
}
