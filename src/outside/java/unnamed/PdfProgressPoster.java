/*
 * Receives a progress value as a Long and posts a PdfDownloadProgressRunnable, built with it and
 * the captured viewer and headers, to the main thread's Looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PdfProgressPoster implements Function1 {
    public final com.rajat.pdfviewer.a viewer;
    public final okhttp3.t headers;

    public PdfProgressPoster(com.rajat.pdfviewer.a viewer, okhttp3.t headers) {
        this.viewer = viewer;
        this.headers = headers;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        long progress = ((Long) obj).longValue();
        // A new Handler per call targets the main looper, so the runnable runs on the main thread
        // whatever thread reports progress. invoke returns before the runnable runs.
        new Handler(Looper.getMainLooper()).post(new PdfDownloadProgressRunnable(this.viewer, progress, this.headers));
        return Unit.INSTANCE;
    }
}
