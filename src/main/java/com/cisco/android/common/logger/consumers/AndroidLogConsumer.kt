/*
 * Sends each Log to logcat through the android.util.Log call for its level, passing tag, message
 * and throwable unchanged.
 */
package com.cisco.android.common.logger.consumers

import com.cisco.android.common.logger.Log
import com.cisco.android.common.logger.Logger

class AndroidLogConsumer: Logger.Consumer {

    override fun onNewLog(log: Log) {
        // The record's own time is not passed on, since logcat stamps entries itself.
        when(log.level) {

            Log.Level.ERROR -> android.util.Log.e(log.tag, log.message, log.throwable)
            Log.Level.WARN -> android.util.Log.w(log.tag, log.message, log.throwable)
            Log.Level.INFO -> android.util.Log.i(log.tag, log.message, log.throwable)
            Log.Level.DEBUG -> android.util.Log.d(log.tag, log.message, log.throwable)
            Log.Level.VERBOSE -> android.util.Log.v(log.tag, log.message, log.throwable)
        }
    }
}
