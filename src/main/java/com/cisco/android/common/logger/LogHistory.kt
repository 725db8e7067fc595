/*
 * Keeps recent log records in insertion order as a read-only List. addLog appends to a LinkedList
 * and trims its head to stay within capacity, clear empties it, and every List read is forwarded
 * to that backing list.
 */
package com.cisco.android.common.logger

import java.util.LinkedList

class LogHistory<E> : List<E> {

    private val entries = LinkedList<E>()

    /**
     * Checked only when addLog runs.
     */
    var capacity: Int = 1000

    // Drops the oldest entry once the capacity is exceeded
    @Suppress("UNCHECKED_CAST")
    fun addLog(log: Log) {

        entries.add(log as E)

        // Only one entry is removed per call, so lowering capacity below the current size does not
        // shrink the history. With capacity 1000, the 1001st add drops index 0.
        if (entries.size > capacity) {
            entries.removeFirst()
        }
    }

    override val size: Int
        get() = entries.size

    fun clear() {
        entries.clear()
    }

    override fun contains(element: E): Boolean = entries.contains(element)
    override fun containsAll(elements: Collection<E>): Boolean = entries.containsAll(elements)
    override fun get(index: Int): E = entries[index]
    override fun indexOf(element: E): Int = entries.indexOf(element)
    override fun isEmpty(): Boolean = entries.isEmpty()
    override fun iterator(): Iterator<E> = entries.iterator()
    override fun lastIndexOf(element: E): Int = entries.lastIndexOf(element)
    override fun listIterator(): ListIterator<E> = entries.listIterator()
    override fun listIterator(index: Int): ListIterator<E> = entries.listIterator(index)
    override fun subList(fromIndex: Int, toIndex: Int): List<E> = entries.subList(fromIndex, toIndex)
}
