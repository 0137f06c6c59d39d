/*
 * Works out which page a vertically scrolling list is on and keeps a page-number label in step.
 * onScrolled picks the index from the visible positions and the last scroll direction. On a change
 * it calls updatePage, fills in the label with the one-based page and the total, shows it, and
 * re-posts hidePageNoRunnable three seconds ahead. Reaching idle re-posts it too and passes the
 * middle visible position to schedulePrefetch; any other state cancels it.
 */
package unnamed

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.rajat.pdfviewer.R

class PdfPageScrollListener(
    private val pageNoTextView: TextView,
    private val totalPageCount: PageCountProvider,
    private val updatePage: PdfPageSelector,
    private val schedulePrefetch: com.rajat.pdfviewer.b
) : RecyclerView.OnScrollListener() {

    private var scrollDirection: Int = 0
    /**
     * Starts at -1, so the first valid index always counts as a change.
     */
    private var currentPage = -1
    private val hidePageNoRunnable = HidePageNoRunnable(this)

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        with(pageNoTextView) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                removeCallbacks(hidePageNoRunnable)
                // Removing the pending run first leaves only one queued, so the three seconds
                // count from the latest stop.
                postDelayed(hidePageNoRunnable, 3_000)

                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

                // Example: with positions 3 to 6 visible, (3 + 6) / 2 = 4, since integer division
                // rounds down.
                val middlePage = ((firstVisibleItemPosition + lastVisibleItemPosition) / 2)

                schedulePrefetch(middlePage)
            } else {
                removeCallbacks(hidePageNoRunnable)
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val initialFirstVisibleIndex = layoutManager.findFirstVisibleItemPosition()
        val firstCompletelyVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        val lastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()

        var currentVisibleIndex = initialFirstVisibleIndex
        // 1 = scrolling down, -1 = scrolling up; unchanged when there is no vertical movement
        scrollDirection = when {
            dy > 0 -> 1
            dy < 0 -> -1
            else -> scrollDirection
        }

        // Scrolling up uses the first fully visible position, else the first partly visible, else
        // the last visible. Scrolling down uses the last fully visible, else the last visible,
        // else the first visible. Before any vertical scroll, the first visible index is kept.
        when (scrollDirection) {
            -1 -> currentVisibleIndex = firstCompletelyVisibleItemPosition
                .takeIf { !it.isMinusOne() }
                ?: firstVisible(initialFirstVisibleIndex, lastVisibleItemPosition)

            1 -> currentVisibleIndex = lastCompletelyVisibleItemPosition
                .takeIf { !it.isMinusOne() }
                ?: lastVisibleItemPosition
                    .takeIf { !it.isMinusOne() }
                    ?: currentVisibleIndex
        }

        // -1 means no position was found. Example: scrolling down to a fully shown index 4 while
        // on 3 shows page 5 and stores 4.
        if (currentVisibleIndex != currentPage && currentVisibleIndex != -1) {
            updatePage(currentVisibleIndex)

            pageNoTextView.text = pageNoTextView.context.getString(
                R.string.pdfView_page_no,
                currentVisibleIndex + 1,
                totalPageCount(),
            )

            pageNoTextView.visibility = View.VISIBLE
            pageNoTextView.removeCallbacks(hidePageNoRunnable)
            pageNoTextView.postDelayed(hidePageNoRunnable, 3_000)

            currentPage = currentVisibleIndex
        }
    }

    private fun firstVisible(firstVisibleIndex: Int, lastVisibleItemPosition: Int) =
        firstVisibleIndex.takeIf { !it.isMinusOne() } ?: lastVisibleItemPosition

    private fun Int.isMinusOne() = this == -1
}
