/*
 * Joins a list of logs into one styled text, one formatted entry per line, keeping only the chosen
 * levels.
 */
package com.cisco.android.common.logger.extensions

import android.text.SpannableStringBuilder
import com.cisco.android.common.logger.Log
import com.cisco.android.common.logger.formatter.DefaultLogFormatter
import com.cisco.android.common.logger.formatter.LogFormatter

fun List<Log>.toUserMessage(
    logLevel: Log.Level = Log.Level.VERBOSE,
    formatter: LogFormatter = DefaultLogFormatter()
): CharSequence {

    // With WARN, ERROR and WARN pass and INFO is dropped. The builder keeps each entry's spans, so
    // ERROR text stays red.
    return this.filter { it.level <= logLevel }
        .joinTo(SpannableStringBuilder(), "\n") { formatter.format(it) }
}
