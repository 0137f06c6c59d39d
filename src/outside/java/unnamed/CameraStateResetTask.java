/*
 * Runnable that clears the z and y flags of the captured Camera2CameraImpl. It then branches on
 * the ordinal of that camera's e value to choose the next call on the camera.
 */
package unnamed;

import androidx.camera.camera2.internal.Camera2CameraImpl;

import java.util.Objects;

public final class CameraStateResetTask implements Runnable {
    public final Camera2CameraImpl camera;

    public CameraStateResetTask(Camera2CameraImpl camera2CameraImpl) {
        this.camera = camera2CameraImpl;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Camera2CameraImpl camera2CameraImpl = this.camera;
        camera2CameraImpl.z = false;
        camera2CameraImpl.y = false;
        Objects.toString(camera2CameraImpl.e);
        camera2CameraImpl.toString();
        int ordinal = camera2CameraImpl.e.ordinal();
        // Only ordinals 1, 5 and 7 lead to further calls. Any other ordinal ends the task once the
        // two flags are cleared.
        if (ordinal == 1 || ordinal == 5) {
            // q must be empty before u() runs, and that condition is handed to
            // RxChecks.checkState.
            RxChecks.checkState(null, camera2CameraImpl.q.isEmpty());
            camera2CameraImpl.u();
        } else if (ordinal == 7) {
            // A nonzero l ends the task right after i.b(). Only a zero l reaches I(false).
            if (camera2CameraImpl.l != 0) {
                "OpenCameraConfigAndClose in error: ".concat(Camera2CameraImpl.v(camera2CameraImpl.l));
                camera2CameraImpl.toString();
                camera2CameraImpl.i.b();
                return;
            }
            camera2CameraImpl.I(false);
        } else {
            Objects.toString(camera2CameraImpl.e);
            camera2CameraImpl.toString();
        }
    }
}
