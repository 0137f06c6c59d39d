/*
 * Keeps pending prefetch requests and cached values keyed by int, plus an id range. cancelAll
 * cancels every pending request, empties both maps, and resets the range to its initial values.
 */
package unnamed

abstract class CallTracker(
    config: Config2,
) {
    val pendingCalls = IntKeyMap<List<PrefetchState.PrefetchRequest>>()
    val cache = IntKeyMap<Any>()
    var lowestId = Int.MAX_VALUE
    var highestId = Int.MIN_VALUE

    fun cancelAll()  {
        lowestId = Int.MAX_VALUE
        highestId = Int.MIN_VALUE
        cache.clearAll()
        // Cancels every pending request and removes all entries.
        pendingCalls.removeIf { _, value ->
            value.forEach { it.cancel() }
            true
        }
    }
}
