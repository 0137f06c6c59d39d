/*
 * Shared constants for layout spacing and a 300 ms fast-out-slow-in float animation.
 */
package unnamed

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.FastOutSlowInEasing

/** Provides spacing and motion defaults for composable effects. */
object MotionDefaults {

    /**
     * A plain Float rather than a Dp value.
     */
    val DefaultSpacing = 16.0F

    val DefaultAnimationSpec: FiniteAnimationSpec<Float> = tween(
        durationMillis = 300,
        easing = FastOutSlowInEasing
    )
}
