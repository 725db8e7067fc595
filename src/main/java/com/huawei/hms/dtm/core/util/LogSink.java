package com.huawei.hms.dtm.core.util;

/**
 * Where Logger sends each message that passes its level check.
 */
public interface LogSink {
    void verbose(String tag, String msg);

    void info(String tag, String msg);

    void debug(String tag, String msg);

    void warn(String tag, String msg);

    void error(String tag, String msg);
}
