/*
 * Only raises the renderer's shared frameAvailable flag when the SurfaceTexture reports a new
 * frame. This listener never clears the flag, so several frames arriving before a check leave a
 * single true.
 */
package unnamed;

import android.graphics.SurfaceTexture;

public final class FrameAvailableListener implements SurfaceTexture.OnFrameAvailableListener {
    public final SphereVideoRenderer renderer;

    public FrameAvailableListener(SphereVideoRenderer sphereVideoRenderer) {
        this.renderer = sphereVideoRenderer;
    }

    @Override // android.graphics.SurfaceTexture.OnFrameAvailableListener
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        this.renderer.frameAvailable.set(true);
    }
}
