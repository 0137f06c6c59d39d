/*
 * Runnable that, when run, calls remove on ProcessingCaptureSession.m_2 with the captured
 * DeferrableSurface. This lets the removal be handed to an executor or handler.
 */
package unnamed;

import androidx.camera.camera2.internal.ProcessingCaptureSession;
import androidx.camera.core.impl.DeferrableSurface;

public final class DeferrableSurfaceRemover implements Runnable {
    public final DeferrableSurface surface;

    public DeferrableSurfaceRemover(DeferrableSurface deferrableSurface) {
        this.surface = deferrableSurface;
    }

    @Override
    public final void run() {
        ProcessingCaptureSession.m_2.remove(this.surface);
    }
}
