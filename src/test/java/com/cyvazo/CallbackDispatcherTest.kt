package com.cyvazo

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CallbackDispatcherTest {

    class First : Handler("first")
    class Middle : Handler("middle")
    class Other : Handler("other")
    class Last : Handler("last")

    open class Handler(private val label: String) : Identifiable {
        /**
         * The id is the canonical class name, so all instances of one class share an id. An
         * anonymous class has none, and the !! would throw.
         */
        override fun id(): String = javaClass.canonicalName!!
        override fun toString() = label
    }

    /**
     * The callback is the handler's label, so the call order can be checked as strings.
     */
    private val dispatcher = object : CallbackDispatcher<String, Handler>() {
        override fun createCallback(handler: Handler) = handler.toString()
    }

    @Test
    fun prioritisedHandlersComeFirstAndPostponedOnesLast() {
        // They are registered out of order, so the result below comes from the priorities and
        // names, not from the order of registration.
        dispatcher.registerAll(listOf(Last(), Other(), First(), Middle()))
        val called = mutableListOf<String>()

        dispatcher.callWithOrdering(listOf(First::class), listOf(Last::class)) { called += it }

        // Middle and Other sort by their canonical names between the two.
        assertEquals(listOf("first", "middle", "other", "last"), called)
    }

    @Test
    fun registeringAnIdAgainReplacesItsCallback() {
        dispatcher.register(Other())
        dispatcher.register(object : Handler("replacement") {
            // An anonymous class has no canonical name, so id() is overridden to reuse Other's id.
            override fun id() = Other::class.java.canonicalName!!
        })
        val called = mutableListOf<String>()

        // With no priority lists, the one remaining callback is the replacement.
        dispatcher.callWithOrdering { called += it }

        assertEquals(listOf("replacement"), called)
    }
}
