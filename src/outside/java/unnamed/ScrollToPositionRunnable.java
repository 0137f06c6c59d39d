/*
 * Runnable that, when the view's i_2 is not -1, passes it to the recycler view's k0 and then
 * resets it to -1, so repeated runs act only once.
 */
package unnamed;

import com.rajat.pdfviewer.PdfRendererView;

public final class ScrollToPositionRunnable implements Runnable {
    public final PdfRendererView view;

    public ScrollToPositionRunnable(PdfRendererView pdfRendererView) {
        this.view = pdfRendererView;
    }

    @Override
    public final void run() {
        PdfRendererView pdfRendererView = this.view;
        if (pdfRendererView.i_2 != -1) {
            pdfRendererView.getRecyclerView().k0(pdfRendererView.i_2);
            pdfRendererView.i_2 = -1;
        }
    }
}
