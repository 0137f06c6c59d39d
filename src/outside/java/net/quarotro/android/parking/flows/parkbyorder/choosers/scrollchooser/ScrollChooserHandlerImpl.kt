/*
 * Builds the scroll chooser state stream for one chooser's allowed minute range and forwards route
 * events and range reports to scrollPickerScreenTracker. createStatesFeed first forces the shared
 * duration choice into min..max and writes it back through durationUserChoiceMutator. It then
 * builds fixed ScrollChooserData and combines the duration flow with the order state through
 * BuyOrderStateMapper. DurationListener calls made on this handler are delegated to
 * durationUserChoiceMutator.
 */
package net.quarotro.android.parking.flows.parkbyorder.choosers.scrollchooser

import kotlin.time.Clock
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.flow.combine
import net.quarotro.android.parking.flows.parkbyorder.common.viewmodel.CalculateOrderHandler
import unnamed.AdjustedStateHandler
import unnamed.BuyOrderStateMapper
import unnamed.ChooserId
import kotlinx.coroutines.flow.Flow
import unnamed.DurationChooserTracker
import unnamed.DurationListener
import unnamed.DurationProvider2
import unnamed.EndTimeAdjustment
import unnamed.ParkByOrderRouterAdapter
import unnamed.PaymentState2
import unnamed.RouteEventListener
import unnamed.ScrollChooserData
import unnamed.ScrollChooserState
import unnamed.ScrollChooserViewModel
import unnamed.SelectedDuration
import unnamed.SingleValueFlow
import unnamed.TimeSlotIndex
import unnamed.UnitProvider

/**
 * Implementation of the scroll chooser handler.
 *
 * This handler acts as a bridge between the UI and business logic for scroll-based time selection:
 * - Keeps the selected duration within the allowed range
 * - Combines the selected duration with the order state into the chooser state
 * - Forwards tracking events to the screen tracker
 *
 */
class ScrollChooserHandlerImpl(
    private val buyOrderHandler: CalculateOrderHandler,
    private val durationUserChoice: DurationProvider2,
    private val durationUserChoiceMutator: DurationListener,
    private val parkingAreaUserChoice: ParkByOrderRouterAdapter,
    private val scrollPickerScreenTracker: DurationChooserTracker,
    override val clock: Clock,
    private val timeAdjustedStateHandler: AdjustedStateHandler,
) : ScrollChooserViewModel,
    DurationListener by durationUserChoiceMutator,
    RouteEventListener {
    override fun createStatesFeed(options: ChooserId): Flow<ScrollChooserState> {
        // Without a chosen parking area the feed emits only UnitProvider.instance and the duration
        // choice is left unchanged.
        val parkingArea = parkingAreaUserChoice.getOptionalValue()
            ?: return SingleValueFlow(UnitProvider.instance)

        val chooser = options
        // Chooser bounds are in minutes and are converted to milliseconds, so a minDuration of 15
        // becomes 900000.
        val min = chooser.minDuration.minutes.inWholeMilliseconds
        val max = chooser.maxDuration.minutes.inWholeMilliseconds

        val stateFlow = durationUserChoice.duration

        val currentDuration = stateFlow.value?.duration
        // With min 900000 and max 7200000, a missing duration becomes 900000, 9000000 is clamped
        // to 7200000, and 1800000 is kept.
        val newDuration = (currentDuration ?: min).coerceIn(min, max)
        // Writes only when the value was missing or had to be clamped, so an in-range choice is
        // never rewritten.
        if (currentDuration == null || newDuration != currentDuration) {
            durationUserChoiceMutator.onItemSelected(SelectedDuration.TimeBased(newDuration))
        }

        val range = min..max
        val step = chooser.step.minutes.inWholeMilliseconds
        // The area name falls back to the area number as text when no name is set; max is the same
        // value as the upper bound.
        val data = ScrollChooserData(
            duration = newDuration,
            label = null,
            areaName = parkingArea.parkingAreaName ?: parkingArea.parkingAreaNumber.toString(),
            paymentState = PaymentState2.Disabled,
            areaId = parkingArea.parkingAreaId,
            existingParking = null,
            max = range.last,
            timeIndex = TimeSlotIndex(step, range),
            eventsState = EndTimeAdjustment.None2
        )

        val state = buyOrderHandler.state
        val mapper = BuyOrderStateMapper(1, data, this@ScrollChooserHandlerImpl)

        // Emits only after both the duration flow and the order state have emitted once.
        return stateFlow.combine(state) { flow, mappableState ->
            mapper.invoke(flow, mappableState)
        }
    }

    override fun onRouteEvent(adjustedType: EndTimeAdjustment) {
        scrollPickerScreenTracker.trackAdjustedType(adjustedType)
    }

    /**
     * Range values are passed to trackRange unchanged, in whatever unit the caller supplies.
     */
    override fun onRouteRange(rangeStart: Long, rangeEnd: Long) {
        scrollPickerScreenTracker.trackRange(rangeStart, rangeEnd)
    }
}
