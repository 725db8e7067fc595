package com.cisco.android.common.logger

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Creates each Log, keeps it in the history and hands it to every registered consumer.
 */
object Logger {

    val consumers: MutableList<Consumer> = CopyOnWriteArrayList()

    val history = LogHistory<Log>()

    @Synchronized
    fun d(tag: String, message: String) {
        val log = Log(Log.Level.DEBUG, tag, message)
        history.addLog(log)
        consumers.forEach { it.onNewLog(log) }
    }

    interface Consumer {
        fun onNewLog(log: Log)
    }
}
