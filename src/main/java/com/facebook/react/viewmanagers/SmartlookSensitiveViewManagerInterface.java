package com.facebook.react.viewmanagers;

import android.view.View;

import com.facebook.react.uimanager.ViewManagerWithGeneratedInterface;

/**
 * The delegate routes the isSensitive prop and changeIsViewSensitive command to these methods.
 */
public interface SmartlookSensitiveViewManagerInterface<T extends View> extends ViewManagerWithGeneratedInterface {
  void setIsSensitive(T view, boolean value);
  void changeIsViewSensitive(T view, boolean isSensitive);
}
