/*
 * DeferrableSurface around a Surface that already exists: e returns it at once through
 * ValueWrapper.immediateResult. Only the second constructor passes a size and format to the base
 * class.
 */
package unnamed;

import android.util.Size;
import android.view.Surface;

import androidx.camera.core.impl.DeferrableSurface;
import com.google.common.util.concurrent.ListenableFuture;

public final class SurfaceDeferrable extends DeferrableSurface {
    public final Surface surface;

    public SurfaceDeferrable(Surface surface) {
        this.surface = surface;
    }

    public SurfaceDeferrable(Surface surface, Size size, int format) {
        super(size, format);
        this.surface = surface;
    }

    @Override // androidx.camera.core.impl.DeferrableSurface
    public final ListenableFuture<Surface> e() {
        return ValueWrapper.immediateResult(this.surface);
    }
}
