package unnamed

// (Session 22 wave 34, pbo20: ListView2 is kotlinx's ImmutableList, as camerapark8 found; the clock source lists Longs.
// Its implementers LongIndex and TimeSlotIndex (pending) name the three members keys/valuesForKey/valuesForPair and
// getKeys/getSlotsAt/getSlots.)
// (pbo25, session 25 wave 38: the members take the names their one reader, DurationOptionsPicker, calls them by: the
// day options, the hour options of a day and the minute options of a day's hour, as LongIndex computes them.)

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentList
interface LongIndexApi {
    val dayOptions: PersistentList<Long>
    fun hourOptions(day: Long): ImmutableList<Long>
    fun minuteOptions(day: Long, hour: Long): ImmutableList<Long>
}
