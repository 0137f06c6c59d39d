/*
 * Builds a rectangle outline that extends past both side edges by a fixed dp amount rounded to
 * pixels, keeps the shape's own top and bottom, and ignores layout direction.
 */
package unnamed

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.unit.LayoutDirection

object OffsetOutlineFactory : OutlineFactory {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: PxDpSpConverter): Outline {
        val offset = density.dpToRoundedPx(DefaultValues2.DEFAULT_SIZE)
        return Outline.Rectangle(
            Rect(
                -offset,
                0f,
                size.width + offset,
                size.height
            )
        )
    }
}
