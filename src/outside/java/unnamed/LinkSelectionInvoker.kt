/*
 * Draw-layer callback that sets a graphics layer's outline to the path covering one link's text
 * range. It reads the current text layout result from the link scope's state. It gives up when
 * that result is null or its layout input does not match the scope's text, and in that case the
 * layer is left unchanged.
 */
package unnamed

import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.ui.graphics.GraphicsLayerScope

class LinkSelectionInvoker(
    val linkScope: TextLinkScope,
    val link: androidx.compose.ui.text.AnnotatedString.Range,
) : Function1<GraphicsLayerScope, Unit> {

    override operator fun invoke(
        graphicsLayer: GraphicsLayerScope,
    ) {
        val text = linkScope.b_3
        val state = linkScope.a_5
        val current = (state as SnapshotState).value as TextLayoutResult?
        val selectionPath: androidx.compose.ui.graphics.a? =
            if (text == current?.layoutInput?.a) {
                val paragraph = state.value as TextLayoutResult?
                if (paragraph != null) {
                    val multiParagraph = paragraph.multiParagraph
                    TextLinkScope.c(link, paragraph)?.let { range ->
                        val end = range.c
                        val start = range.b
                        val path = paragraph.getPathForRange(start, end)
                        val boundingBox = paragraph.getBoundingBox(start)
                        val boundingBox2 = paragraph.getBoundingBox(end - 1)
                        var left = 0.0f
                        // left stays 0 unless multiParagraph.d returns the same value for the
                        // first character and the last character (end - 1). Only in that case is
                        // the path shifted by the smaller of their two left edges. The top of the
                        // first character is always used.
                        if (multiParagraph.d(start) == multiParagraph.d(end - 1)) {
                            left = minOf(boundingBox2.left, boundingBox.left)
                        }
                        val top = boundingBox.top
                        // Packs (left, top) into one offset with both signs flipped, moving the path by (-left, -top).
                        path.n(((top.toRawBits().toLong() and 0xffffffffL) or (left.toRawBits().toLong() shl 32)) xor (Long.MIN_VALUE or 0x80000000L))
                        path
                    }
                } else {
                    null
                }
            } else {
                null
            }
        // Only a non-null path becomes an outline, and the layer is made visible only then.
        selectionPath?.let { ShapeOutlineFactory(it) }?.let { outline ->
            graphicsLayer.setOutline(outline)
            graphicsLayer.setVisible(true)
        }
    }
}
