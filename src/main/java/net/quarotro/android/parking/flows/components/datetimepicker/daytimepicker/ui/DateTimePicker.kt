/*
 * Lets the user pick a moment, as epoch millis, on a row of scroll wheels drawn over a shared
 * highlight band. DayTimePicker wraps the selection and the allowed range in an InitialConfig and
 * hands everything to DateTimePicker. That function splits the selection into year, day of year,
 * hour and minute, holds them in one remembered state, and gives that state and its setter to each
 * wheel. Every new state is rebuilt into millis on top of the original selection and reported
 * through onSelected, once also on first composition.
 */
@file:JvmName("DayTimePickerKt")

package net.quarotro.android.parking.flows.components.datetimepicker.daytimepicker.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import java.util.Calendar

import unnamed.ContentColorLocal
import unnamed.DateTimePickerState
import unnamed.InitialConfig
import unnamed.LocalContentColor
import unnamed.ParkingOrderEvent
import unnamed.PickerColumn
import unnamed.PickerWheel
import unnamed.SelectionHighlight
import unnamed.TimeSeparator
import unnamed.WheelPicker
import unnamed.coerceHour
import unnamed.minutePickerState

/**
 * Only wraps the arguments; nothing here checks that selectedTimeMillis lies inside
 * selectableTime.
 */
@Composable
fun DayTimePicker(
    selectedTimeMillis: Long,
    selectableTime: LongRange,
    currentTimeMillis: Long,
    modifier: Modifier = Modifier,
    onSelected: (Long) -> Unit,
    horizontalPadding: Dp = 8.dp,
    itemHeight: Dp = 12.dp,
    verticalPadding: Dp = 0.dp,
    spaceBetweenPickers: Dp = 16.dp,
    backgroundColor: Color = ContentColorLocal.current.background,
    textStyle: TextStyle = LocalContentColor.current.body,
) {
    // A new InitialConfig is built on every recomposition, and DateTimePicker keys its remembered
    // state on it, so the wheels reset to selectedTimeMillis whenever this config compares unequal
    // to the previous one.
    val appConfig = InitialConfig(
        selected = selectedTimeMillis,
        limit = selectableTime,
    )
    DateTimePicker(
        initialConfig = appConfig,
        currentTimeMillis = currentTimeMillis,
        backgroundColor = backgroundColor,
        wheelTextStyle = textStyle,
        itemHeight = itemHeight,
        horizontalPadding = horizontalPadding,
        verticalPadding = verticalPadding,
        spaceBetweenPickers = spaceBetweenPickers,
        modifier = modifier,
        onSelected = onSelected,
    )
}

@Composable
fun DateTimePicker(
    initialConfig: InitialConfig,
    currentTimeMillis: Long,
    horizontalPadding: Dp,
    verticalPadding: Dp,
    itemHeight: Dp,
    spaceBetweenPickers: Dp,
    backgroundColor: Color,
    wheelTextStyle: TextStyle,
    modifier: Modifier = Modifier,
    onSelected: ((Long) -> Unit)
) {
    // The wheels are lazy lists, which answer no intrinsic size (asking throws), so the Box takes
    // the wheels' height from the caller's bounds; the centred highlight lines up with the
    // selected row, which each wheel centres.
    Box(
        modifier = modifier
            .background(color = backgroundColor, shape = RectangleShape),
        contentAlignment = Alignment.Center,
    ) {
        // Drawn first, so as the Box's first child it sits beneath the Row of wheels.
        SelectionHighlight(itemHeight / 2f, wheelTextStyle)
        Row(
            modifier = Modifier
                .padding(horizontal = horizontalPadding),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // parse initial selection date millis
            val (dateTimeFields, setDateTimeFields) = remember(initialConfig) {
                // The state keeps day of year rather than month and day, so year and day of year
                // together fix the date; these four fields are the only parts of the selection the
                // wheels can change.
                val selectedCal = ParkingOrderEvent.toCalendar(initialConfig.selected)
                val year = selectedCal.get(Calendar.YEAR)
                val dayOfYear = selectedCal.get(Calendar.DAY_OF_YEAR)
                val hour = selectedCal.get(Calendar.HOUR_OF_DAY)
                val minute = selectedCal.get(Calendar.MINUTE)

                // hoursConfig and minutesConfig are derived here from the initial hour, minute,
                // selection and limit, and are computed again only when initialConfig changes or a
                // wheel writes a state that carries new configs.
                mutableStateOf(
                    DateTimePickerState(
                        yearSelection = year,
                        daySelection = dayOfYear,
                        hourSelection = hour,
                        minuteSelection = minute,
                        hoursConfig = coerceHour(hour, initialConfig.selected, initialConfig.limit),
                        minutesConfig = minutePickerState(
                            minute,
                            initialConfig.selected,
                            initialConfig
                        )
                    )
                )
            }

            // Keyed on the state value, so it runs on first composition, reporting the initial
            // selection, and again after each setDateTimeFields call with an unequal state.
            LaunchedEffect(key1 = dateTimeFields) {
                // Starting from the original selection leaves every field not set below, such as
                // SECOND, as toCalendar gave it. DAY_OF_YEAR is set after YEAR, so it is the most
                // recently set date field and Calendar resolves the date from year and day of
                // year, not the stale month and day. Example: selection 14:37 on day 100, hour
                // wheel moved to 16, gives 16:37 on day 100.
                val cal = ParkingOrderEvent.toCalendar(initialConfig.selected).apply {
                    set(Calendar.YEAR, dateTimeFields.yearSelection)
                    set(Calendar.DAY_OF_YEAR, dateTimeFields.daySelection)
                    set(Calendar.HOUR_OF_DAY, dateTimeFields.hourSelection)
                    set(Calendar.MINUTE, dateTimeFields.minuteSelection)
                }
                // Runs in the effect's coroutine, not during composition itself.
                onSelected(cal.timeInMillis)
            }

            // The wheels share one state and one setter, so a change made on one is seen by the
            // others on the next recomposition and restarts the effect above.
            PickerWheel(
                modifier = Modifier
                    .padding(end = spaceBetweenPickers),
                initialConfig = initialConfig,
                pickerState = dateTimeFields,
                onPickerStateChanged = setDateTimeFields,
                textStyle = wheelTextStyle,
                itemHeight = itemHeight,
                spacing = verticalPadding,
                tint = currentTimeMillis,
                backgroundColor = backgroundColor,
            )
            WheelPicker(
                initialConfig = initialConfig,
                pickerState = dateTimeFields,
                onPickerStateChanged = setDateTimeFields,
                textStyle = wheelTextStyle,
                width = itemHeight,
                height = verticalPadding,
                color = backgroundColor,
            )
            // Half the gap on each side, so the separator's horizontal padding adds up to
            // spaceBetweenPickers.
            TimeSeparator(Modifier.padding(horizontal = spaceBetweenPickers / 2f, vertical = itemHeight / 2f), null)
            PickerColumn(
                pickerState = dateTimeFields,
                textStyle = wheelTextStyle,
                itemHeight = itemHeight,
                itemWidth = verticalPadding,
                color = backgroundColor,
                onPickerStateChanged = setDateTimeFields,
            )
        }
    }
}
