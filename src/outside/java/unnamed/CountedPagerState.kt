/*
 * Extends PagerState so that the page count comes from a lambda held in snapshot state and is
 * evaluated on every read of pageCount. A saver stores the current page, the offset fraction and
 * the count, and rebuilds the state from them.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.mutableStateOf

internal class CountedPagerState(
    currentPage: Int,
    currentPageOffsetFraction: Float,
    pageCount: () -> Int,
) : PagerState(
    currentPage,
    currentPageOffsetFraction,
) {
    private val pageCountState = mutableStateOf(pageCount)

    override val pageCount: Int get() = pageCountState.value()

    companion object {
        val PagerStateSaver: ResultBox = ListSaverFactory.listSaver(
            save = {
                arrayListOf(
                    it.currentPage,
                    it.currentPageOffsetFraction,
                    it.pageCount,
                )
            },
            restore = {
                CountedPagerState(it[0] as Int, it[1] as Float) { it[2] as Int }
            },
        )
    }
}
