/*
 * Produces a 0-to-1 spin value for the nudge arrows. It is an endlessly repeating eased sweep
 * multiplied by a fade factor, and that factor animates from 1 to 0 once the visibility target
 * differs from the one seen on first composition.
 */
package net.quarotro.android.parking.flows.componenet.wheelscreen.impl.ui.knob.nudgearrows

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.StartOffsetType
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember

@Composable
fun rememberSpinAngle(visibilityTarget: Float): State<Float> {

    val fadeScale = remember { Animatable(1f) }
    val lastTarget = remember { mutableFloatStateOf(visibilityTarget) }
    // When the visibility target changes, ease out the spin animation.
    if (lastTarget.floatValue != visibilityTarget) {
        // Keyed on Unit, so the 600 ms fade starts once when this branch enters composition, and
        // later recompositions do not restart it.
        LaunchedEffect(Unit) {
            fadeScale.animateTo(
                targetValue = 0f,
                animationSpec = tween(durationMillis = 600),
            )
        }
    }

    // Spin: 3s cubic-eased turn after a 200ms delay
    val easing = CubicBezierEasing(0.7f, 0f, 0.7f, 1f)
    val infiniteTransition = rememberInfiniteTransition("NudgeArrowsSpin")

    // Each cycle waits 200 ms, eases from 0 to 1 over 3000 ms, then restarts at 0; the FastForward
    // offset skips the first cycle's wait.
    val spinAngle by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 3_000,
                delayMillis = 200,
                easing = easing,
            ),
            initialStartOffset = StartOffset(200, StartOffsetType.FastForward),
        ),
        label = "SpinAngle",
    )

    return remember {
        // For example, a sweep of 0.5 with a fade of 0.4 gives 0.2; once the fade reaches 0, the
        // result stays 0.
        derivedStateOf { spinAngle * fadeScale.value }
    }
}
