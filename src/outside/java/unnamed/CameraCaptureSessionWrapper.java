/*
 * Capture-session wrapper whose three request methods forward to the executor-based camera2 calls
 * on the session held by the base class. The executor and callback pass through unchanged, and the
 * integer sequence id that camera2 returns is handed back. These executor overloads exist in
 * camera2 only from Android 9 (API level 28).
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

import androidx.camera.core.impl.utils.executor.SequentialExecutor;

import java.util.List;

public final class CameraCaptureSessionWrapper extends CameraCaptureSessionBase {
    @Override
    public final int setRepeatingRequest(CaptureRequest captureRequest, SequentialExecutor executor, CameraCaptureSession.CaptureCallback listener) throws CameraAccessException {
        return this.session.setSingleRepeatingRequest(captureRequest, executor, listener);
    }

    @Override
    public final int captureBurst(List captureRequests, SequentialExecutor executor, CameraCaptureSession.CaptureCallback listener) throws CameraAccessException {
        return this.session.captureBurstRequests(captureRequests, executor, listener);
    }

    @Override
    public final int setRepeatingBurst(List captureRequests, SequentialExecutor executor, CameraCaptureSession.CaptureCallback listener) throws CameraAccessException {
        return this.session.setRepeatingBurstRequests(captureRequests, executor, listener);
    }

    /**
     * Both arguments go straight to the base class, which keeps the session used by the methods
     * above.
     */
    public CameraCaptureSessionWrapper(CameraCaptureSession cameraCaptureSession, CameraCaptureSessionBase.Params params) {
        super(cameraCaptureSession, params);
    }
}
