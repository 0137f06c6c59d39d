package unnamed

import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Draws a rounded indicator under the current pager page, sliding with the scroll offset.
 */
class PagerIndicatorDrawBehind(private val pagerState: PagerState, private val color: Long) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        // The draw size is packed as two floats: width in the high bits, height in the low bits.
        val itemWidth = Float.fromBits((scope.size() shr 32).toInt())
        // The indicator is 16 dp narrower on each side than a page.
        val indicatorWidth = itemWidth - scope.toPx(32f)
        val two = 2f
        val indicatorHeight = scope.toPx(two)
        // Centres the indicator in a page, then shifts it by l() whole pages.
        val start = (itemWidth - indicatorWidth) / two + pagerState.l() * itemWidth
        val x = pagerState.m() * itemWidth + start
        val y = Float.fromBits((scope.size() and 0xffffffffL).toInt()) - indicatorHeight
        // Packs x and y as two floats in one Long, x in the high 32 bits.
        val topLeft = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        // The height passed is twice the stroke height, so the lower half is drawn below the
        // bottom edge and clipped.
        val size = (indicatorWidth.toRawBits().toLong() shl 32) or ((two * indicatorHeight).toRawBits().toLong() and 0xffffffffL)
        val cornerRadius = (indicatorHeight.toRawBits().toLong() shl 32) or (indicatorHeight.toRawBits().toLong() and 0xffffffffL)
        DrawScope.drawRoundRectDefault(scope, color, topLeft, size, cornerRadius, null, 240)
    }
}
