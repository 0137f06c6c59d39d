/*
 * Builds a composable that places caller content in a top-start Box, with AnimatedScaleAlpha
 * supplying the Box's modifier from the Boolean transition.
 */
package unnamed

import androidx.compose.animation.core.Transition
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

fun animatedContentWrapper(
    transition: Transition<Boolean>,
    content: @Composable NoOpImplementation2.() -> Unit,
    state: NoOpImplementation2
): @Composable () -> Unit = {
    Box(
        modifier = Modifier.composed {
            // Modifier.composed lets the modifier call composable code when it is applied.
            AnimatedScaleAlpha(transition)
        },
        contentAlignment = Alignment.TopStart
    ) {
        // The content lambda runs with the given state as its receiver.
        state.content()
    }
}
