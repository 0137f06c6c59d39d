/*
 * Task that, when run, calls b() on the PDF renderer view's listener in field q, doing nothing
 * when that listener is null.
 */
package unnamed;

import com.rajat.pdfviewer.PdfRendererView;

public final class PdfRendererRunnable implements Runnable {
    public final PdfRendererView view;

    public PdfRendererRunnable(PdfRendererView pdfRendererView) {
        this.view = pdfRendererView;
    }

    @Override
    public final void run() {
        int i = PdfRendererView.r;
        PdfRendererView.a listener = this.view.q;
        if (listener != null) {
            listener.b();
        }
    }
}
