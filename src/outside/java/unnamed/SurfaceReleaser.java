/*
 * Consumer run when a camera SurfaceRequest result arrives; it releases the captured Surface and
 * then its SurfaceTexture, without inspecting the result.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.camera.core.SurfaceRequest;
import androidx.core.util.Consumer;

public final class SurfaceReleaser
implements Consumer {
    public final Surface surface;
    public final SurfaceTexture surfaceTexture;

    public SurfaceReleaser(Surface surface, SurfaceTexture surfaceTexture) {
        this.surface = surface;
        this.surfaceTexture = surfaceTexture;
    }

    @Override
    public final void accept(Object object) {
        SurfaceRequest.b result = (SurfaceRequest.b) object;
        // The Surface is released before the SurfaceTexture passed alongside it.
        this.surface.release();
        this.surfaceTexture.release();
    }
}
