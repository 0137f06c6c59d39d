/*
 * Paints every paragraph of a text layout, in list order, with one shared brush, alpha, shadow,
 * decoration and draw style.
 */
package unnamed

import androidx.compose.ui.text.f
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawStyle

fun drawTextItems(
    textLayout: f,
    drawContext: PathBuilder,
    brush: Brush,
    alpha: Float,
    shadow: Shadow?,
    decoration: TextDecoration?,
    drawStyle: DrawStyle,
) {
    val children = textLayout.h

    val l = children.size
    for (i in 0 until l)
    {
        val child = children[i]

        child.paragraph.paint(
            canvas = drawContext,
            brush = brush,
            alpha = alpha,
            shadow = shadow,
            textDecoration = decoration,
            drawStyle = drawStyle,
        )
        // After each paint, lineTo gets dx 0 and dy equal to that paragraph's height. Paragraphs
        // of heights 20 and 30 are therefore followed by moves of 20 and then 30.
        drawContext.lineTo(dx = 0f, dy = child.paragraph.height())
    }
}
