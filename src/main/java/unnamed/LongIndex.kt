// For the park-by-order extend flow's policy chooser (PolicyBasedDurationHandlerImpl,
// whose toPickerModel(increments) it is). Its members take LongIndexApi's names (keys is dayOptions, valuesForKey
// hourOptions, valuesForPair minuteOptions; ListView2 is kotlinx's ImmutableList).
package unnamed

import kotlinx.collections.immutable.ImmutableList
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
    private val singleKeyCache = mutableMapOf<Long, ImmutableList<Long>>()
    private val pairKeyCache = mutableMapOf<Pair<Long, Long>, ImmutableList<Long>>()

    /**
     * Distinct days in ascending order, computed once at construction.
     */
    override val dayOptions: PersistentList<Long> =
        items.map { it.day }.distinct().sorted().toPersistentList()

    override fun minuteOptions(
        day: Long,
        hour: Long
    ): ImmutableList<Long> {
        val key = day to hour

        // Minutes for one day and hour, deduplicated and ascending; no match yields an empty list,
        // which is cached too.
        return pairKeyCache[key] ?: items.filter {
            it.day == day && it.hour == hour
        }.map { it.minute }.distinct().sorted().toPersistentList().also { result ->
            pairKeyCache[key] = result
        }
    }

    override fun hourOptions(
        day: Long
    ): ImmutableList<Long> {
        // Hours present for the day, deduplicated and ascending.
        return singleKeyCache[day] ?: items.filter {
            it.day == day
        }.map { it.hour }.distinct().sorted().toPersistentList().also { result ->
            singleKeyCache[day] = result
        }
    }
}
