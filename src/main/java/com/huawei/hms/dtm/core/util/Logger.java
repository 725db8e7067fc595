/*
 * Static logging front end with two forms for each level: one takes a tag and one uses the fixed
 * tag "HMS-DTM". Every call first asks Log.isLoggable whether that tag is enabled at that level,
 * and only then forwards to the shared sink. The sink is a SimpleLogger that passes each call
 * straight through to android.util.Log.
 */
package com.huawei.hms.dtm.core.util;

import android.util.Log;

public final class Logger {
    /**
     * This single sink is shared by every method, and nothing in this class replaces it, so output
     * always ends up in SimpleLogger's Log calls.
     */
    private static LogSink sink = new SimpleLogger();

    private Logger() {
        // The constructor throws so that even reflective construction fails, which keeps the class
        // usable only through its static methods.
        throw new UnsupportedOperationException("Util");
    }


    public static void verbose(String tag, String msg) {
        // By default Log.isLoggable lets a tag through at INFO and above. Verbose and debug output
        // therefore appears only after the tag's level is lowered, for example with setprop
        // log.tag.<tag> VERBOSE.
        if (Log.isLoggable(tag, Log.VERBOSE)) {
            sink.verbose(tag, msg);
        }
    }

    public static void verbose(String msg) {
        if (Log.isLoggable("HMS-DTM", Log.VERBOSE)) {
            sink.verbose("HMS-DTM", msg);
        }
    }


    public static void info(String tag, String msg) {
        if (Log.isLoggable(tag, Log.INFO)) {
            sink.info(tag, msg);
        }
    }

    public static void info(String msg) {
        if (Log.isLoggable("HMS-DTM", Log.INFO)) {
            sink.info("HMS-DTM", msg);
        }
    }


    public static void debug(String tag, String msg) {
        if (Log.isLoggable(tag, Log.DEBUG)) {
            sink.debug(tag, msg);
        }
    }

    public static void debug(String msg) {
        if (Log.isLoggable("HMS-DTM", Log.DEBUG)) {
            sink.debug("HMS-DTM", msg);
        }
    }


    public static void warn(String tag, String msg) {
        if (Log.isLoggable(tag, Log.WARN)) {
            sink.warn(tag, msg);
        }
    }

    public static void warn(String msg) {
        if (Log.isLoggable("HMS-DTM", Log.WARN)) {
            sink.warn("HMS-DTM", msg);
        }
    }


    public static void error(String tag, String msg) {
        if (Log.isLoggable(tag, Log.ERROR)) {
            sink.error(tag, msg);
        }
    }

    public static void error(String msg) {
        if (Log.isLoggable("HMS-DTM", Log.ERROR)) {
            sink.error("HMS-DTM", msg);
        }
    }

    /**
     * Pass-through sink that maps each LogSink level to the matching Log method. It does no
     * filtering of its own because Logger has already checked the level.
     */
    private static class SimpleLogger implements LogSink {
        @Override
        public void verbose(String tag, String msg) {
            Log.v(tag, msg);
        }

        @Override
        public void info(String tag, String msg) {
            Log.i(tag, msg);
        }

        @Override
        public void debug(String tag, String msg) {
            Log.d(tag, msg);
        }

        @Override
        public void warn(String tag, String msg) {
            Log.w(tag, msg);
        }

        @Override
        public void error(String tag, String msg) {
            Log.e(tag, msg);
        }
    }
}
