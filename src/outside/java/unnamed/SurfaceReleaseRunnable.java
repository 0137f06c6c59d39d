/*
 * Releases the GL surfaces of a SphericalGLSurfaceView. When a Surface is held, n is called on
 * each element of a first; then the SurfaceTexture and the Surface are released, and both fields
 * are cleared.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;

import java.util.Iterator;

public final class SurfaceReleaseRunnable implements Runnable {
    public final SphericalGLSurfaceView view;

    public SurfaceReleaseRunnable(SphericalGLSurfaceView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        SphericalGLSurfaceView av = this.view;
        Surface surface = av.h;
        
        if (surface != null) {
            // The elements are notified before the Surface is released, while it still exists.
            Iterator iterator = av.a.iterator();

            while(iterator.hasNext()) {
                SphericalGLSurfaceView.b l = (SphericalGLSurfaceView.b)iterator.next();
                l.n();
            }
        }

        SurfaceTexture surfaceTexture = av.g;
        if (surfaceTexture != null) {
            surfaceTexture.release();
        }

        if (surface != null) {
            surface.release();
        }

        // Clearing both fields means a second run finds nothing and releases nothing twice.
        av.g = null;
        av.h = null;
    }
}
