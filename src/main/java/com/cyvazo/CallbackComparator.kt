package com.cyvazo

/**
 * Orders keys listed in priorities first and keys listed in later last, each in its list's order;
 * all other keys go between, in natural order.
 */
internal class CallbackComparator(
        private val priorities: List<String>,
        private val later: List<String>
) : Comparator<String> {

    override fun compare(first: String, second: String): Int =
            compareValuesBy(first, second, ::group, ::position, { it })

    private fun group(key: String) = when (key) {
        in priorities -> 0
        in later -> 2
        else -> 1
    }

    private fun position(key: String) = priorities.indexOf(key).takeIf { it >= 0 } ?: later.indexOf(key)
}
