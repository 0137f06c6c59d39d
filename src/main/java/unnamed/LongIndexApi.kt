package unnamed

// (ListView2 is kotlinx's ImmutableList; the clock source lists Longs.
// Its implementers LongIndex and TimeSlotIndex name the three members keys/valuesForKey/valuesForPair and
// getKeys/getSlotsAt/getSlots.)
// (The members take the names their one reader, DurationOptionsPicker, calls them by: the
// day options, the hour options of a day and the minute options of a day's hour, as LongIndex computes them.)

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentList
interface LongIndexApi {
    val dayOptions: PersistentList<Long>
    fun hourOptions(day: Long): ImmutableList<Long>
    fun minuteOptions(day: Long, hour: Long): ImmutableList<Long>
}
