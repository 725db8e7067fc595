package com.cisco.android.instrumentation.recording.wireframe;

import android.graphics.Paint;
import android.util.Log;

/**
 * Logs a description of a Paint, appended to the given message and followed by a suffix character.
 */
public final class PaintLogger {

    /**
     * Appends to msg in place, so the caller's builder keeps the description and suffix
     * afterwards.
     */
    public static void logPaint(Paint p, StringBuilder msg, char suffix, String category) {
        Log.d(category, msg.append(PaintInspector.describe(p)).append(suffix).toString());
    }
}
