/*
 * Draws a pager's selection indicator as a rounded bar at the bottom edge, moving with the current
 * page and its drag offset.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

class PagerIndicatorDrawBehind(private val pagerState: PagerState, private val color: Long) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val itemWidth = scope.size.width
        // The bar is 32 dp narrower than the draw area, which leaves 16 dp of margin on each side.
        val indicatorWidth = itemWidth - with(scope) { 32f.dp.toPx() }
        val two = 2f
        val indicatorHeight = with(scope) { two.dp.toPx() }
        // Centres the indicator in a page, then shifts it by the current page's whole pages.
        val start = (itemWidth - indicatorWidth) / two + pagerState.currentPage * itemWidth
        // Example: a width of 400 px at density 1, page 2 and offset 0.5 give start = 16 + 800 =
        // 816 and x = 200 + 816 = 1016.
        val x = pagerState.currentPageOffsetFraction * itemWidth + start
        val y = scope.size.height - indicatorHeight
        val topLeft = Offset(x, y)
        val size = Size(indicatorWidth, two * indicatorHeight)
        // The radius is half the bar's drawn height, so its ends are fully rounded.
        val cornerRadius = CornerRadius(indicatorHeight, indicatorHeight)
        scope.drawRoundRect(
            color = Color(color.toULong()),
            topLeft = topLeft,
            size = size,
            cornerRadius = cornerRadius,
        )
    }
}
