package com.facebook.react.viewmanagers;

import android.view.View;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.uimanager.BaseViewManager;
import com.facebook.react.uimanager.BaseViewManagerDelegate;
import com.facebook.react.uimanager.LayoutShadowNode;

public class SmartlookSensitiveViewManagerDelegate<T extends View, U extends BaseViewManager<T, ? extends LayoutShadowNode> & SmartlookSensitiveViewManagerInterface<T>> extends BaseViewManagerDelegate<T, U> {
  public SmartlookSensitiveViewManagerDelegate(U viewManager) {
    super(viewManager);
  }
  @Override
  public void setProperty(T view, String propName, Object value) {
    switch (propName) {
      case "isSensitive":
        // A null value, as when the prop is cleared, becomes false instead of failing to unbox.
        mViewManager.setIsSensitive(view, value == null ? false : (boolean) value);
        break;
      default:
        // All other props go to the base delegate.
        super.setProperty(view, propName, value);
    }
  }

  @Override
  public void receiveCommand(
      T view,
      String commandName,
      ReadableArray args) {
    // Unknown command names are ignored; changeIsViewSensitive expects a boolean at args index 0.
    switch (commandName) {
      case "changeIsViewSensitive":
        mViewManager.changeIsViewSensitive(view, args.getBoolean(0));
        break;
    }
  }
}
