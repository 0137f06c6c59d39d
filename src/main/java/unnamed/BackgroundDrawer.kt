/*
 * Fills a circle in the packed colour, its radius half the draw area's shorter side.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class BackgroundDrawer(
    val color: Long
) : Function1<DrawScope, Unit> {
    override fun invoke(p1: DrawScope) {
        p1.drawCircle(Color(color.toULong()), p1.size.minDimension / 2)
    }
};
