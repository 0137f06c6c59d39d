/*
 * Shows a days, hours and minutes wheel picker for a Duration: the incoming value is split into
 * three parts, each wrapped in a ListContainer with options from the config, and the set is held
 * as one PickersState. The wheels replace that state through setPickers, and DetectSelectionUpdate
 * then reports the new total through onDurationSelect. A maximum-duration event moves all three
 * wheels to their last options. The hour options depend on the chosen day, and the minute options
 * on both, so the containers must be built in that order.
 */
package net.quarotro.android.parking.flows.components.datetimepicker.policypicker

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.math.abs
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import net.quarotro.android.utils.singleevent.handleSingleEvent
import unnamed.DurationPickerWheels
import unnamed.LongIndexApi
import unnamed.ListContainer
import unnamed.PickerStyle
import unnamed.PickersState
import unnamed.SingleEvent
import unnamed.TextBlock
import unnamed.rememberPaddedTextHeight
import unnamed.ScrollFadingEdges.scrollFadingEdges
import unnamed.LocalColorPalette
import unnamed.LocalContentColor

/**
 * Returns the index of the element with the smallest absolute difference from duration; minBy
 * keeps the first minimum, so ties go to the lower index. For [0, 15, 30] and 20 the differences
 * are 20, 5 and 10, so the result is 1.
 */
fun List<Long>.indexOfClosest(duration: Long): Int {
    if (isEmpty()) throw IllegalStateException("List can not be empty")
    return mapIndexed { index: Int, element: Long ->
        index to abs(element - duration)
    }.minBy { it.second }.first
}

/**
 * Compares the total with the value remembered from the last composition. Only when they differ
 * does it call onDurationSelect, from a LaunchedEffect rather than directly during composition,
 * and then store the new total so the same value is not reported again.
 */
@Composable
fun DetectSelectionUpdate(
    pickers: PickersState,
    onDurationSelect: (Duration) -> Unit
) {
    var previousSelectedDuration by remember { mutableStateOf(pickers.totalDuration) }
    if (previousSelectedDuration != pickers.totalDuration) {
        // Side effect: duration changed
        val totalDuration = pickers.totalDuration
        LaunchedEffect(onDurationSelect, totalDuration) { onDurationSelect(totalDuration) }
        previousSelectedDuration = totalDuration
    }
}

@Composable
fun DurationOptionsPicker(
    config: LongIndexApi,
    duration: Duration,
    onDurationSelect: (Duration) -> Unit,
    modifier: Modifier,
    maximumDurationSelectedEvent: SingleEvent<Unit>? = null,
    visibleItems: Int = 6,
    padding: Float = 16f,
    pickerStyle: PickerStyle = PickerStyle(
        LocalContentColor.current.displayLarge,
        LocalContentColor.current.titleExtraSmall
    ),
    alignment: Alignment = Alignment.BottomCenter
) {
    BoxWithConstraints(modifier = modifier, contentAlignment = alignment) {
        val itemHeight = rememberPaddedTextHeight(pickerStyle.textStyle, pickerStyle.labelTextStyle)
        // Item height times visible rows, capped by the available width: 40dp items and 6 rows
        // give 240dp, or 200dp if maxWidth is 200dp.
        val pickerHeight = (itemHeight * visibleItems).coerceAtMost(maxWidth)

        // Keyed on config and duration, so a new value from outside rebuilds every wheel and drops
        // the current selection. 1 day 5 h 30 min splits into 1, 5 and 30.
        val (pickers, setPickers) = remember(config, duration) {
            // Split into pickers
            val totalDays = duration.inWholeDays
            val totalHours = (duration - totalDays.toDuration(DurationUnit.DAYS)).inWholeHours
            val totalMinutes =
                (duration - totalDays.toDuration(DurationUnit.DAYS) - totalHours.toDuration(DurationUnit.HOURS)).inWholeMinutes

            val days = ListContainer(
                totalDays,
                config.dayOptions,
            )
            // Built after days because the hour options come from the selected day.
            val hours = ListContainer(
                totalHours,
                config.hourOptions(days.selectedItem)
            )
            val minutes = ListContainer(
                totalMinutes,
                config.minuteOptions(days.selectedItem, hours.selectedItem)
            )

            mutableStateOf(PickersState(days = days, hours = hours, minutes = minutes, config = config))
        }

        // Detect change from pickers
        DetectSelectionUpdate(pickers, onDurationSelect)

        // Forced change from outside
        maximumDurationSelectedEvent.handleSingleEvent {
            // Uses the last day option and the options that day allows. last() throws if any of
            // these lists is empty.
            val pickersConfig = pickers.config
            val lastDays = pickersConfig.dayOptions.last()
            val hourOptions = pickersConfig.hourOptions(lastDays)
            val minuteOptions = pickersConfig.minuteOptions(lastDays, hourOptions.last())
            setPickers(
                pickers.copy(
                    days = ListContainer(
                        pickersConfig.dayOptions,
                        pickersConfig.dayOptions.lastIndex
                    ),
                    hours = ListContainer(
                        hourOptions,
                        hourOptions.lastIndex
                    ),
                    minutes = ListContainer(
                        minuteOptions,
                        minuteOptions.lastIndex
                    )
                )
            )
        }

        // The fading edges follow the scroll state of all three wheels.
        Box(
            modifier = Modifier
                .height(pickerHeight)
                .scrollFadingEdges(
                    pickers.days.listState,
                    pickers.hours.listState,
                    pickers.minutes.listState
                ),
            contentAlignment = Alignment.TopStart,
        ) {
            // Placed first, so Box draws it beneath the wheels.
            TextBlock(
                baselineOffset = 0,
                textStyle = pickerStyle.textStyle,
                modifier = Modifier.padding(horizontal = padding.dp),
                lineColor = LocalColorPalette.current.lineColor
            )

            // Passing setPickers lets each scroll swap in a new PickersState, which
            // DetectSelectionUpdate reports on the next composition.
            DurationPickerWheels(
                pickers = pickers,
                update = setPickers,
                itemHeight = itemHeight,
                pickerStyle = pickerStyle,
                modifier = Modifier.padding(horizontal = padding.dp) // Padding for wheels content
            )
        }
    }
}
