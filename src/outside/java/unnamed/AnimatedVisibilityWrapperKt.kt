/*
 * Wraps AnimatedVisibility with enter and exit transitions, each built from a remembered
 * SlideOffset(0).
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.l
import androidx.compose.animation.r
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@Composable
fun AnimatedVisibilityWrapper(
    visible: Boolean,
    modifier: Modifier = Modifier,
    content: @Composable AnimatedVisibilityScope.() -> Unit
) {
    // remember keeps each SlideOffset the same across recompositions. The content lambda runs the
    // caller's content inside AnimatedVisibilityScope.
    AnimatedVisibility(
        visible = visible, modifier = modifier,
        enter = l(remember { SlideOffset(0) }),
        exit = r(remember { SlideOffset(0) }),
        content = { content() }
    )
}
