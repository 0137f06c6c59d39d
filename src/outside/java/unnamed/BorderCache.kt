/*
 * Mutable slots for a bitmap, canvas, draw scope and border path, each null until assigned.
 */
package unnamed

import androidx.compose.ui.graphics.Path

data class BorderCache(
    var imageBitmap: ImageBitmap? = null,
    var canvas: AndroidCanvas? = null,
    var canvasDrawScope: CanvasDrawScope? = null,
    var borderPath: Path? = null
)
