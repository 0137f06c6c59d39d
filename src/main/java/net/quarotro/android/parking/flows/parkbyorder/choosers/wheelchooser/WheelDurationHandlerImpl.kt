/*
 * Turns a range of allowed durations into a stream of wheel chooser states, and turns wheel drags,
 * min/max chip taps and picked end times into new time-based duration choices. searchByDurations
 * must run first, because it stores the limits that getOptions, onValueChange, onValueSelected and
 * setAllowedDuration read through requireLimits, which throws while they are unset. The state
 * stream joins the current duration choice, the order state and a loading flag through
 * DurationContentLambda. Every selection is written through durationUserChoiceMutator, and
 * tracking events go to wheelChooserTracker.
 */
package net.quarotro.android.parking.flows.parkbyorder.choosers.wheelchooser

import kotlin.ranges.LongProgression
import kotlin.time.Clock
import kotlinx.coroutines.flow.combine
import net.quarotro.android.parking.flows.parkbyorder.common.ui.wheel.minmaxchip.ChipState
import net.quarotro.android.parking.flows.parkbyorder.common.viewmodel.CalculateOrderHandler
import unnamed.AdjustedStateHandler
import unnamed.AlphaInterpolator
import unnamed.ParkByOrderResult
import unnamed.ChargingEventListener
import unnamed.ChooserNotFoundState
import unnamed.ChooserUiState
import kotlinx.coroutines.flow.Flow
import unnamed.DurationChooserTracker
import unnamed.DurationContentLambda
import unnamed.DurationFormatter
import unnamed.ListenerCallbacks
import unnamed.DurationProvider2
import unnamed.EndTimeAdjustment
import unnamed.EndTimePickerState
import unnamed.IndexedFlow
import unnamed.ParkByOrderRouterAdapter
import unnamed.SelectedDuration
import unnamed.SingleValueFlow
import unnamed.toEpochMillis
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Implementation of the wheel duration handler.
 *
 * Combines the selected duration, the order state and the loading state into the wheel chooser state,
 * and maps wheel, chip and end time selections to duration changes.
 */
class WheelDurationHandlerImpl(
    private val buyOrderHandler: CalculateOrderHandler,
    internal val durationUserChoice: DurationProvider2,
    // (The duration choice's mutator, as the flow's DurationStateHolder is and as the handler calls it: onItemSelected is
    // ListenerCallbacks', DurationListener, its type in the tree, declares onDuration only.)
    internal val durationUserChoiceMutator: ListenerCallbacks,
    private val parkingAreaUserChoice: ParkByOrderRouterAdapter,
    internal val stringsResolver: DurationFormatter,
    private val wheelChooserTracker: DurationChooserTracker,
    internal val clock: Clock,
    internal val timeAdjustedStateHandler: AdjustedStateHandler
) : ParkByOrderResult,
    ChargingEventListener {

    /**
     * Allowed duration progression; null until searchByDurations has found a parking area and
     * stored it.
     */
    private var limits: LongProgression? = null
    /**
     * Loading flag fed into the state stream, starting as false.
     */
    private val loadingState = MutableStateFlow(false)
    internal var adjustedType: EndTimeAdjustment = EndTimeAdjustment.None
    internal var loading = false

    override fun searchByDurations(limits: LongProgression): Flow<ChooserUiState> {
        // Without a chosen parking area the stream emits only ChooserNotFoundState and the limits
        // stay unset, so the later picker callbacks would throw.
        val parkingArea = parkingAreaUserChoice.getOptionalValue()
            ?: return SingleValueFlow(ChooserNotFoundState)
        // Stored before the stream is built, so picker callbacks can read it while the stream is
        // collected.
        this.limits = limits
        val mapper = DurationContentLambda(limits, this, parkingArea, 1)
        // combine emits nothing until all three flows have emitted once, and after that it emits
        // on any change.
        return combine(
            durationUserChoice.duration,
            buyOrderHandler.state,
            IndexedFlow(loadingState)
        ) { durationState, order, loading ->
            mapper.invoke(durationState, order, loading) as ChooserUiState
        }
    }

    override fun getOptions(): EndTimePickerState {
        // The picker works in absolute times, so the offsets are shifted by the clock's current
        // value. For example, with limits 900000..7200000, now T and a selected 1800000, it
        // returns T+1800000, T+900000 and T+7200000.
        val limits = requireLimits()

        val currentTime = clock.toEpochMillis()

        val selectedOption = currentTime + currentDuration()

        val start = limits.first + currentTime
        val end = limits.last + currentTime

        return EndTimePickerState(selectedOption, start, end)
    }

    override fun onRouteEvent(adjustedType: EndTimeAdjustment) {
        wheelChooserTracker.trackAdjustedType(adjustedType)
    }

    private fun requireLimits(): LongProgression = requireNotNull(limits) {
        "LongProgression has to be provided by this point"
    }

    /**
     * Also throws when the value is null or not TimeBased, because the as? cast then gives null.
     */
    private fun currentDuration(): Long {
        val durationState = durationUserChoice.duration
        val duration = (durationState.value as? SelectedDuration.TimeBased)?.duration
            ?: throw IllegalArgumentException("Duration should be set by this point")
        return duration
    }

    override fun onTimeUpdated(
        newTime: Long,
        duration: Long,
        minEnd: Long,
    ) {
        wheelChooserTracker.trackTimeUpdated(
            newTime,
            duration,
            minEnd
        )
    }
    /**
     * The slider fraction is scaled over the span between first and last and offset by first. The
     * result is snapped onto the progression, so only reachable durations are stored.
     */
    override val onValueChange: (Float) -> Unit = { fraction ->
        val timeProgression = requireLimits()
        val timeRange = timeProgression.last - timeProgression.first
        val durationInMs = timeProgression.first + AlphaInterpolator.interpolate(fraction, timeRange)
        durationUserChoiceMutator.onItemSelected(
            SelectedDuration.TimeBased(
                AlphaInterpolator.snapToProgression(
                    timeProgression,
                    durationInMs
                )
            )
        )
    }
    /**
     * Nothing is done when dragging ends, because each intermediate value was already stored by
     * onValueChange.
     */
    override val onValueChangeFinished: () -> Unit = {
    }

    override fun onValueSelected(
        chipState: ChipState
    ) {
        val timeProgression = requireLimits()
        // Chips use the range ends directly with no snapping, because first and last of a
        // progression are already elements of it.
        val doubleVal = when (chipState) {
            is ChipState.MaxTimeChip -> {
                timeProgression.last
            }
            is ChipState.MinTimeChip -> {
                timeProgression.first
            }
        }

        durationUserChoiceMutator.onItemSelected(SelectedDuration.TimeBased(doubleVal))
    }

    /**
     * Converts an absolute end time into a duration from now. An end time before now gives a
     * negative raw value, and no clamping happens here before snapToProgression.
     */
    override fun setAllowedDuration(endTime: Long) {
        val timeProgression = requireLimits()
        val currentTime = clock.toEpochMillis()
        val duration = endTime - currentTime

        val snappedDuration = AlphaInterpolator.snapToProgression(timeProgression, duration)

        durationUserChoiceMutator.onItemSelected(SelectedDuration.TimeBased(snappedDuration))
    }
}
