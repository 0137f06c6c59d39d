/*
 * Smoothly scrolls a PDF renderer's list to a stored page position, then posts a page update task.
 * It does nothing unless the list uses a LinearLayoutManager and its adapter holds at least one
 * item.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rajat.pdfviewer.PdfRendererView;

public final class ScrollToPageRunnable implements Runnable {
    public final PdfRendererView rendererView;
    public final int position;

    public ScrollToPageRunnable(PdfRendererView pdfRendererView, int i) {
        this.rendererView = pdfRendererView;
        this.position = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PdfRendererView pdfRendererView = this.rendererView;
        RecyclerView.LayoutManager layoutManager = pdfRendererView.getRecyclerView().getLayoutManager();
        // Any other layout manager type, or none at all, gives null and ends the run.
        LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
        if (linearLayoutManager != null) {
            RecyclerView.Adapter adapter = pdfRendererView.getRecyclerView().getAdapter();
            // A missing or empty adapter skips both the scroll and the update task.
            if (adapter != null && adapter.getItemCount() != 0) {
                linearLayoutManager.smoothScrollToPosition(pdfRendererView.getRecyclerView(), new RecyclerView.State(), this.position);
                // The update task is posted to the RecyclerView's queue, so it runs after this
                // method returns.
                pdfRendererView.getRecyclerView().post(new PdfPageUpdateTask(pdfRendererView, 0));
            }
        }
    }
}
