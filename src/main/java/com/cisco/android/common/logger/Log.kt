/*
 * Holds one log record: level, tag, message and an optional throwable, stamped with the wall-clock
 * milliseconds when the object is built. Consumers and formatters read these fields without
 * changing them.
 */
package com.cisco.android.common.logger

data class Log(
    val level: Level,
    val tag: String,
    val message: String,
    val throwable: Throwable? = null
) {

    /**
     * Set in the body, not the constructor, so copy() stamps a new time and the generated toString
     * and componentN functions leave it out.
     */
    val time: Long = System.currentTimeMillis()

    // Equality and hash also take the creation time into account
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Log) return false
        return time == other.time &&
            level == other.level &&
            tag == other.tag &&
            message == other.message &&
            throwable == other.throwable
    }

    override fun hashCode(): Int {
        var result = level.hashCode()
        result = 31 * result + tag.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + (throwable?.hashCode() ?: 0)
        result = 31 * result + time.hashCode()
        return result
    }

    /**
     * Declaration order sets the ordinal, so ERROR (0) is the most severe and VERBOSE (4) the
     * least; level filters compare with <=.
     */
    enum class Level {

        ERROR,
        WARN,
        INFO,
        DEBUG,
        VERBOSE;

        /**
         * DefaultLogFormatter prints these single letters before the slash.
         */
        override fun toString(): String {
            return when(this) {
                ERROR -> "E"
                WARN -> "W"
                INFO -> "I"
                DEBUG -> "D"
                VERBOSE -> "V"
            }
        }
    }
}
