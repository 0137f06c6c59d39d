package net.quarotro.rally.components.snackbar

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.launch
import unnamed.CompositionLocalReader
import unnamed.DrawContext
import unnamed.DrawHelper
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.Interaction
import unnamed.LifecycleListener2
import unnamed.ShadowDefaults
import androidx.compose.ui.graphics.drawscope.Stroke
import unnamed.TaggedMarker

/**
 * Draws a focus ring around the snackbar action while any focus interaction from the interaction
 * source is active.
 */
class SnackbarActionFocusIndicationNode(
    val interactionSource: MutableInteractionSource
) : Modifier.Node(), LifecycleListener2, TaggedMarker {
    var focused = false

    override fun DrawContext.onEvent() {
        val drawHelper = drawScope
        drawContent()

        // The boolean read from the composition local picks between the two ring colors.
        val iStyle = CompositionLocalReader.currentValueOf(
            this@SnackbarActionFocusIndicationNode,
            ShadowDefaults.shadowCache
        ) as Boolean
        val color = when (iStyle) {
            true -> Color(0xFF2F2BDC)
            else -> Color(0xFFA4A3F9)
        }
        val customStyle = focused

        // The ring is inset by 1 px-equivalent and shrunk by 2, so a 2-wide stroke centered on
        // that path stays inside the bounds; e.g. a 100x40 size at density 1 gives a 98x38 rect at
        // (1, 1).
        if (customStyle) {
            // Sizes and offsets are packed as two floats in one long (x in the high bits, y in the low bits).
            val left = Float.fromBits((drawHelper.size() shr 32).toInt()) - toPx(2f)
            val height = Float.fromBits((drawHelper.size() and 0xffffffffL).toInt()) - toPx(2f)
            val topLeftSize = left.toRawBits().toLong() shl 32 or
                    (height.toRawBits().toLong() and 0xffffffffL)
            val topLeft = toPx(1f).toRawBits().toLong() shl 32 or
                    (toPx(1f).toRawBits().toLong() and 0xffffffffL)
            val style = Stroke(
                width = toPx(2f)
            )
            // Both corner radii are 4, packed the same way as the size.
            val radius = toPx(4f).toRawBits().toLong() shl 32 or
                    (toPx(4f).toRawBits().toLong() and 0xffffffffL)

            DrawHelper.drawRoundRect(
                this,
                color = color,
                topLeft = topLeft,
                size = topLeftSize,
                style = style,
                cornerRadius = radius
            )
        }
    }

    /**
     * Collection runs in the node's coroutine scope, so it stops when the node is detached.
     */
    override fun onAttach() {
        coroutineScope.launch {
            interactionSource.interactions.collect(FocusCollector<Interaction>(this@SnackbarActionFocusIndicationNode))
        }
    }
}
