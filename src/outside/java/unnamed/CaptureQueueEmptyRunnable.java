/*
 * Runnable that calls onCaptureQueueEmpty on the adapter's wrapped stateCallback with the captured
 * session, on whichever thread runs it.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;

public final class CaptureQueueEmptyRunnable implements Runnable {
    public final SessionStateCallbacks.Adapter callback;
    public final CameraCaptureSession session;

    public CaptureQueueEmptyRunnable(SessionStateCallbacks.Adapter callback, CameraCaptureSession session) {
        this.callback = callback;
        this.session = session;
    }

    @Override
    public final void run() {
        CameraCaptureSession otherSession = this.session;
        // The session passed on is the one captured at construction, not one looked up when run
        // executes.
        callback.stateCallback.onCaptureQueueEmpty(otherSession);
    }
}
