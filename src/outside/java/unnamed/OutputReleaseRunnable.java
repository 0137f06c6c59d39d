/*
 * A Runnable that releases every output edge in the node's map c, and does nothing when the map is
 * null.
 */
package unnamed;

import androidx.camera.core.processing.SurfaceProcessorNode;

import java.util.AbstractMap;
import java.util.Collection;

public final class OutputReleaseRunnable implements Runnable {
    public final SurfaceProcessorNode f$0;

    public OutputReleaseRunnable(SurfaceProcessorNode surfaceProcessorNode) {
        this.f$0 = surfaceProcessorNode;
    }

    public final void run() {
        AbstractMap map = this.f$0.c;
        if (map != null) {
            // Values are cast to ProcessorOutputEdge, so any other value type in the map fails
            // here.
            for (ProcessorOutputEdge edge : (Collection<ProcessorOutputEdge>) map.values()) {
                edge.release();
            }
        }
    }
}
