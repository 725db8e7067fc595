/*
 * Logger that forwards each level to a static LumberJack call. Notice and info both go to
 * LumberJack.i, and disableLogger is empty, so calling it leaves logging as it is.
 */
package com.alriza.digitaltrackingsdk;

import com.noob.lumberjack.LumberJack;

class LumberjackLogger extends Logger {
    @Override
    public void debug(String tag, String message) {
        LumberJack.d(tag, message);
    }

    @Override
    public void error(String tag, String message) {
        LumberJack.e(tag, message);
    }

    @Override
    public void notice(String tag, String message) {
        LumberJack.i(tag, message);
    }

    @Override
    public void info(String tag, String message) {
        LumberJack.i(tag, message);
    }

    @Override
    public void warning(String tag, String message) {
        LumberJack.w(tag, message);
    }

    @Override
    public void disableLogger() {
    }
}
