package com.cyvazo.reactnative;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Bridge contract for the JavaScript module; subclasses implement every method. Bridge methods
 * return void, so any value reaches JavaScript by resolving or rejecting the Promise argument.
 */
public abstract class NativeSmartlookAnalyticsSpec extends ReactContextBaseJavaModule implements TurboModule {
  /**
   * Must equal the name the JavaScript side uses to look up this module; getName returns it.
   */
  public static final String NAME = "SmartlookAnalytics";

  public NativeSmartlookAnalyticsSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public @Nonnull String getName() {
    return NAME;
  }

  @ReactMethod
  public abstract void start();

  @ReactMethod
  public abstract void stop();

  @ReactMethod
  public abstract void setupAndRegisterBridgeInterface(String projectKey, String version);

  @ReactMethod
  public abstract void getProjectKey(Promise result);

  @ReactMethod
  public abstract void getRecordingStatus(Promise result);

  /**
   * Each register...Listener method here has a matching remove...Listener counterpart.
   */
  @ReactMethod
  public abstract void registerRecordingStatusChangedListener();

  @ReactMethod
  public abstract void removeRecordingStatusChangedListener();

  @ReactMethod
  public abstract void isRecording(Promise result);

  @ReactMethod
  public abstract void setRecordingMask(ReadableArray maskingEntities);

  @ReactMethod
  public abstract void restoreDefault();

  @ReactMethod
  public abstract void openNewSession();

  @ReactMethod
  public abstract void openNewUser();

  @ReactMethod
  public abstract void reset();

  @ReactMethod
  public abstract void registerUserUrlChangedListener();

  @ReactMethod
  public abstract void removeUserUrlChangedListener();

  @ReactMethod
  public abstract void getUserUrl(Promise result);

  @ReactMethod
  public abstract void setUserIdentifier(String identifier);

  @ReactMethod
  public abstract void setUserName(String name);

  @ReactMethod
  public abstract void setUserEmail(String email);

  @ReactMethod
  public abstract void setUserProperty(String key, String value);

  @ReactMethod
  public abstract void getUserProperty(String key, Promise result);

  @ReactMethod
  public abstract void removeUserProperty(String key);

  @ReactMethod
  public abstract void setReferrer(String referrer, String host);

  @ReactMethod
  public abstract void registerSessionUrlChangedListener();

  @ReactMethod
  public abstract void removeSessionUrlChangedListener();

  @ReactMethod
  public abstract void getSessionUrl(Promise result);

  @ReactMethod
  public abstract void getSessionUrlWithTimestamp(Promise result);

  @ReactMethod
  public abstract void setJobUploadEnabled(boolean enabled);

  @ReactMethod
  public abstract void setProjectKey(String key);

  @ReactMethod
  public abstract void registerRenderingModeChangedListener();

  @ReactMethod
  public abstract void removeRenderingModeChangedListener();

  @ReactMethod
  public abstract void getRenderingMode(Promise result);

  /**
   * JavaScript numbers cross the bridge as double, hence the parameter type for mode.
   */
  @ReactMethod
  public abstract void setRenderingMode(double mode);

  @ReactMethod
  public abstract void getPreferencesFrameRate(Promise result);

  /**
   * Same double typing as setRenderingMode, because the value arrives as a JavaScript number.
   */
  @ReactMethod
  public abstract void setFrameRate(double frameRate);

  @ReactMethod
  public abstract void getStateFrameRate(Promise result);

  @ReactMethod
  public abstract void setAdaptiveFrameRateEnabled(boolean enabled);

  @ReactMethod
  public abstract void getAdaptiveFrameRateEnabled(Promise result);

  @ReactMethod
  public abstract void disableDefaultClassSensitivity();

  @ReactMethod
  public abstract void enableDefaultClassSensitivity();

  @ReactMethod
  public abstract void changePlatformClassSensitivity(ReadableArray sensitiveClasses);

  @ReactMethod
  public abstract void setWebViewSensitivity(boolean sensitive);

  @ReactMethod
  public abstract void setRelayProxyHost(String host);

  @ReactMethod
  public abstract void putStringEventProperty(String key, String value);

  @ReactMethod
  public abstract void getStringEventProperty(String key, Promise result);

  @ReactMethod
  public abstract void removeEventProperty(String key);

  @ReactMethod
  public abstract void clearEventProperties();

  @ReactMethod
  public abstract void enableLogs();

  @ReactMethod
  public abstract void setEventTrackingInteractionUserStatus(boolean status);

  @ReactMethod
  public abstract void setEventTrackingInteractionRageClickStatus(boolean status);

  @ReactMethod
  public abstract void setEventTrackingNavigationActivityStatus(boolean status);

  @ReactMethod
  public abstract void setEventTrackingNavigationFragmentStatus(boolean status);

  @ReactMethod
  public abstract void eventTrackingDisableAll();

  @ReactMethod
  public abstract void eventTrackingEnableAll();

  @ReactMethod
  public abstract void eventTrackingInteractionDisableAll();

  @ReactMethod
  public abstract void eventTrackingInteractionEnableAll();

  @ReactMethod
  public abstract void eventTrackingNavigationDisableAll();

  @ReactMethod
  public abstract void eventTrackingNavigationEnableAll();

  /**
   * properties may be null when JavaScript passes none; the same holds for the track methods
   * below.
   */
  @ReactMethod
  public abstract void trackEvent(String name, @Nullable ReadableMap properties);

  @ReactMethod
  public abstract void trackNavigationEnter(String name, @Nullable ReadableMap properties);

  @ReactMethod
  public abstract void trackNavigationExit(String name, @Nullable ReadableMap properties);

  @ReactMethod
  public abstract void trackSelector(String name, @Nullable ReadableMap properties);
}
