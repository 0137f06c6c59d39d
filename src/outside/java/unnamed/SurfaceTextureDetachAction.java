/*
 * Tears down a viewfinder texture view's surface before its listener is cleared.
 */
package unnamed;

import android.view.TextureView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SurfaceTextureDetachAction implements Function1 {
    public final androidx.camera.viewfinder.compose.internal.a listener;

    public SurfaceTextureDetachAction(androidx.camera.viewfinder.compose.internal.a listener) {
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object obj) {
        ViewfinderTextureView view = (ViewfinderTextureView) obj;
        TextureView.SurfaceTextureListener surfaceTextureListener = view.getSurfaceTextureListener();
        // Release happens only if the view's current listener is of this listener type. The holder
        // is taken from the captured listener, not from the view's.
        if (!(surfaceTextureListener instanceof androidx.camera.viewfinder.compose.internal.a)) {
            surfaceTextureListener = null;
        }
        if (surfaceTextureListener != null) {
            SurfaceTextureHolder surfaceTextureHolder = this.listener.e;
            // The released flag keeps a second invoke from releasing the same surface provider
            // again.
            if (surfaceTextureHolder != null && !surfaceTextureHolder.released) {
                surfaceTextureHolder.surfaceProvider.release();
                surfaceTextureHolder.released = true;
            }
        }
        // Cleared every time, even when nothing was released.
        view.setSurfaceTextureListener(null);
        return Unit.INSTANCE;
    }
}
