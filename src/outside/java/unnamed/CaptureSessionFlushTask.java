/*
 * Runnable that, while holding the capture session's lock, passes the session's pending list to
 * one of the session's methods and then empties it.
 */
package unnamed;

import androidx.camera.camera2.internal.CaptureSession;

public final class CaptureSessionFlushTask implements Runnable {
    public final CaptureSession session;

    public CaptureSessionFlushTask(CaptureSession captureSession) {
        this.session = captureSession;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CaptureSession captureSession = this.session;
        // Hands the pending list over once and always clears it afterwards.
        synchronized (captureSession.a) {
            // An empty list is left untouched and no call is made.
            if (!captureSession.b.isEmpty()) {
                try {
                    // The hand-over and the clearing both happen inside the lock, so no other
                    // holder of that lock sees a half-processed list.
                    captureSession.p(captureSession.b);
                } finally {
                    captureSession.b.clear();
                }
                return;
            }
        }
    }
}
