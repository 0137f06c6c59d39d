/*
 * Runnable that delivers onConfigured for one capture session to the delegate of a StateCallback.
 * The notification can therefore be posted to an executor or handler instead of running inline.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;

public final class CaptureSessionConfiguredTask implements Runnable {
    public final CaptureSessionCallbacks.StateCallback callback;
    public final CameraCaptureSession session;

    public CaptureSessionConfiguredTask(CaptureSessionCallbacks.StateCallback callback, CameraCaptureSession session) {
        this.callback = callback;
        this.session = session;
    }

    @Override
    public final void run() {
        CameraCaptureSession cameraCaptureSession = this.session;
        this.callback.delegate.onConfigured(cameraCaptureSession);
    }
}
