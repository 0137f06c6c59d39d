/*
 * Draws a focus ring around a snackbar action. On attach, the node collects its interaction source
 * through a FocusCollector, which sets focused and invalidates drawing. Each draw pass paints the
 * content and then, while focused, a rounded outline whose color follows the dark-theme
 * composition local.
 */
package net.quarotro.rally.components.snackbar

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.launch
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import unnamed.LocalDarkTheme

class SnackbarActionFocusIndicationNode(
    val interactionSource: MutableInteractionSource
) : Modifier.Node(), DrawModifierNode, CompositionLocalConsumerModifierNode {
    var focused = false

    override fun ContentDrawScope.draw() {
        drawContent()

        // Read with currentValueOf at draw time, so the ring uses whichever theme flag is in
        // effect then.
        val iStyle = currentValueOf(LocalDarkTheme)
        val color = when (iStyle) {
            true -> Color(0xFF2F2BDC)
            else -> Color(0xFFA4A3F9)
        }
        val customStyle = focused

        if (customStyle) {
            // Inset by 1 dp per side because a stroke is centered on its path: at density 1, a 100
            // by 40 box gives a 98 by 38 rectangle at (1, 1), whose 2 dp stroke spans exactly 0 to
            // 100 and 0 to 40.
            val topLeftSize = Size(size.width - 2.dp.toPx(), size.height - 2.dp.toPx())
            val topLeft = Offset(1.dp.toPx(), 1.dp.toPx())
            val style = Stroke(
                width = 2.dp.toPx()
            )
            // Both corner radii are 4.
            val radius = CornerRadius(4.dp.toPx(), 4.dp.toPx())

            drawRoundRect(
                color = color,
                topLeft = topLeft,
                size = topLeftSize,
                style = style,
                cornerRadius = radius
            )
        }
    }

    override fun onAttach() {
        // Launched in the node's coroutineScope, which Compose cancels when the node detaches,
        // ending the collection.
        coroutineScope.launch {
            interactionSource.interactions.collect(FocusCollector<Interaction>(this@SnackbarActionFocusIndicationNode))
        }
    }
}
