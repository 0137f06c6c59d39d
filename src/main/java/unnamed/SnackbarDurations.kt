package unnamed

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween

/**
 * Timings of the rally snackbar and full-screen popup animations: the fade in and out of
 * material3's snackbar host (150ms in, 75ms out, linear).
 */
object SnackbarDurations {
    val Enter: TweenSpec<Float> = tween(durationMillis = 150, easing = LinearEasing)

    val Exit: TweenSpec<Float> = tween(durationMillis = 75, easing = LinearEasing)

    /** The haptic of a snackbar plays once it has finished coming in. */
    val hapticDelayMillis: Long = Enter.durationMillis.toLong()
}
