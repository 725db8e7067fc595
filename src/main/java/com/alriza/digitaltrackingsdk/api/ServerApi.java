/*
 * Declares the server calls the SDK makes. postInstall returns its result to the caller, five
 * methods report through a listener argument, and postStatusSync gives nothing back.
 */
package com.alriza.digitaltrackingsdk.api;

import com.alriza.digitaltrackingsdk.OnComplete;
import com.alriza.digitaltrackingsdk.OnGetInstallComplete;
import com.alriza.digitaltrackingsdk.OnGetStatusComplete;
import com.alriza.digitaltrackingsdk.api.models.InstallApiResponse;

public interface ServerApi {
    InstallApiResponse postInstall();

    void getInstall(OnGetInstallComplete onComplete);

    void postStart(OnComplete onComplete);

    void postStatusSync(String cleared, String questionnaires, String polls, String currentQuestionnaireModel);

    /**
     * NetworkComponent sends waitingRewardTime as text only when it is above zero.
     */
    void postPause(boolean isPayable, int waitingRewardTime, OnComplete callback);

    void postStop(OnComplete callback);

    void getStatus(OnGetStatusComplete onGetStatusComplete);

}
