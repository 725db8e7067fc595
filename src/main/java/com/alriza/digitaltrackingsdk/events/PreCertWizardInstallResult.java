/*
 * Result type that passes its success flag straight to WizardInstallResult.
 */
package com.alriza.digitaltrackingsdk.events;

public class PreCertWizardInstallResult extends WizardInstallResult {

	public PreCertWizardInstallResult(boolean isSuccess) {
		super(isSuccess);
	}

}
