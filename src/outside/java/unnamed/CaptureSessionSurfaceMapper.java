/*
 * Turns a list of resolved surfaces into an immediate future, failing when the list is empty or
 * holds a null entry.
 */
package unnamed;

import androidx.camera.core.impl.DeferrableSurface;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class CaptureSessionSurfaceMapper implements AsyncFunction {
    public final androidx.camera.camera2.internal.v camera;
    public final ArrayList surfaces;

    public CaptureSessionSurfaceMapper(androidx.camera.camera2.internal.v camera, ArrayList surfaces) {
        this.camera = camera;
        this.surfaces = surfaces;
    }

    @Override
    public final ListenableResult apply(Object obj) {
        List surfaceList = (List) obj;
        // These toString calls do not change the result.
        this.camera.toString();
        Objects.toString(surfaceList);
        if (surfaceList.isEmpty()) {
            return new ImmediateFutures.Failed<>(new IllegalArgumentException("Unable to open capture session without surfaces"));
        }
        // The surfaces list is read as parallel to surfaceList, so a null at index k is reported
        // as surfaces.get(k). For [s0, null, s2] that is surfaces.get(1). Only the first null is
        // reported.
        if (surfaceList.contains(null)) {
            return new ImmediateFutures.Failed<>(new DeferrableSurface.SurfaceClosedException(
                    (DeferrableSurface) this.surfaces.get(surfaceList.indexOf(null)),
                    "Surface closed"
            ));
        }
        // Reached only when the list is non-empty and holds no null, and the same list is returned
        // as the value.
        return ValueWrapper.immediateFuture(surfaceList);
    }
}
