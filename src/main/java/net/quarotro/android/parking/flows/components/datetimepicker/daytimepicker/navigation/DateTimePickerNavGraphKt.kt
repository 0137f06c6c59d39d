/*
 * Registers the date-time picker destination and drives it. The composable waits for the result
 * consumer to yield a DurationUpdater, then shows a TimePickerDialog seeded with the stored draft
 * and the current clock time. A null result calls onDismiss and leaves the dialog hidden, and a
 * missing draft closes the whole flow. Only a DateTimePickerNavigation is accepted, since its
 * nodes and dismissEntireFlow are used.
 */
package net.quarotro.android.parking.flows.components.datetimepicker.daytimepicker.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.navigation.NavGraphBuilder
import unnamed.DurationUpdater
import unnamed.EpochSubmissionHandler
import unnamed.EventListener2
import unnamed.TimePickerDialog
import androidx.navigation.compose.composable
import unnamed.ClockUtils.rememberClock
import unnamed.rememberStateStorage
import unnamed.toEpochMillis

fun NavGraphBuilder.dateTimePicker(
    navigation: EventListener2,
    getResultConsumerProvider: @Composable () -> (suspend () -> DurationUpdater?),
    onDismiss: () -> Unit,
) {
    // Fails while the graph is being built, rather than later during navigation, when the listener
    // was created some other way.
    if (navigation !is DateTimePickerNavigation) {
        throw IllegalStateException(
            "use rememberDateTimePickerNavigation to create DateTimePickerNavigation instance"
        )
    }
    val route = navigation.nodes.dateTimePicker
    composable(route.contentDescription, route.children) {
        val draftEndTime = rememberStateStorage().initialState
        val clock = rememberClock()
        val resultConsumer = getResultConsumerProvider()
        var endTimePickerState by remember { mutableStateOf<DurationUpdater?>(null) }
        // Keyed on both arguments, so a new consumer or callback cancels the pending wait and
        // starts a fresh one.
        LaunchedEffect(resultConsumer, onDismiss) {
            val result = resultConsumer()
            if (result == null) {
                onDismiss()
            }
            // Written even when null, so after a dismissal the dialog below stays hidden.
            endTimePickerState = result
        }
        endTimePickerState?.let { endTimePickerState ->
            if (draftEndTime != null) {
                val baseTime = clock.toEpochMillis()
                TimePickerDialog(
                    state = draftEndTime,
                    time = baseTime,
                    onTimeSelected = remember(navigation, endTimePickerState) {
                        EpochSubmissionHandler(
                            navigation,
                            endTimePickerState
                        )
                    },
                    onDismissed = navigation::dismissEntireFlow
                )
            } else {
                // Nothing stored to edit, so the whole flow is closed
                navigation.dismissEntireFlow()
            }
        }
    }
}
