package com.alriza.digitaltrackingsdk;

/**
 * Where DTLogger writes; the default logger writes to logcat.
 */
public abstract class Logger {
    public abstract void debug(String tag, String message);

    public abstract void error(String tag, String message);

    public abstract void notice(String tag, String message);

    public abstract void info(String tag, String message);

    public abstract void warning(String tag, String message);

    public abstract void disableLogger();
}
