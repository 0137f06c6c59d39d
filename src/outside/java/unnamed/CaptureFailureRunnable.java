/*
 * Forwards one camera capture failure to the callback wrapped by a
 * CaptureSessionCompat.CallbackWrapper. The session, request and failure are captured at
 * construction and passed unchanged to onCaptureFailed. Packaging the call as a Runnable lets it
 * run on whichever executor or handler it is posted to.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;

/**
 * Invoke the failed callback
 */
public final class CaptureFailureRunnable implements Runnable {

    public final CaptureSessionCompat.CallbackWrapper callback;
    public final CameraCaptureSession session;
    public final CaptureRequest request;
    public final CaptureFailure failure;

    public CaptureFailureRunnable(CaptureSessionCompat.CallbackWrapper callback, CameraCaptureSession session,
                           CaptureRequest request, CaptureFailure failure) {
        this.callback = callback;
        this.session = session;
        this.request = request;
        this.failure = failure;
    }

    @Override
    public final void run() {
        // wrappedCallback is read when run executes, not when the runnable is built.
        callback.wrappedCallback.onCaptureFailed(session, request, failure);
    }
}
