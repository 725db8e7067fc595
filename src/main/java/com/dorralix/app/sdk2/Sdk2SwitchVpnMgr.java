/*
 * Stores whether the user switched the tracking SDK to stopped, and applies that choice when the
 * SDK is stopped, resumed or restored after boot. Stopping calls the SDK's stop and then sets the
 * stored flag. Activating clears the flag and then resumes the SDK. The boot path and the React
 * Native query both read the same stored boolean.
 */
package com.dorralix.app.sdk2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dorralix.app.infra.SharedPrefsHandler;
import com.dorralix.app.infra.TlnLog;
import com.dorralix.app.rn.RnUtils;
import com.alriza.digitaltrackingsdk.DigitalTrackingSdkManager;

public class Sdk2SwitchVpnMgr {

    private static final Class<?> clazz = Sdk2SwitchVpnMgr.class;
    private static final String IS_SDK2_SWITCHED_TO_STOPPED = "IS_SDK2_SWITCHED_TO_STOPPED";
    /**
     * Event name sent to the React Native side, separate from the preferences key above.
     */
    private static final String IS_SDK2_SWITCHED_TO_STOPPED_KEY = "isSdk2SwitchedToStop";

    public static void switchVpnToStop() {
        TlnLog.i(clazz, "switchVpnToStop - ", "start");
        DigitalTrackingSdkManager.instance().stop();
        // Saved only after stop returns, so an exception from stop leaves the flag unchanged.
        SharedPrefsHandler.save(IS_SDK2_SWITCHED_TO_STOPPED, true);
    }

    public static void switchVpnToActive() {
        TlnLog.i(clazz, "switchVpnToActive - ", "start");
        // Cleared before resuming, so the flag reads false even if the resume call throws.
        SharedPrefsHandler.save(IS_SDK2_SWITCHED_TO_STOPPED, false);
        Sdk2Helper.resumeSdk2IfInstalled(null, null);
    }

    public static void retrieveIsSwitchedToStop() {
        TlnLog.i(clazz, "retrieveIsSwitchedToStop - ", "start");
        RnUtils.sendEvent(IS_SDK2_SWITCHED_TO_STOPPED_KEY, loadIsSdk2SwitchedToStopped());
    }

    public static boolean loadIsSdk2SwitchedToStopped() {
        return SharedPrefsHandler.getBoolean(IS_SDK2_SWITCHED_TO_STOPPED);
    }

    public static void initAndResumeSdk2IfNotSwitchedToStoppedAndThereIsTokenInStorage() {
        TlnLog.i(clazz, "initAndResumeSdk2IfNotSwitchedToStoppedAndThereIsTokenInStorage", "start");
        try {
            // Init runs whatever the flag says; only the resume depends on it. Exceptions from
            // either call are logged and not rethrown.
            Sdk2Helper.initSdkWithTokenFromStorage();
            if (!SharedPrefsHandler.getBoolean(IS_SDK2_SWITCHED_TO_STOPPED)) {
                Sdk2Helper.resumeSdk2IfInstalled(null, null);
            }
        } catch (Exception ex) {
            TlnLog.e(clazz, "initAndResumeSdk2IfNotSwitchedToStoppedAndThereIsTokenInStorage", " handleBootCompleted - Exception occurred: ", ex);
        }
    }

    // Restores the SDK after a device boot unless it was switched to stopped.
    public static class SwitchVpn_BootBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            TlnLog.i(clazz, "onReceive - ", "start");
            String action = intent.getAction();
            if (action != null) {
                // Substring matching catches the standard boot-completed action and any action
                // naming QUICKBOOT_POWERON; a null action is ignored.
                if (action.contains("BOOT_COMPLETED") || action.contains("QUICKBOOT_POWERON")) {
                    initAndResumeSdk2IfNotSwitchedToStoppedAndThereIsTokenInStorage();
                }
            }
        }
    }
}
