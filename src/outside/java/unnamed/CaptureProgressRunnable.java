/*
 * Carries one capture-progress event so it can be posted and run later. The session, request and
 * partial result are stored at construction and handed to the forwarder's delegate
 * onCaptureProgressed when run.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;

public final class CaptureProgressRunnable implements Runnable {
    public final CaptureCallbacks.Forwarder callback;
    public final CameraCaptureSession session;
    public final CaptureRequest request;
    public final CaptureResult result;

    public CaptureProgressRunnable(CaptureCallbacks.Forwarder captureCallback, CameraCaptureSession session, CaptureRequest request, CaptureResult result) {
        this.callback = captureCallback;
        this.session = session;
        this.request = request;
        this.result = result;
    }

    @Override
    public final void run() {
        CaptureResult captureResult = this.result;
        this.callback.delegate.onCaptureProgressed(this.session, this.request, captureResult);
    }
}
