/*
 * Produces a modifier that scales and fades content with a Boolean transition. While the state is
 * true, content is at full size and opacity; while false, it is shrunk to 80 percent and fully
 * transparent. Scale follows the fast spatial spec and alpha the fast effects spec.
 */
package unnamed

import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateFloat
import androidx.compose.material3.tokens.MotionSchemeKeyTokens
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer

/**
 * Animates scale and alpha of a modifier with the transition, using the fast motion scheme specs.
 */
class AnimatedScaleAlpha(val transition: Transition<Boolean>) {

    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        val spatial = MotionSchemeResolver.selectSpec(MotionSchemeKeyTokens.FastSpatial)
        val effects = MotionSchemeResolver.selectSpec(MotionSchemeKeyTokens.FastEffects)
        val scale by transition.animateFloat(
            transitionSpec = { spatial },
        ) { visible ->
            if (visible) 1.0f else 0.8f
        }
        val alpha by transition.animateFloat(
            transitionSpec = { effects },
        ) { visible ->
            if (visible) 1.0f else 0.0f
        }
        // graphicsLayer applies scale and alpha at draw time, without changing the measured layout
        // size.
        return modifier.graphicsLayer(
            scaleX = scale,
            scaleY = scale,
            alpha = alpha,
        )
    }
}
