/*
 * Writes each formatted Log as one line: ERROR goes to standard error, every other level to
 * standard output.
 */
package com.cisco.android.common.logger.consumers

import com.cisco.android.common.logger.Log
import com.cisco.android.common.logger.Logger
import com.cisco.android.common.logger.formatter.DefaultLogFormatter
import com.cisco.android.common.logger.formatter.LogFormatter

/**
 * The default formatter leaves out the date and time.
 */
class SystemConsumer(val formatter: LogFormatter = DefaultLogFormatter(false)) : Logger.Consumer {

    override fun onNewLog(log: Log) {

        val message = formatter.format(log)

        val output = when(log.level) {

            Log.Level.ERROR -> System.err
            Log.Level.WARN,
            Log.Level.INFO,
            Log.Level.DEBUG,
            Log.Level.VERBOSE -> System.out
        }

        // println prints the text's toString, so any color spans from the formatter are dropped.
        output.println(message)
    }
}
