/*
 * Answer from an install wizard step: go on, or abort.
 */
package com.alriza.digitaltrackingsdk;

public interface WizardResponse {
    void continueInstall();

    void abortInstall();
}
