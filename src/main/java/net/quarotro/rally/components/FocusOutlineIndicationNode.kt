/*
 * Draws a 2dp rounded outline around content while an interaction source reports focus. onAttach
 * starts a collector in the node's coroutine scope that counts Focus and Unfocus interactions.
 * When the count crosses zero, the collector flips isFocused and invalidates draw. draw then
 * paints the outline after the content, choosing its color from LocalDarkTheme, which the node
 * reads as a composition-local consumer.
 */
package net.quarotro.rally.components

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

import unnamed.LocalDarkTheme

class FocusOutlineIndicationNode(
    interactionSource: InteractionSource,
) :
    DrawModifierNode, CompositionLocalConsumerModifierNode, Modifier.Node() {
    private var isFocused = false

    override fun ContentDrawScope.draw() {
        drawContent()
        // The outline is drawn after drawContent, so it lies on top. For a 48dp box it spans 54dp,
        // with 12dp corners.
        if (isFocused) {
            // Outline drawn 3dp outside the content bounds.
            drawRoundRect(
                color = if (currentValueOf(LocalDarkTheme)) Color(0xFFA4A3F9) else Color(0xFF2F2BDC),
                topLeft = Offset(-3.dp.toPx(), -3.dp.toPx()),
                size = Size(
                    width = size.width + 6.dp.toPx(),
                    height = size.height + 6.dp.toPx()
                ),
                cornerRadius = CornerRadius(12.dp.toPx()),
                style = Stroke(width = 2.dp.toPx()),
            )
        }
    }

    private val interactionSource = interactionSource

    /**
     * Counting rather than a flag keeps the outline while focus events overlap: two Focus and one
     * Unfocus leave a count of 1, so the node is still focused.
     */
    private inner class FocusCountCollector : FlowCollector<Interaction> {
        private var focusCount = 0

        override suspend fun emit(value: Interaction) {
            when (value) {
                is FocusInteraction.Focus -> focusCount++
                is FocusInteraction.Unfocus -> focusCount--
            }
            val newFocus = focusCount > 0
            // Draw is invalidated only when the flag actually changes, so repeated events or other
            // interaction types cause no redraw.
            if (isFocused != newFocus) {
                isFocused = newFocus
                this@FocusOutlineIndicationNode.invalidateDraw()
            }
        }
    }

    /**
     * The collection runs in the node's coroutineScope, which is cancelled on detach. Each attach
     * starts a new collector with a count of zero.
     */
    override fun onAttach() {
        coroutineScope.launch {
            interactionSource.interactions.collect(FocusCountCollector())
        }
    }
}
