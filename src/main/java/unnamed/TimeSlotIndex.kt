// For the park-by-order extend flow's time-based chooser (TimeBasedDurationHandlerImpl's
// LimitedDuration(step, range)). Its members take LongIndexApi's names (getKeys is dayOptions,
// getSlotsAt hourOptions, getSlots minuteOptions; SnapshotList/ListView2 are kotlinx's PersistentList/ImmutableList,
// toSnapshotList toPersistentList, SmallSnapshotList.EMPTY persistentListOf()). NextSlotFunction, declared nowhere, is
// written beside it from its one call (generateSequence's next: the step on from the slot, while in the range).
package unnamed

import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.minutes
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList

class TimeSlotIndex(

    step: Long,

    range: LongRange,
) : LongIndexApi {

    val slotsByTime: Map<Long, Map<Long, Set<Long>>>

    val availableKeys: PersistentList<Long>

    override fun minuteOptions(key: Long, time: Long): ImmutableList<Long> {

        return slotsByTime[key]?.get(time)?.toPersistentList() ?: persistentListOf()
    }

    override fun hourOptions(
        time: Long,
    ): ImmutableList<Long> {

        // Looks up the outer map, which is keyed by day, even though the parameter is named time.
        return slotsByTime[time]?.keys?.toPersistentList() ?: persistentListOf()
    }

    override val dayOptions: PersistentList<Long>
        get() {

        return availableKeys
    }

    init {
        val minDaysRange = 0L
        // The upper bound is one minute short of ten days, so the last slot stays inside the day
        // range.
        val maxDaysRange = 10.days.inWholeMilliseconds - 1.minutes.inWholeMilliseconds
        // Steps shorter than one minute are raised to one minute, so the require below always
        // passes.
        val step: Long = step.coerceAtLeast(1.minutes.inWholeMilliseconds)
        // Clamps the range to that window; negative starts become 0.
        val validatedRange: LongRange =
            LongRange(range.first.coerceAtLeast(minDaysRange), range.last.coerceAtMost(maxDaysRange))
        val tempMap = sortedMapOf<Long, MutableMap<Long, MutableSet<Long>>>()

        require(step > 0) { "Step must be positive" }

        // Walks the timestamps from the range start using NextSlotFunction with the step, and
        // groups each one as day, then hour, then minute.
        generateSequence(validatedRange.first, NextSlotFunction(step, validatedRange))
            .forEach { timestamp ->
                val timeComponents = timestamp.toTimeComponents()

                tempMap
                    .getOrPut(timeComponents.days.toLong()) { sortedMapOf() }
                    .getOrPut(timeComponents.hours.toLong()) { sortedSetOf() }
                    .add(timeComponents.minutes.toLong())
            }

        // Sorted maps and sets keep days, hours and minutes in ascending order, so availableKeys
        // comes out sorted.
        slotsByTime = tempMap
        availableKeys = slotsByTime.keys.toPersistentList()
    }
}

/**
 * The next slot of TimeSlotIndex's walk: one step on from the slot, or null (the sequence's end) past the range.
 */
class NextSlotFunction(private val step: Long, private val range: LongRange) : (Long) -> Long? {
    override fun invoke(slot: Long): Long? = (slot + step).takeIf { it <= range.last }
}
