/*
 * Runnable whose work depends on kind. With 0 it computes a page position from the PDF view's list
 * and hands it to the view. With any other value it cancels a pending request and clears its
 * result.
 */
package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rajat.pdfviewer.PdfRendererView

class PdfPageUpdateTask(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : Runnable {

    override fun run() {
        val target = this.target
        when (kind) {
            0 -> {
                // The target must match the kind; a mismatched target makes the cast throw
                // ClassCastException.
                val view = target as PdfRendererView
                PdfRendererView.r
                val layoutManager = view.recyclerView.layoutManager as LinearLayoutManager
                val firstVisible = layoutManager.findFirstVisibleItemPosition()
                val firstCompletelyVisible = layoutManager.findFirstCompletelyVisibleItemPosition()
                val lastVisible = layoutManager.findLastVisibleItemPosition()
                val lastCompletelyVisible = layoutManager.findLastCompletelyVisibleItemPosition()
                // The first value that is not NO_POSITION wins. For example, with no completely
                // visible item and lastVisible = 3, the position is 3. If every lookup fails,
                // firstVisible (NO_POSITION) is used.
                val position = (
                    lastCompletelyVisible.takeIf { it != RecyclerView.NO_POSITION }
                        ?: lastVisible.takeIf { it != RecyclerView.NO_POSITION }
                        ?: firstCompletelyVisible.takeIf { it != RecyclerView.NO_POSITION }
                        ?: firstVisible
                    )
                // The same position is stored in h and passed to e.
                view.h = position
                view.e(position)
            }
            else -> {
                val request = target as PendingRequests.Request
                // An operation already running is cancelled whether or not a result is pending.
                request.operation?.cancel()
                // Without a pending result the completer is cancelled and cleared
                if (request.pendingResult == null) {
                    val completer = request.completer
                    completer.d = true
                    val future = completer.b
                    // Flag d is set regardless, but a, b and c are cleared only when the future
                    // accepts the cancel.
                    if (future != null && future.b.cancel(true)) {
                        completer.a = null
                        completer.b = null
                        completer.c = null
                    }
                }
                // The pending result is cleared in both cases.
                request.pendingResult = null
            }
        }
    }
}
