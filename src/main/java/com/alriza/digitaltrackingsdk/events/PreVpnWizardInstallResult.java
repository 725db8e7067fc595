/*
 * Adds nothing to WizardInstallResult and only forwards the success flag.
 */
package com.alriza.digitaltrackingsdk.events;

public class PreVpnWizardInstallResult extends WizardInstallResult {

	public PreVpnWizardInstallResult(boolean isSuccess) {
		super(isSuccess);
	}

}
