/*
 * Adapts a Compose PagerState to ItemCountProvider, answering each query from the pager state at
 * call time without caching anything.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState

class PagerScrollInfoAdapter(private val pagerState: PagerState) : ItemCountProvider {
    override fun getItemCount(): Int = pagerState.o()

    override fun getPosition(): Int {
        // When n().j() is empty, the position is 0. Otherwise the main-axis size from CursorUtil
        // is divided by the sum of g() and k().
        if (pagerState.n().j().isEmpty()) return 0
        val itemsSizeSum = CursorUtil.mainAxisSize(pagerState.n())
        val spacing = pagerState.n().g() + pagerState.n().k()
        // A zero divisor returns 1 instead of dividing, and integer quotients below 1 are raised
        // to 1; for example 250 / 100 gives 2, while 50 / 100 gives 1.
        return if (spacing == 0) 1 else {
            (itemsSizeSum / spacing).coerceAtLeast(1)
        }
    }

    /**
     * Taking the minimum with the item count minus one keeps the result at or below the last item
     * index.
     */
    override fun getFirstVisible(): Int {
        return Math.min(
            pagerState.o() - 1,
            pagerState.n().j().last().index
        )
    }

    override fun getLastVisible(): Int {
        return Math.max(0, pagerState.e)
    }

    override fun hasMore(): Boolean = pagerState.n().j().isNotEmpty()
}
