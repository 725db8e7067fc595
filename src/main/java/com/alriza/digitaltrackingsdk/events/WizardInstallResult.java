/*
 * Abstract base that holds one success flag, set in the constructor and only read through
 * isSuccess().
 */
package com.alriza.digitaltrackingsdk.events;

public abstract class WizardInstallResult {
	
	private boolean isSuccess;
	
	public WizardInstallResult(boolean isSuccess) {
		this.isSuccess = isSuccess;
	}
	
	public boolean isSuccess() {
		return isSuccess;
	}
	
}
