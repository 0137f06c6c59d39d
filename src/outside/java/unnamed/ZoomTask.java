/*
 * Holds a zoom request's parameters together with its controller. handleFailure logs a warning
 * naming the requested level, then clears the controller's b flag.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.internal.mlkit_vision_barcode.j0;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrc;

public final class ZoomTask {
    public final zzrc zoomRequest;
    public final float targetZoom;
    public final ZoomListener listener;
    public final float zoomLevel;
    public final j0 controller;

    public ZoomTask(
            j0 controller,
            zzrc zoomRequest,
            float targetZoom,
            ZoomListener listener,
            float zoomLevel
    ) {
        this.zoomRequest = zoomRequest;
        this.targetZoom = targetZoom;
        this.listener = listener;
        this.zoomLevel = zoomLevel;
        this.controller = controller;
    }

    public final void handleFailure() {
        TaggedLogger logger = j0.s;
        // zoomLevel, not targetZoom, goes into the message, so 2.5f gives "Unable to set zoom to
        // 2.5".
        String message = "Unable to set zoom to " + zoomLevel;
        // 5 is Log.WARN
        if (Log.isLoggable(logger.tag, 5)) {
            logger.warn(message);
        }
        // The flag is reset whether or not the warning was logged.
        controller.b.set(false);
    }
}
