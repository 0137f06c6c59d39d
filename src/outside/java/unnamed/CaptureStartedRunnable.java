/*
 * Captures one onCaptureStarted event as a Runnable, so it can be run later on another thread.
 * When run, it forwards the session, request, timestamp and frame number unchanged to the callback
 * held by the given wrapper.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

public final class CaptureStartedRunnable implements Runnable {
    public final CaptureSessionCompat.CallbackExecutorWrapper callback;
    public final CameraCaptureSession session;
    public final CaptureRequest request;
    /**
     * The timestamp and frame number are stored as given and passed on without conversion.
     */
    public final long timestamp;
    public final long frameNumber;

    public CaptureStartedRunnable(CaptureSessionCompat.CallbackExecutorWrapper callback, CameraCaptureSession session, CaptureRequest request, long timestamp, long frameNumber) {
        this.callback = callback;
        this.session = session;
        this.request = request;
        this.timestamp = timestamp;
        this.frameNumber = frameNumber;
    }

    @Override // java.lang.Runnable
    public final void run() {
        long frameNumber = this.frameNumber;
        // The call goes to the wrapper's wrappedCallback, not to the wrapper itself.
        this.callback.wrappedCallback.onCaptureStarted(this.session, this.request, this.timestamp, frameNumber);
    }
}
