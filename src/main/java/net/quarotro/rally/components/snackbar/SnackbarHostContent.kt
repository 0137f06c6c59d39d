/*
 * Wraps one snackbar entry's content in a fade and a vertical offset animation. The entry counts
 * as visible only while it equals previousVisuals. When they differ it animates out, and it is
 * removed from onDismiss once the opacity animation finishes. Accessibility dismiss forwards to
 * the entry.
 */
package net.quarotro.rally.components.snackbar

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.dismiss
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import unnamed.ItemHolder
import unnamed.NudgeArrowHost

@Composable
internal fun SnackbarHostContent(
    visuals: NudgeArrowHost?,
    previousVisuals: NudgeArrowHost?,
    onDismiss: ItemHolder<NudgeArrowHost?>,
    children: @Composable (() -> Unit)
) {
    // Compared by equals, which for data-class entries means field equality. Any mismatch drives
    // both animations toward hidden.
    val snackbarVisible = visuals == previousVisuals
    val alpha = animatedOpacity(
        snackbarVisible,
        onAnimationFinish = { onDismiss.removeItem(visuals) },
    )
    // The 10dp target is converted to pixels because graphicsLayer translation is in pixels.
    val yOffset = animatedOffset(snackbarVisible, with(LocalDensity.current) { 10.dp.toPx() })

    Box(
        modifier = Modifier
            .graphicsLayer(
                alpha = alpha,
                translationY = yOffset,
            )
            .semantics {
                dismiss {
                    visuals?.dismiss()
                    // Returning true reports the dismiss action as handled, even when visuals is
                    // null.
                    true
                }
            },
        contentAlignment = Alignment.TopStart,
    ) {
        children()
    }
}
