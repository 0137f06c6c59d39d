/*
 * Lays out a full-width box that can draw a centred drag handle bar at its top, then places the
 * caller's content in the same box. The handle's colour comes from the theme and its size from
 * HandleDimens. Clicks reach onHandleClick only when handlerEnabled is true.
 */
package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun SwipeHandle(
    content: @Composable (BoxScope.() -> Unit),
    onHandleClick: () -> Unit,
    withHandleArea: Boolean,
    handlerEnabled: Boolean
) {
    Box(
        modifier = Modifier.fillMaxWidth(1.0f),
        contentAlignment = Alignment.TopStart
    ) {
        if (withHandleArea) {
            val handleColor = ThemeColors.current.dragHandle
            // The bar sits one thickness below the top edge. It is HandleDimens.width wide and one
            // thickness tall, centred horizontally.
            val paddedModifier = Modifier
                .padding(top = HandleDimens.thickness)
                .size(HandleDimens.width, HandleDimens.thickness)
                .align(Alignment.TopCenter)
            // The handle only reacts to clicks when enabled, without a ripple
            val clickModifier = if (handlerEnabled) {
                // The remembered interaction source keeps one instance across recompositions, and
                // indication null turns off visual press feedback.
                Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = { onHandleClick() }
                )
            } else {
                Modifier
            }
            // Keying remember on handleColor builds a new CanvasDrawer only when the theme colour
            // changes.
            Canvas(
                modifier = paddedModifier.then(clickModifier),
                onDraw = remember(handleColor) { CanvasDrawer(handleColor) }
            )
        }

        // The content is drawn whether or not the handle is shown.
        content()
    }
}
