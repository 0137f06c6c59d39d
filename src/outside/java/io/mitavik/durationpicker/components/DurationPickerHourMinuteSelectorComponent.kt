/*
 * Shows a duration picker with a header, an hour spinner and a minute spinner side by side, then
 * cancel and set actions. Hour labels come from each DurationSelection's label, and minute labels
 * come from the minutes of the selected hour, rebuilt whenever the hour changes. Picking an hour
 * resets the minute position. Set reports both positions to onSet, while cancel goes straight to
 * onCancel.
 */
package io.mitavik.durationpicker.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import io.mitavik.core.theme.AppTheme

import resources.R

import durations.DurationSelection

@ExperimentalMaterialApi
@Composable
@Suppress("LongParameterList", "FunctionNaming")
internal fun DurationPickerHourMinuteSelector(
    hourMinuteDurationSelections: Array<DurationSelection>,
    onSet: (hourPosition: Int, minutePosition: Int?) -> Unit,
    onCancel: () -> Unit,
) {
    // The array must hold at least one entry, since the minute lookups index it at this position
    // from the first composition.
    var selectedHourPosition by remember {
        mutableStateOf(0)
    }
    val hourOptions by remember {
        // remember has no keys, so the hour labels are built once for the life of this
        // composition.
        derivedStateOf { hourMinuteDurationSelections.map { it.label }.toTypedArray() }
    }
    val minuteOptions by remember {
        // Reading selectedHourPosition here makes the minute list rebuild each time the hour
        // changes.
        derivedStateOf {
            hourMinuteDurationSelections[selectedHourPosition].minutes.run {
                if (isEmpty()) {
                    // An hour without minutes still gets a single "00" entry, so the minute
                    // spinner is never empty.
                    arrayOf("00")
                } else {
                    // Pads each minute to two digits, so "5" becomes "05" and "30" stays "30".
                    map { String.format("%02d", it.toIntOrNull()) }.toTypedArray()
                }
            }
        }
    }

    // Null means the selected hour offers no minutes; it starts at 0, or null when the first
    // hour holds no minutes.
    var selectedMinutePosition: Int? by remember {
        mutableStateOf(if (hourMinuteDurationSelections[selectedHourPosition].minutes.isEmpty()) null else 0)
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        DurationPickerSelectorHeader(
            modifier = Modifier.padding(AppTheme.dimensions.spacing),
        )
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            DurationPickerSingleSpinner(
                options = hourOptions,
                label = stringResource(R.string.hours_label),
                selectedIndex = selectedHourPosition
            ) {
                // The hour is stored first so that the minute check below reads the newly picked
                // hour.
                selectedHourPosition = it
                // An hour without minute choices has no minute position
                selectedMinutePosition =
                    if (hourMinuteDurationSelections[selectedHourPosition].minutes.isEmpty()) null else 0
            }

            Text(
                text = stringResource(R.string.hour_minute_separator),
                modifier = Modifier.padding(
                    start = AppTheme.dimensions.spacing,
                    top = AppTheme.dimensions.spacing,
                    end = AppTheme.dimensions.spacing,
                ),
                style = AppTheme.typography.material.h4,
            )
            DurationPickerSingleSpinner(
                options = minuteOptions,
                label = stringResource(R.string.minutes_label),
            ) {
                selectedMinutePosition = it
            }
        }
        DurationPickerActions(
            modifier = Modifier,
            spacer = AppTheme.dimensions.spacing,
            onCancel = onCancel,
            onSet = { onSet(selectedHourPosition, selectedMinutePosition) },
        )
    }
}

@ExperimentalMaterialApi
@Composable
@Suppress("FunctionNaming")
private fun DurationPickerSelectorHeader(modifier: Modifier) {
    // The text fills the width so that center alignment places it in the middle of the column.
    Text(
        text = stringResource(R.string.selector_header_title),
        modifier = modifier.fillMaxWidth(),
        textAlign = TextAlign.Center,
        style = AppTheme.typography.material.subtitle1,
    )
}
