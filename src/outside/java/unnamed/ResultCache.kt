package unnamed

import java.util.concurrent.ConcurrentHashMap

/**
 * ConcurrentHashMap lets several threads read and store results without outside locking.
 */
class ResultCache<T : Any> {
    // Cached results keyed by the list of type arguments
    val cache: ConcurrentHashMap<List<st9>, kotlin.Result<rt9<T>>> = ConcurrentHashMap()
}
