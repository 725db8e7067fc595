package com.cisco.android.instrumentation.recording.wireframe;

import android.graphics.Paint;

import java.util.Locale;

/**
 * Describes a Paint on one line: colour as ARGB hex, style, stroke width and alpha.
 */
public final class PaintInspector {

    public static String describe(Paint p) {
        return String.format(Locale.US, "color=#%08X style=%s strokeWidth=%s alpha=%d",
            p.getColor(), p.getStyle(), p.getStrokeWidth(), p.getAlpha());
    }
}
