package com.dorralix.app.rn;

import com.dorralix.app.infra.TlnLog;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.modules.core.DeviceEventManagerModule;

/**
 * Emits events to JavaScript through the ReactContext the app's package hands over.
 */
public final class RnUtils {

    private static final Class<?> clazz = RnUtils.class;
    private static ReactContext reactContext;

    public static void setReactContext(ReactContext context) {
        reactContext = context;
    }

    public static void sendEvent(String eventName, boolean value) {
        if (reactContext == null) {
            TlnLog.e(clazz, "sendEvent", "no React context for " + eventName);
            return;
        }
        reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit(eventName, value);
    }
}
