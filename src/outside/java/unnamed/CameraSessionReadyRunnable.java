/*
 * Runnable that hands the stored CameraCaptureSession to onReady of the holder's handler; the
 * handler is read when run executes, not when the runnable is built.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;

public final class CameraSessionReadyRunnable implements Runnable {
    public final SessionCallbackHolder callback;
    public final CameraCaptureSession session;

    public CameraSessionReadyRunnable(SessionCallbackHolder callback, CameraCaptureSession session) {
        this.callback = callback;
        this.session = session;
    }

    @Override
    public final void run() {
        CameraCaptureSession session = this.session;
        this.callback.handler.onReady(session);
    }
}
