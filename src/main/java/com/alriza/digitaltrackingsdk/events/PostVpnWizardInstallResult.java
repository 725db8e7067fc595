/*
 * Has no state, so receivers can only act on its type.
 */
package com.alriza.digitaltrackingsdk.events;

public class PostVpnWizardInstallResult {
}
