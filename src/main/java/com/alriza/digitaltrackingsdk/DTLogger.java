package com.alriza.digitaltrackingsdk;

import android.util.Log;

import com.alriza.digitaltrackingsdk.events.LoggerSwapRequired;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The SDK's log: writes through the current Logger, logcat until a LoggerSwapRequired event swaps
 * it for LumberjackLogger.
 */
public class DTLogger {

    private static final DTLogger SUBSCRIBER = new DTLogger();
    private static volatile Logger logger = new LogcatLogger();

    static {
        EventBus.getDefault().register(SUBSCRIBER);
    }

    private DTLogger() {
    }

    public static void info(String tag, String message) {
        logger.info(tag, message);
    }

    public static void error(String tag, String message) {
        logger.error(tag, message);
    }

    @Subscribe
    public void onLoggerSwapRequired(LoggerSwapRequired event) {
        logger = new LumberjackLogger();
    }

    private static class LogcatLogger extends Logger {
        private volatile boolean enabled = true;

        @Override
        public void debug(String tag, String message) {
            if (enabled) Log.d(tag, message);
        }

        @Override
        public void error(String tag, String message) {
            if (enabled) Log.e(tag, message);
        }

        @Override
        public void notice(String tag, String message) {
            if (enabled) Log.i(tag, message);
        }

        @Override
        public void info(String tag, String message) {
            if (enabled) Log.i(tag, message);
        }

        @Override
        public void warning(String tag, String message) {
            if (enabled) Log.w(tag, message);
        }

        @Override
        public void disableLogger() {
            enabled = false;
        }
    }
}
