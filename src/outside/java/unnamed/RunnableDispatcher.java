/*
 * Runnable that dispatches on kind to one of three tasks: pass a VideoSizeInfo to the listener's
 * owner, apply a path string to a PdfViewerActivity, or hand a surface result to its listener.
 */
package unnamed;

import androidx.camera.core.SurfaceRequest;

import com.rajat.pdfviewer.PdfViewerActivity;

public final class RunnableDispatcher implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;
    public RunnableDispatcher(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                androidx.media3.exoplayer.video.a.a_2 listener = (androidx.media3.exoplayer.video.a.a_2) this.target;
                VideoSizeInfo videoSizeInfo = (VideoSizeInfo) this.argument;
                // The size info goes through the outer object held by the listener, not the
                // listener itself.
                listener.this$0.h.a(videoSizeInfo);
                return;
            case 1:
                PdfViewerActivity pdfViewerActivity = (PdfViewerActivity) this.target;
                String str = (String) this.argument;
                // E with false runs before the string is stored in p, so the activity's state is
                // updated first.
                PdfViewerActivity.E(pdfViewerActivity, false);
                pdfViewerActivity.p = str;
                // Exactly one path runs: when l is null only q is raised, and otherwise I(true) is
                // called at once.
                if (pdfViewerActivity.l == null) {
                    pdfViewerActivity.q = true;
                    return;
                } else {
                    pdfViewerActivity.I(true);
                    return;
                }
            default:
                // Any kind other than 0 and 1 lands here, so the target must then be a
                // SurfaceRequest.d.
                SurfaceRequest.d resultListener = (SurfaceRequest.d) this.target;
                SurfaceRequest.c result = (SurfaceRequest.c) this.argument;
                resultListener.a(result);
                return;
        }
    }
}
