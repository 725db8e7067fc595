package com.facebook.react.viewmanagers;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SensitiveViewManagerDelegateTest {

    /**
     * Records each prop and command call as text, so the test can check both the order and the
     * values.
     */
    static class SensitiveViewManager extends SimpleViewManager<View>
            implements SmartlookSensitiveViewManagerInterface<View> {
        final List<String> calls = new ArrayList<>();

        @Override
        public String getName() {
            return "SmartlookSensitiveView";
        }

        @Override
        protected View createViewInstance(ThemedReactContext context) {
            return new View(context);
        }

        @Override
        public void setIsSensitive(View view, boolean value) {
            calls.add("isSensitive=" + value);
        }

        @Override
        public void changeIsViewSensitive(View view, boolean isSensitive) {
            calls.add("changeIsViewSensitive=" + isSensitive);
        }
    }

    @Test
    public void propsAndCommandsReachTheManagerAndOtherPropsTheBase() {
        SensitiveViewManager manager = new SensitiveViewManager();
        SmartlookSensitiveViewManagerDelegate<View, SensitiveViewManager> delegate =
                new SmartlookSensitiveViewManagerDelegate<>(manager);
        View view = new View(RuntimeEnvironment.getApplication());

        delegate.setProperty(view, "isSensitive", true);
        // A null isSensitive reaches the manager as false.
        delegate.setProperty(view, "isSensitive", null);
        delegate.receiveCommand(view, "changeIsViewSensitive", JavaOnlyArray.of(true));
        // An unknown command is ignored and records no call.
        delegate.receiveCommand(view, "unknown", JavaOnlyArray.of(false));
        // Props the delegate does not know go to the base delegate, which sets opacity as the
        // view's alpha, so 0.5 becomes 0.5f.
        delegate.setProperty(view, "opacity", 0.5);

        assertEquals(List.of("isSensitive=true", "isSensitive=false", "changeIsViewSensitive=true"), manager.calls);
        assertEquals(0.5f, view.getAlpha(), 0f);
    }
}
