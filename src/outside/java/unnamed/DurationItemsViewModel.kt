/*
 * Builds the parking duration items for one area once, during construction, and exposes them as an
 * unchanging state flow. A fixed-time option gives one item per entry, keyed by that entry's
 * duration in milliseconds. A policy option gives a single item for the policy's total length.
 * toBuyTime maps a chosen item back to a purchase by that millisecond key, and selections are
 * reported to the tracker.
 */
package unnamed

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class DurationItemsViewModel(inputData: ParkingAreaTimeModel, stringsResolver: DurationFormatter, val tracker: AnalyticsTracker) :
    ActionStateStore, TickListener3 {
    val inputState: ParkingAreaTimeModel.ParkingTimeOption = inputData.timeOption
    val timeInput: ParkingArea3 = inputData.area
    val stateFlow: StateFlow<DurationItemsState>

    init {
        val items: ItemList<Item2>
        val option = inputState
        // Any option other than these two subtypes throws NoWhenBranchMatchedException, here and
        // in toBuyTime.
        if (option is ParkingAreaTimeModel.ParkingTimeOption.FixedTimeOption) {
            items = ItemLists.toItemList(option.entries.map { entry ->
                Item2(
                    FixedTimeEntries.duration(entry).inWholeMilliseconds,
                    stringsResolver.formatEntry(entry.amount, FixedTimeEntries.unitOf(entry.unit)),
                    DescriptionFormatter.format(entry.description)
                )
            })
        } else {
            if (option !is ParkingAreaTimeModel.ParkingTimeOption.PolicyTimeOption) {
                throw NoWhenBranchMatchedException()
            }

            val length = option.length
            // Sums days, hours and minutes. For example, 1 day, 2 hours and 30 minutes gives
            // 95,400,000 ms.
            val durationMillis = totalDuration(length).inWholeMilliseconds
            val total = totalDuration(length)
            val context = stringsResolver.context
            val text = DurationTextFormatter.format(DurationSplitter.split(total.inWholeMilliseconds), context)
            items = ItemLists.itemListOf(Item2(durationMillis, text, option.policy.label))
        }
        // A null display name falls back to the area number as text.
        val displayName = timeInput.displayName ?: timeInput.areaNumber.toString()
        // Only the read-only view is kept, so the state never changes after construction.
        stateFlow = MutableStateFlow(DurationItemsState(items, displayName, timeInput.areaId)).asStateFlow()
    }

    override fun toBuyTime(item: Item2): BuyTime {
        val option = inputState
        if (option is ParkingAreaTimeModel.ParkingTimeOption.FixedTimeOption) {
            for (entry in option.entries) {
                // Matches by duration alone: the first entry with equal milliseconds wins, and no
                // match throws NoSuchElementException.
                if (FixedTimeEntries.duration(entry).inWholeMilliseconds == item.durationMillis) {
                    return BuyTime.Data(entry)
                }
            }
            throw NoSuchElementException("Collection contains no element matching the predicate.")
        }

        if (option !is ParkingAreaTimeModel.ParkingTimeOption.PolicyTimeOption) {
            throw NoWhenBranchMatchedException()
        }

        // The policy case ignores the passed item and always rebuilds from the option's length.
        return BuyTime.PolicyBased(option.policy, totalDuration(option.length).inWholeMilliseconds)
    }

    override fun getState(): StateFlow<DurationItemsState> {
        return this.stateFlow
    }

    override fun onDurationSelected(value: Long) {
        this.tracker.trackDurationSelected(value)
    }

    companion object {
        @JvmStatic
        fun totalDuration(length: ParkingPolicy.Length): Duration {
            return length.days.toDuration(DurationUnit.DAYS) +
                length.hours.toDuration(DurationUnit.HOURS) +
                length.minutes.toDuration(DurationUnit.MINUTES)
        }
    }
}
