package unnamed

import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.minutes

class TimeSlotIndex(

    step: Long,

    range: LongRange,
) : LongIndexApi {

    val slotsByTime: Map<Long, Map<Long, Set<Long>>>

    val availableKeys: SnapshotList<Long>

    override fun getSlots(key: Long, time: Long): ListView2<Long> {

        return slotsByTime[key]?.get(time)?.toSnapshotList() ?: SmallSnapshotList.EMPTY
    }

    override fun getSlotsAt(
        time: Long,
    ): ListView2<Long> {

        // Looks up the outer map, which is keyed by day, even though the parameter is named time.
        return slotsByTime[time]?.keys?.toSnapshotList() ?: SmallSnapshotList.EMPTY
    }

    override fun getKeys(): SnapshotList<Long> {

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
        availableKeys = slotsByTime.keys.toSnapshotList()
    }
}
