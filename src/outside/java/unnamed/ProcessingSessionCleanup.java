/*
 * Cleanup task that runs against a processing capture session and an optional deferrable surface.
 */
package unnamed;

import androidx.camera.camera2.internal.ProcessingCaptureSession;
import androidx.camera.core.impl.DeferrableSurface;

public final class ProcessingSessionCleanup implements Runnable {
    public final ProcessingCaptureSession captureSession;
    public final DeferrableSurface surface;

    public ProcessingSessionCleanup(ProcessingCaptureSession processingCaptureSession, DeferrableSurface deferrableSurface) {
        this.captureSession = processingCaptureSession;
        this.surface = deferrableSurface;
    }

    @Override
    public final void run() {
        ProcessingCaptureSession processingCaptureSession = this.captureSession;
        // The session step always runs, and it runs before the surface step.
        androidx.camera.core.impl.m.a(processingCaptureSession.e);
        DeferrableSurface deferrableSurface = this.surface;
        // A null surface is allowed. In that case only the session step runs.
        if (deferrableSurface != null) {
            deferrableSurface.b();
        }
    }
}
