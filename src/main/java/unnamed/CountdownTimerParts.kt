package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

// The parts of the start/stop update page's time section CountdownTimer (CountdownTimerKt2.kt),
// declared nowhere; written from its calls and from the set and charging update pages' time
// sections, which show the remaining time over the end time that opens the end time picker.

/** Shows [content] while [visible], fading in and out in place. */
@Composable
fun AnimatedVisibilityContainer(
    visible: Boolean,
    modifier: Modifier,
    content: @Composable () -> Unit,
) {
    AnimatedVisibility(visible = visible, modifier = modifier, enter = fadeIn(), exit = fadeOut()) {
        content()
    }
}

/** The remaining time in its three units: days, hours and minutes (the short minute unit). */
object ThreeUnitCountdownUtils {
    @Composable
    fun TimeComponents.format(): String = format(LocalContext.current, true)
}

/**
 * The selection's end time under the remaining time: the wheel page's end time button, which
 * [onClick]s while [isEnabled].
 */
@Composable
fun CountdownCircle(
    endTime: Long,
    now: Long,
    onClick: () -> Unit,
    isEnabled: Boolean,
) {
    EndTimeButton(endTime, now, onClick, Modifier, isEnabled, EndTimeAdjustment.None)
}
