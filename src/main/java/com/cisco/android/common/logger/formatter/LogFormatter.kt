package com.cisco.android.common.logger.formatter

import com.cisco.android.common.logger.Log

interface LogFormatter {

    fun format(log: Log): CharSequence
}
