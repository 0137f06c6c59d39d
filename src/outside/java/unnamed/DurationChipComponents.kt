/*
 * Draws a selectable chip labelled with the formatted maximum duration, marked as selected once
 * the current duration reaches that maximum. The Duration overload converts both values to
 * milliseconds and delegates.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import kotlin.time.Duration
import unnamed.R.string as Strings
import androidx.compose.ui.platform.LocalHapticFeedback

@Composable
fun MaxTimeChip(
    duration: Long,
    maxDuration: Long,
    modifier: Modifier?,
    onClick: (() -> Unit)?,
) {
    val local = LocalHapticFeedback.current
    val text = StringResource.formattedString(
        Strings.strings_park_by_order_duration_chooser_max_time_chip,
        arrayOf<Any>(DurationFormatter.format(maxDuration)),
    )
    // Durations are compared in milliseconds; for example, 3600000 against a maximum of 3600000
    // makes the chip selected.
    val selected = maxDuration <= duration
    val clickAction = if (onClick == null) {
        null
    } else {
        // The click action is remembered per haptic feedback and onClick pair, so it is rebuilt
        // only when either of them changes.
        remember(local, onClick) { ChipClickAction(0, local, onClick) }
    }
    Chips.SelectableChip(text, modifier, selected, clickAction)
}

@Composable
fun MaxTimeChipFromDuration(
    duration: Duration,
    maxDuration: Duration,
    modifier: Modifier?,
    onClick: (() -> Unit)?,
) {
    MaxTimeChip(duration.inWholeMilliseconds, maxDuration.inWholeMilliseconds, modifier, onClick)
}
