/*
 * Draws a circular progress ring for an ongoing bucket, with a live countdown and start and end
 * time labels centred inside it. OngoingBucketTimeProgress animates the given progress onto the
 * ring. It passes endTime, the context, the refresh interval and the clock function to Timer,
 * which polls the clock in a loop and reformats the remaining time. The start and end labels are
 * formatted once per timestamp against the clock reading at that moment, so they do not refresh as
 * time passes.
 */
package net.quarotro.android.parking.flows.bucket.ongoing.ui

import android.content.Context
import androidx.compose.animation.Crossfade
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import androidx.compose.material3.Text
import unnamed.DateLabelFormatter
import unnamed.LocalAppTypography
import unnamed.LocalColorPalette
import unnamed.R
import unnamed.format
import unnamed.toTimeComponents

@Composable
public fun OngoingBucketTimeProgress(
    progress: Float,
    endTime: Long,
    startTime: Long,
    getCurrentTime: () -> Long,
    modifier: Modifier = Modifier,
    delayMillis: Long = 1.seconds.inWholeMilliseconds,
) {
    // The ring eases to each new progress value over 150 ms instead of jumping. The value is not
    // clamped here.
    val animatedProgress by animateFloatAsState(
        targetValue = progress,
        animationSpec = tween(durationMillis = 150),
        label = "progress animation",
    )
    Box(modifier = modifier) {
        CircularProgressIndicator(
            progress = { animatedProgress },
            modifier = Modifier.size(350.dp).align(Alignment.Center),
            color = LocalColorPalette.current.parkingProgress,
            trackColor = LocalColorPalette.current.progressTrack,
        )
        val context = LocalContext.current
        Column(
            modifier = Modifier.align(Alignment.Center),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Timer(endTime, context, delayMillis, getCurrentTime)

            val startCurrentTime = getCurrentTime()
            // getCurrentTime is read on every recomposition, but remember keyed on startTime keeps
            // only the first label. The text stays relative to the moment this startTime first
            // appeared.
            val startTimeLabel = remember(startTime) {
                DateLabelFormatter.formatDateLabel(context, startTime, startCurrentTime, true)
            }
            val startTimeText = remember(startTime) {
                context.getString(R.string.ongoing_bucket_start_time, startTimeLabel)
            }
            Text(
                text = startTimeText,
                color = LocalColorPalette.current.secondaryText,
                style = LocalAppTypography.current.body,
            )

            val endCurrentTime = getCurrentTime()
            val endTimeLabel = remember(endTime) {
                DateLabelFormatter.formatDateLabel(context, endTime, endCurrentTime, true)
            }
            val endTimeText = remember(endTime) {
                context.getString(R.string.ongoing_bucket_end_time, endTimeLabel)
            }
            Text(
                text = endTimeText,
                color = LocalColorPalette.current.secondaryText,
                style = LocalAppTypography.current.body,
            )
        }
    }
}

@Composable
public fun Timer(
    endTime: Long,
    context: Context,
    delayMillis: Long,
    getCurrentTime: () -> Long,
    modifier: Modifier = Modifier,
) {
    // Computed once so the first frame already shows text before the effect runs. Because remember
    // has no key, a new endTime reaches the text only through the LaunchedEffect below.
    val timeLeft = remember {
        mutableStateOf(
            (endTime - getCurrentTime()).coerceAtLeast(0L).toTimeComponents().format(context, false)
        )
    }
    // Refreshes the remaining time text every delayMillis.
    LaunchedEffect(endTime) {
        // Runs until the effect leaves composition or endTime changes, which cancels it at delay.
        // With the default delayMillis, the text refreshes every 1000 ms.
        while (true) {
            val currentTime = getCurrentTime()
            // Remaining time is clamped at zero. For example, endTime 1000 and a current time of
            // 1500 give 0 instead of -500.
            timeLeft.value =
                (endTime - currentTime).coerceAtLeast(0L).toTimeComponents().format(context, false)
            delay(delayMillis)
        }
    }
    // Whenever format returns an empty string, a spinner replaces the text, and the two fade into
    // each other.
    Crossfade(
        targetState = timeLeft.value.isEmpty(),
        modifier = modifier,
        label = "Confirmation timer end time crossfade to spinner",
    ) { isEmpty ->
        if (isEmpty) {
            CircularProgressIndicator()
        } else {
            Text(text = timeLeft.value)
        }
    }
}
