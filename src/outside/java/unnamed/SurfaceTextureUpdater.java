/*
 * Runnable with two jobs, chosen by type. Type 0 reports a decoder's counters to the analytics
 * collector as decoder-disabled. Any other type installs a new SurfaceTexture on a spherical GL
 * view: it wraps the texture in a Surface, stores both on the view, tells each listener about the
 * new surface, and only then releases the old texture and surface.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;

public final class SurfaceTextureUpdater implements Runnable {
    public final int type;
    public final Object target;
    public final Object argument;

    public SurfaceTextureUpdater(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                RendererEventDispatcher dispatcher = (RendererEventDispatcher) this.target;
                DecoderStats counters = (DecoderStats) this.argument;
                // acquires the lock to see the latest counter values
                synchronized (counters) {}
                PlayerCore.ComponentListener listener = dispatcher.listener;
                String value = TextConstants.value;
                listener.this$0.analyticsCollector.onDecoderDisabled(counters);
                return;
            }
            // Any type other than 0 lands here.
            default: {
                SphericalGLSurfaceView view = (SphericalGLSurfaceView) this.target;
                SurfaceTexture surfaceTexture = (SurfaceTexture) this.argument;
                // The old texture and surface are captured before the fields are overwritten so
                // they can still be released afterwards.
                SurfaceTexture oldSurfaceTexture = view.g;
                Surface surface = view.h;
                Surface newSurface = new Surface(surfaceTexture);
                view.g = surfaceTexture;
                view.h = newSurface;
                // Listeners switch to the new surface before the old one is released below.
                for (SphericalGLSurfaceView.VideoSurfaceListener listener : view.a) {
                    listener.l(newSurface);
                }
                // On the first call the view has no earlier texture or surface, so both releases
                // are skipped.
                if (oldSurfaceTexture != null) {
                    oldSurfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                return;
            }
        }
    }
}
