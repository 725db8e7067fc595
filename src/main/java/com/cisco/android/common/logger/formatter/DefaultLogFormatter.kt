/*
 * Builds one styled line per Log: an optional timestamp, the level letter, a slash, the tag, ": "
 * and the message. A throwable adds its stack trace as indented lines, and ERROR records are
 * colored red over the whole text, trace included.
 */
package com.cisco.android.common.logger.formatter

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import com.cisco.android.common.logger.Log
import java.io.PrintWriter
import java.io.StringWriter
import java.text.SimpleDateFormat
import java.util.Locale

class DefaultLogFormatter(private val dateTimeEnabled: Boolean = true) : LogFormatter {

    override fun format(log: Log): CharSequence {

        val builder = SpannableStringBuilder()

        if (dateTimeEnabled) {
            // The epoch milliseconds are formatted in the device's default time zone, followed by
            // one space.
            builder.append(TIME_FORMATTER.format(log.time)).append(' ')
        }

        builder.append(log.level.toString())
            .append('/').append(log.tag)
            .append(": ").append(log.message)

        if (log.throwable != null) {
            val writer = StringWriter()
            log.throwable.printStackTrace(PrintWriter(writer))
            val stack = writer.toString()
            // The trailing line break is dropped. The first trace line gets one tab and later lines
            // get two.
            builder.append("\n\t" + stack.trimEnd().replace("\n", "\n\t\t"))
        }

        // The span runs from 0 to the current length, so it also covers the timestamp and the
        // trace.
        if (log.level == Log.Level.ERROR) builder.setSpan(ForegroundColorSpan(Color.RED), 0, builder.length, 0)

        return builder
    }

    companion object {
        /**
         * Locale.ENGLISH keeps the digits ASCII on any device locale.
         */
        private val TIME_FORMATTER = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.ENGLISH)
    }
}
