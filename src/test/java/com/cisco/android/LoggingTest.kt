package com.cisco.android

import android.graphics.Color
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.cisco.android.common.logger.Log
import com.cisco.android.common.logger.LogHistory
import com.cisco.android.common.logger.Logger
import com.cisco.android.common.logger.consumers.SystemConsumer
import com.cisco.android.common.logger.extensions.toUserMessage
import com.cisco.android.common.logger.formatter.DefaultLogFormatter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.ByteArrayOutputStream
import java.io.PrintStream

@RunWith(RobolectricTestRunner::class)
class LoggingTest {

    /**
     * The real streams are kept so restore can put them back; otherwise captured streams would
     * carry over into later tests.
     */
    private val out = System.out
    private val err = System.err

    @After
    fun restore() {
        System.setOut(out)
        System.setErr(err)
        // Consumers and history are shared state on Logger and are cleared so one test's logs do
        // not show up in the next.
        Logger.consumers.clear()
        Logger.history.clear()
    }

    @Test
    fun debugLogReachesConsumersAndHistoryAndErrorsGoToStderr() {
        val stdout = capture { System.setOut(it) }
        val stderr = capture { System.setErr(it) }
        val consumer = SystemConsumer()
        Logger.consumers.add(consumer)

        Logger.d("Tag", "message")
        // This error goes to the consumer directly, not through Logger, so it reaches stderr but
        // not history. History then holds only the debug message.
        consumer.onNewLog(Log(Log.Level.ERROR, "Tag", "failed"))

        assertEquals("D/Tag: message", stdout.toString().trim())
        assertEquals("E/Tag: failed", stderr.toString().trim())
        assertEquals("message", Logger.history.single().message)
    }

    @Test
    fun historyDropsTheOldestPastItsCapacity() {
        // With capacity 2, adding a, b and c drops a, the oldest.
        val history = LogHistory<Log>().apply { capacity = 2 }
        listOf("a", "b", "c").forEach { history.addLog(Log(Log.Level.INFO, "T", it)) }
        assertEquals(listOf("b", "c"), history.map { it.message })
    }

    @Test
    fun userMessageKeepsTheChosenLevelAndMoreSevereOnes() {
        val logs = listOf(
            Log(Log.Level.DEBUG, "T", "debug"),
            Log(Log.Level.WARN, "T", "warn"),
            Log(Log.Level.ERROR, "T", "error")
        )
        // WARN is the threshold: DEBUG is dropped, while WARN and ERROR are kept in order and
        // joined by a newline.
        val message = logs.toUserMessage(Log.Level.WARN, DefaultLogFormatter(false))
        assertEquals("W/T: warn\nE/T: error", message.toString())
    }

    @Test
    fun errorIsRedWithItsStackTraceIndented() {
        val log = Log(Log.Level.ERROR, "T", "boom", IllegalStateException("bad"))
        val text = DefaultLogFormatter(false).format(log) as Spanned

        val lines = text.toString().lines()
        assertEquals("E/T: boom", lines[0])
        // The exception line is indented by one tab and each stack frame by three.
        assertEquals("\tjava.lang.IllegalStateException: bad", lines[1])
        assertTrue(lines[2].startsWith("\t\t\tat "))
        assertTrue(lines.last().endsWith(")"))
        // There is exactly one red span, and it ends at the end of the text, stack trace included.
        val span = text.getSpans(0, text.length, ForegroundColorSpan::class.java).single()
        assertEquals(Color.RED, span.foregroundColor)
        assertEquals(text.length, text.getSpanEnd(span))
    }

    /**
     * Autoflush is on, so output is in the buffer without an explicit flush.
     */
    private fun capture(install: (PrintStream) -> Unit) =
        ByteArrayOutputStream().also { install(PrintStream(it, true)) }
}
