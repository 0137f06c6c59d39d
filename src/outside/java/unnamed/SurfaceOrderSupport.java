/*
 * Records once, at construction, whether the CameraX core device quirk list contains
 * SurfaceOrderQuirk.
 */
package unnamed;

import androidx.camera.core.internal.compat.quirk.SurfaceOrderQuirk;

public final class SurfaceOrderSupport {
    public final boolean hasSurfaceOrderQuirk;

    public SurfaceOrderSupport() {
        this.hasSurfaceOrderQuirk = CoreDeviceQuirks.quirks.get(SurfaceOrderQuirk.class) != null;
    }
}
