package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Composable function that handles animated visibility.
 * This composable provides a visible transition with fade-in and fade-out animations
 * based on the provided [visible] status.
 *
 * @param modifier The modifier to be applied to the layout.
 * @param visible The current visibility status of the content.
 * @param content The content shown while visible.
 */
@Composable
internal fun AnimatedContentVisibility(
    visible: Boolean,
    modifier: Modifier?,
    content: @Composable () -> Unit,
) {
    // Both the fade-in and the fade-out use the same 300 ms tween, so showing and hiding the
    // content take equal time.
    AnimatedVisibility(
        modifier = modifier ?: Modifier,
        visible = visible,
        enter = fadeIn(animationSpec = tween(durationMillis = 300)),
        exit = fadeOut(animationSpec = tween(durationMillis = 300)),
    ) {
        content()
    }
}
