/*
 * A draw modifier node that outlines its content in 2dp while an interaction source reports focus.
 * On attach it collects interactions in the node's coroutine scope and counts open focus
 * interactions. It redraws only when the focused state flips, and draw picks the colour from the
 * dark-theme local.
 */
package net.quarotro.rally.components

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.ui.Modifier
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
import kotlinx.coroutines.launch
import unnamed.LocalDarkTheme

class TabBarFocusIndicationNode(
    private val interactionSource: InteractionSource
) : Modifier.Node(), DrawModifierNode, CompositionLocalConsumerModifierNode {

    private var isFocused = false

    /**
     * Content is drawn first so that the outline sits on top of it.
     */
    override fun ContentDrawScope.draw() {
        drawContent()
        val color = when (currentValueOf(LocalDarkTheme)) {
            true -> Color(0xFFA4A3F9)
            false -> Color(0xFF2F2BDC)
        }
        // The 1dp inset and 2dp shrink keep the centred 2dp stroke in the outer 2dp. For example,
        // a 100dp-wide node gets strokes covering 0–2dp and 98–100dp.
        if (isFocused) {
            // Draw focus indication visual
            drawRoundRect(
                color = color,
                topLeft = Offset(1.dp.toPx(), 1.dp.toPx()),
                size = Size(size.width - 2.dp.toPx(), size.height - 2.dp.toPx()),
                style = Stroke(width = 2.dp.toPx())
            )
        }
    }

    override fun onAttach() {
        coroutineScope.launch {
            // Overlapping Focus events each need a matching Unfocus before the outline clears, and
            // the count restarts at zero on each attach.
            var activeFocusInteractions = 0
            interactionSource.interactions.collect { interaction ->
                when (interaction) {
                    is FocusInteraction.Focus -> activeFocusInteractions++
                    is FocusInteraction.Unfocus -> activeFocusInteractions--
                }
                val focused = activeFocusInteractions > 0
                if (isFocused != focused) {
                    isFocused = focused
                    invalidateDraw()
                }
            }
        }
    }
}
