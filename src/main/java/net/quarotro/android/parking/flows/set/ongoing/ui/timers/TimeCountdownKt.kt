/*
 * Shows how much of a parking or charging session remains as a circular bar, with the time left
 * and an end-time line in its centre. A float state holds the remaining fraction. It is seeded
 * from the time source, then handed with the session state to TimeCountdownLoop inside a keyed
 * effect. Each change is eased by a short animation before reaching the indicator. The centre
 * nests TimerReminded, which has its own per-second ticker, above a text whose end-time label is
 * cached per end time.
 */
package net.quarotro.android.parking.flows.set.ongoing.ui.timers

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import kotlin.time.ExperimentalTime
import kotlin.ranges.coerceIn
import unnamed.DateLabelFormatter
import unnamed.LocalAppTypography
import unnamed.LocalColorPalette
import unnamed.R
import unnamed.SetOngoingDetailsState
import androidx.compose.material3.Text

/**
 * Animated time left for ongoing parking or charging displays a progress bar and an end time
 * formatted as string.
 */
@ExperimentalTime
@Composable
fun TimeCountdown(
    state: SetOngoingDetailsState,
    getCurrentTime: () -> Long,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current

    // The fraction is the part of the session not yet elapsed: 1 minus (now − start)/(end −
    // start), with the ratio clamped to 0..1 first. For start 0, end 1000 and now 250, the ratio
    // is 0.25, which gives 0.75. A time before the start gives 1, and one after the end gives 0.
    // The state is keyed only on the time source, so a new start or end time does not reseed it
    // here.
    val progressState = remember(getCurrentTime) {
        val startTimeMillis = state.startTime
        val endTimeMillis = state.endTime
        mutableFloatStateOf(
            1f - ((getCurrentTime() - startTimeMillis)
                .toFloat()
                .div((endTimeMillis - startTimeMillis).toFloat()).coerceIn(
                    0f,
                    1f
                ))
        )
    }

    // Restarts when endTime or the time source changes, so an extended session refreshes the
    // bar. Between those changes the loop recomputes the value once per second.
    LaunchedEffect(state.endTime, getCurrentTime) {
        TimeCountdownLoop(progressState, state, getCurrentTime)
    }

    // A 150 ms tween turns each step of the fraction into a smooth sweep instead of a jump.
    val progress by animateFloatAsState(
        targetValue = progressState.floatValue,
        animationSpec = tween(durationMillis = 150),
        label = "progress animation",
    )

    Box(modifier = modifier) {
        CircularProgressIndicator(
            progress = { progress },
            modifier = Modifier
                .size(350.dp)
                .align(Alignment.Center),
            color = if (state.isCharging)
                LocalColorPalette.current.chargingProgress
            else
                LocalColorPalette.current.parkingProgress,
            trackColor = LocalColorPalette.current.progressTrack,
            strokeCap = StrokeCap.Round,
        )

        Column(
            modifier = Modifier.align(Alignment.Center),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            TimerReminded(
                state = state,
                getCurrentTime = getCurrentTime,
            )

            val endTimeMillis = state.endTime
            val isCharging = state.isCharging
            // Read on every recomposition of the column, but used only when the label below is
            // rebuilt.
            val currentTime = getCurrentTime()

            // Keyed on the end time alone, so the relative date label keeps the day it had when
            // first formatted, even as the current time moves on.
            val endTimeLabel = remember(endTimeMillis) {
                DateLabelFormatter.formatDateLabel(
                    context = context,
                    dateTimestamp = endTimeMillis,
                    currentDateTimestamp = currentTime,
                    appendTomorrow = true,
                )
            }

            // Keyed on endTime and isCharging, so a change in either rebuilds the string.
            val endTimeText = remember(endTimeMillis, isCharging) {
                if (isCharging)
                    context.getString(R.string.ongoing_charging_details_end_time, endTimeLabel)
                else
                    context.getString(R.string.ongoing_parking_details_end_time, endTimeLabel)
            }

            Text(
                text = endTimeText,
                color = LocalColorPalette.current.primaryText,
                style = LocalAppTypography.current.body,
            )
        }
    }
}
