/*
 * Draws a circular countdown ring that empties as time moves from the start time to the end time,
 * with the remaining time and an end-time title centred inside it. A LaunchedEffect keyed on
 * endTimeMillis wakes every tickMillis, reads the clock and writes the formatted remaining time
 * and the remaining fraction into two remembered states. The fraction is eased by a short
 * animation before it reaches the indicator, and the text state is shown directly.
 */
package net.quarotro.android.parking.flows.parkbyorder.ongoing.ui

import unnamed.LocalColorPalette
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import kotlin.time.Clock
import unnamed.toEpochMillis
import unnamed.DateLabelFormatter
import unnamed.LocalAppTypography
import unnamed.OngoingOrderStrings
import unnamed.formatRemainingTime
import unnamed.showRemainingTime
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay

@Composable
fun CircularProgress(
    startTimeMillis: Long,
    endTimeMillis: Long,
    clock: Clock,
    modifier: Modifier = Modifier,
    tickMillis: Long = 1.seconds.inWholeMilliseconds,
) {
    val context = LocalContext.current
    // Starts full, so the ring is drawn at 1f until the effect's first tick writes the real
    // fraction.
    val progress = remember {
        mutableFloatStateOf(1f)
    }
    // Computed at first composition so the label is not blank before the effect runs; time already
    // past the end is clamped to 0.
    val timeString = remember {
        mutableStateOf(
            formatRemainingTime((endTimeMillis - clock.toEpochMillis()).coerceAtLeast(0), context, false)
        )
    }
    // The loop is restarted only when endTimeMillis changes, and it keeps the startTimeMillis,
    // clock and tickMillis it was launched with; it stops when the composable leaves composition
    // or the key changes, which cancels it at delay.
    LaunchedEffect(key1 = endTimeMillis) {
        do {
            val currentLoopFrameTime = clock.toEpochMillis()
            timeString.value = formatRemainingTime((endTimeMillis - currentLoopFrameTime).coerceAtLeast(0), context, false)
            // Share of the interval between start and end that has already passed
            val progressFraction = ((clock.toEpochMillis() - startTimeMillis).toFloat() /
                    (endTimeMillis - startTimeMillis).toFloat()).coerceIn(0f, 1f)
            // Stores what is left: for start 0, end 1000 and now 250, the fraction is 0.25 and the
            // ring shows 0.75.
            progress.floatValue = 1 - progressFraction
            delay(tickMillis)
        } while (true)
    }

    // Each tick makes the target jump, and the 150 ms tween turns that jump into a smooth sweep.
    val animatedProgress by animateFloatAsState(
        targetValue = progress.floatValue,
        animationSpec = tween(150),
        label = "progress animation"
    )

    Box(modifier) {
        CircularProgressIndicator(
            progress = {
                animatedProgress
            },
            modifier = Modifier.size(350.dp).align(Alignment.Center),
            color = LocalColorPalette.current.progressIndicator,
            strokeCap = StrokeCap.Round,
        )
        Column(
            modifier = Modifier.align(Alignment.Center),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            showRemainingTime(remainingTime = timeString.value)
            val now = clock.toEpochMillis()
            val stringContext = LocalContext.current
            val formatContext = LocalContext.current
            // Cached per endTimeMillis, so the label keeps the now read when endTimeMillis last
            // changed rather than following later recompositions.
            val endTime = remember(endTimeMillis) {
                DateLabelFormatter.formatDateLabel(formatContext, endTimeMillis, now, true)
            }
            val endsTitle = remember(endTimeMillis) {
                stringContext.getString(OngoingOrderStrings.ongoing_order_ends_title, endTime)
            }
            Text(
                text = endsTitle,
                color = LocalColorPalette.current.text,
                style = LocalAppTypography.current.title
            )
        }
    }
}
