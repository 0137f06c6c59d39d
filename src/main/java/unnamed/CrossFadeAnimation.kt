/*
 * Shows or hides content with a crossfade keyed on visible; the hidden state composes nothing, so
 * toggling fades content in or out against an empty frame.
 */
package unnamed

import androidx.compose.animation.Crossfade
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun CrossFadeVisibility(
    visible: Boolean,
    modifier: Modifier = Modifier,
    label: String = "CrossFadeVisibility",
    content: @Composable () -> Unit,
) {
    Crossfade(
        targetState = visible,
        modifier = modifier,
        label = label,
    ) { isVisible ->
        if (isVisible) {
            content()
        }
    }
}
