/*
 * Observes camera state updates for a CameraAvailabilityTracker. While tracking is on, it releases
 * the tracker's pending result as soon as a state carries an error or reports CLOSED.
 */
package unnamed;

import androidx.camera.core.CameraState;

import java.util.List;
import java.util.Objects;

public final class CameraStateObserver implements Observer2 {
    public final CameraAvailabilityTracker owner;

    public CameraStateObserver(CameraAvailabilityTracker tracker, String str) {
        this.owner = tracker;
    }

    @Override
    public final void onChanged(Object obj) {
        CameraState cameraState = (CameraState) obj;
        CameraAvailabilityTracker tracker = this.owner;
        // React only while tracking and once the camera reports an error or has closed.
        if (tracker.tracking.get() && ((cameraState != null ? cameraState.a() : null) != null
                || (cameraState != null ? cameraState.b() : null) == CameraState.Type.CLOSED)) {
            Objects.toString(cameraState.b());
            PendingResult<List<CameraEntry>> pendingResult = tracker.pendingResult;
            // The pending result is read from the tracker at the moment of the change; if it is
            // null, nothing is released.
            if (pendingResult != null) {
                pendingResult.release();
            }
        }
    }
}
