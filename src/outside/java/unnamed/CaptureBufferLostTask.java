/*
 * Runnable that holds the arguments of one lost-capture-buffer event so the event can be replayed
 * later, on whatever thread runs it, against the callback stored inside a CaptureCallbackWrapper.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.view.Surface;

public final class CaptureBufferLostTask implements Runnable {
    public final CaptureSessionCallbacks.CaptureCallbackWrapper wrapper;
    public final CameraCaptureSession session;
    public final CaptureRequest request;
    public final Surface surface;
    /**
     * Frame number of the lost buffer, passed on unchanged.
     */
    public final long frameNumber;

    public CaptureBufferLostTask(CaptureSessionCallbacks.CaptureCallbackWrapper wrapper, CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, Surface surface, long j) {
        this.wrapper = wrapper;
        this.session = cameraCaptureSession;
        this.request = captureRequest;
        this.surface = surface;
        this.frameNumber = j;
    }

    @Override // java.lang.Runnable
    public final void run() {
        long j = this.frameNumber;
        // Calls the wrapper's inner callback field directly instead of calling a method on the
        // wrapper, with the arguments in the order the constructor received them.
        this.wrapper.callback.onCaptureBufferLost(this.session, this.request, this.surface, j);
    }
}
