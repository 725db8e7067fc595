/*
 * Empty type with no fields, so only its class identifies it.
 */
package com.alriza.digitaltrackingsdk.events;

public class PostCertWizardInstallResult {
}
