/*
 * Composable helpers for duration display. One animates a parking rate text in and out depending
 * on whether a positive minutes value or a positive fraction is present. The other turns a minute
 * count into an hours-and-minutes label built from localized resources.
 */
package unnamed

import android.annotation.SuppressLint
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalResources

object DurationBadges {

    @SuppressLint("RallyTypographyUsage")
    @Composable
    fun animatedBadgeVisibility(modifier: Modifier?, minutes: Int?, fraction: Float?) {
        // Null and non-positive values both count as absent, so 0 minutes hides that part just as
        // null does.
        val showMinutes = remember(minutes) { minutes != null && minutes > 0 }
        val showFraction = remember(fraction) { fraction != null && fraction > 0f }
        // Shows the badge when either part is present, and each remember key recomputes a flag
        // only when its own input changes.
        val visible = remember(showMinutes, showFraction) { showMinutes || showFraction }
        // Enter combines a vertical slide starting one full content height below with a fade-in,
        // both built from createTweenSpec(300); exit is a fade built from createTweenSpec(0).
        AnimatedVisibility(
            visible = visible,
            enter = slideInVertically(animationSpec = createTweenSpec(300)) { it } +
                fadeIn(animationSpec = createTweenSpec(300)),
            exit = fadeOut(animationSpec = createTweenSpec(0))
        ) {
            ParkingRateText(
                showMaxParking = showMinutes,
                showFirstHour = showFraction,
                modifier = modifier,
                maxParkingHours = minutes,
                firstHourPrice = fraction
            )
        }
    }

    @Composable
    fun formatDuration(totalMinutes: Int): String {
        val hours = totalMinutes / 60
        val minutes = totalMinutes % 60
        val hourText = localizedString(DurationStrings.hour_character)
        // The plural form is chosen from the leftover minutes after removing whole hours, not from
        // the total.
        val minutesText = LocalResources.current.getQuantityString(DurationPlurals.minutes, minutes)
        // 125 gives hours 2 and minutes 5, so both parts appear. 120 leaves 0 minutes and shows
        // only hours. 45 and 0 take the minutes-only branch.
        return when {
            hours > 0 && minutes > 0 -> "$hours$hourText $minutes $minutesText"
            hours > 0 -> "$hours$hourText"
            else -> "$minutes $minutesText"
        }
    }
}
