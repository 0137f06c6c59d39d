/*
 * Runnable whose index selects the deferred call: 0 calls c() on field h of the target, and any
 * other index calls init() on a PdfViewerActivity target.
 */
package unnamed;

import com.rajat.pdfviewer.PdfViewerActivity;

public final class DeferredRunnable implements Runnable {
    @Override
    public final void run() {
        switch (this.index) {
            case 0:
                ((androidx.media3.exoplayer.video.a) this.target).h.c();
                return;
            default:
                PdfViewerActivity activity = (PdfViewerActivity) this.target;
                boolean staticFlag = PdfViewerActivity.t;
                activity.init();
                return;
        }
    }

    /**
     * The target must have the type that the chosen branch casts to.
     */
    public DeferredRunnable(Object obj, int i) {
        this.index = i;
        this.target = obj;
    }

    public final int index;
    public final Object target;
}
