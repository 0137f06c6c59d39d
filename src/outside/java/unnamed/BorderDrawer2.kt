/*
 * Draws a rounded outline whose stroke is 2 dp when wideStroke is set and 1 dp otherwise, with the
 * corner radius converted through brush.
 */
package unnamed

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke

internal class BorderDrawer2(
    private val wideStroke: Boolean,
    private val brush: PxDpSpConverter,
    private val color: Long
) : Function1<DrawHelper, Unit> {
    override fun invoke(p1: DrawHelper) {
        val now = Spacing2.cornerRadius
        val f = 2.0f
        val widthPx = p1.dpToPx(if (this.wideStroke) f else 1.0f)
        val radiusPx = this.brush.dpToPx(now)
        // A stroke is centred on its path, so the half-width offset and the full-width size
        // reduction keep it inside; a 3 px width on 100 px gives top-left 1.5 and size 97.
        p1.drawRoundRect(
            // the field holds the packed color value
            color = Color(this.color.toULong()),
            topLeft = Offset(widthPx / f, widthPx / f),
            size = Size(p1.size.width - widthPx, p1.size.height - widthPx),
            cornerRadius = CornerRadius(radiusPx),
            style = Stroke(width = widthPx)
        )
    }

}
