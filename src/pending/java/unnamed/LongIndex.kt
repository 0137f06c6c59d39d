package unnamed

import kotlinx.collections.immutable.toPersistentList
import kotlinx.collections.immutable.PersistentList
/**
 * A service class that provides methods to retrieve and cache values based
 * on specific criteria.
 * @property items A list of `TimeChunk` objects to index and retrieve values from.
 */
class LongIndex internal constructor(
    private val items: ArrayList<TimeChunk>
) : LongIndexApi {
    /**
     * Caches are unsynchronized plain maps, filled on first lookup and never cleared, so results
     * reflect items as they were at that time.
     */
    private val singleKeyCache = mutableMapOf<Long, ListView2<Long>>()
    private val pairKeyCache = mutableMapOf<Pair<Long, Long>, ListView2<Long>>()

    /**
     * Distinct days in ascending order, computed once at construction.
     */
    override val keys: PersistentList<Long> =
        items.map { it.day }.distinct().sorted().toPersistentList()

    override fun valuesForPair(
        day: Long,
        hour: Long
    ): ListView2<Long> {
        val key = day to hour

        // Minutes for one day and hour, deduplicated and ascending; no match yields an empty list,
        // which is cached too.
        return pairKeyCache[key] ?: items.filter {
            it.day == day && it.hour == hour
        }.map { it.minute }.distinct().sorted().toPersistentList().also { result ->
            pairKeyCache[key] = result
        }
    }

    override fun valuesForKey(
        day: Long
    ): ListView2<Long> {
        // Hours present for the day, deduplicated and ascending.
        return singleKeyCache[day] ?: items.filter {
            it.day == day
        }.map { it.hour }.distinct().sorted().toPersistentList().also { result ->
            singleKeyCache[day] = result
        }
    }
}
