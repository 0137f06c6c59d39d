package unnamed

// (Session 22 wave 34, pbo20: ListView2 is kotlinx's ImmutableList, as camerapark8 found; the clock source lists Longs.
// Its implementers LongIndex and TimeSlotIndex (pending) name the three members keys/valuesForKey/valuesForPair and
// getKeys/getSlotsAt/getSlots.)

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentList
interface LongIndexApi {
    fun getClockSource(): PersistentList<Long>
    fun getRangeFrom(lowerInclusive: Long): ImmutableList<Long>
    /**
     * Per the parameter names, the lower bound is included and the upper bound excluded.
     */
    fun getRangeBetween(lowerInclusive: Long, upperExclusive: Long): ImmutableList<Long>
}
