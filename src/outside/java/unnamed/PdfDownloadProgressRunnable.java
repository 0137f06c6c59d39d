package unnamed;

import kotlin.ranges.RangesKt;

/**
 * Reports download progress to the listener as a percentage, capped at 100%.
 */
public final class PdfDownloadProgressRunnable implements Runnable {
    public final com.rajat.pdfviewer.a downloader;
    public final long bytesRead;
    public final okhttp3.t body;

    public PdfDownloadProgressRunnable(com.rajat.pdfviewer.a downloader, long bytesRead, okhttp3.t body) {
        this.downloader = downloader;
        this.bytesRead = bytesRead;
        this.body = body;
    }

    /**
     * Uses float division. An unknown length of -1 gives a negative percent that is raised to 0, and 0 gives a value
     * that casts to Integer.MAX_VALUE before it is capped.
     */
    @Override
    public final void run() {
        PdfDownloadListener listener = downloader.e;
        long contentLength = body.contentLength();
        long bytesRead = this.bytesRead;
        // Example: 512 of 1024 bytes gives 50.
        int progress = RangesKt.coerceIn((int) ((((float) bytesRead) / ((float) contentLength)) * 100),
                0, 100);
        listener.progressCallback.invoke(progress, bytesRead, contentLength);
    }
}
