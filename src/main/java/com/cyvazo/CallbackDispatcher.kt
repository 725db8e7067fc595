/*
 * Keeps one callback per handler id, created by the subclass, and invokes them all in the order
 * CallbackComparator gives the ids and the prioritized and postponed class names.
 */
package com.cyvazo

import kotlin.reflect.KClass

internal abstract class CallbackDispatcher<CALLBACK, HANDLER : Identifiable> {

    private val callbacks = mutableMapOf<String, CALLBACK>()

    abstract fun createCallback(handler: HANDLER): CALLBACK

    fun register(handler: HANDLER) {
        // A later handler with the same id replaces the earlier callback.
        callbacks[handler.id()] = createCallback(handler)
    }

    fun registerAll(handlers: List<HANDLER>) {
        handlers.forEach(::register)
    }

    fun callWithOrdering(
            prioritize: List<KClass<out Any>> = listOf(),
            postpone: List<KClass<out Any>> = listOf(),
            toCall: (CALLBACK) -> Unit
    ) {
        // Classes without a canonical name, such as anonymous or local classes, drop out of the
        // ordering lists.
        val priorities = prioritize.mapNotNull { it.java.canonicalName }
        val later = postpone.mapNotNull { it.java.canonicalName }

        callbacks.keys
            .sortedWith(CallbackComparator(priorities, later))
            .mapNotNull { callbacks[it] }
            .forEach(toCall)
    }

    companion object
}
