/*
 * Exposes a Compose PagerState as PagedScrollInfo, answering item count, viewport bounds and
 * per-page scroll distances from the pager, while float mapping goes to delegate.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState
import kotlin.math.roundToInt

/**
 * Adapts the pager state [g] to [PagedScrollInfo], delegating value mapping to [delegate].
 */
class PagerScrollAdapter(
    val delegate: FloatMapper,
    val pagerState: PagerState,
) : PagedScrollInfo, FloatMapper by delegate {

    /**
     * Computes (page - l()) * q() - m() * q(), then clamps the target position to [h_3, g]. For
     * example, page 3, l() = 1, q() = 100 and m() = 0.25 give 175 before clamping.
     */
    override fun getOffsetForPage(page: Int): Int {
        val pageStartInViewport = with(pagerState) {
            val pageDistance = (page - l())
            val pageActualDistanceFromTargetedPage = (q() * pageDistance)
            val offset = pageActualDistanceFromTargetedPage - (m() * q())
            offset.roundToInt()
        }
        val finalPosition =
            (VerificationCodeScreenResendTappedEvent.computeScrollPosition(pagerState) + pageStartInViewport)
                .coerceIn(pagerState.h_3, pagerState.g)
        val positionToTravel = finalPosition - VerificationCodeScreenResendTappedEvent.computeScrollPosition(pagerState)
        return positionToTravel.toInt()
    }

    override fun scrollToPage(page: Int) {
        val snapOffset = 0f / pagerState.q()
        pagerState.v(page, snapOffset, true)
    }

    override fun getViewportStart(): Int = pagerState.f

    override fun getViewportEnd(): Int = pagerState.e

    override fun getItemCount(): Int = pagerState.o()

    /**
     * last() throws NoSuchElementException when j() is empty.
     */
    override fun getLastVisibleIndex(): Int = pagerState.n().j().last().index
}
