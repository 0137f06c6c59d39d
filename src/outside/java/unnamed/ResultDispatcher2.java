/*
 * Sends a SurfaceRequest transformation to every output node in the map. For each key spec, it
 * subtracts the spec's rotation from the transformation's b() value and negates the result for
 * mirrored outputs. It then normalizes the value and posts a LayoutUpdater carrying it to the main
 * thread.
 */
package unnamed;

import androidx.camera.core.SurfaceRequest;
import androidx.core.util.Consumer;

import java.util.Map;
import java.util.Set;

public final class ResultDispatcher2 implements Consumer {
    public final Map consumers;

    public ResultDispatcher2(Map map) {
        this.consumers = map;
    }

    @Override
    public final void accept(Object obj) {
        SurfaceRequest.c transformation = (SurfaceRequest.c) obj;
        for (Map.Entry entry : (Set<Map.Entry>) this.consumers.entrySet()) {
            // Example: b() of 90 and a spec rotation of 270 give -180, and a mirrored spec turns
            // this into 180 before normalizing.
            int rotation = transformation.b() - ((SurfaceOutputSpec) entry.getKey()).getRotationDegrees();
            if (((SurfaceOutputSpec) entry.getKey()).isMirrored()) {
                rotation = -rotation;
            }
            int normalized = RotationUtils.normalize(rotation);
            SurfaceOutputNode outputNode = (SurfaceOutputNode) entry.getValue();
            // getClass fails fast on a null node before anything is posted.
            outputNode.getClass();
            Threads.runOnMainThread(new LayoutUpdater(outputNode, normalized, -1));
        }
    }
}
