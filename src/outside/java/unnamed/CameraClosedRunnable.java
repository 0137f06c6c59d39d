/*
 * Runnable that forwards a camera-closed notification to the callback inside a state-callback
 * wrapper, leaving delivery to whichever thread runs it.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;

public final class CameraClosedRunnable implements Runnable {
    public final CameraDeviceCallbacks.StateCallback stateCallback;
    public final CameraDevice device;

    public CameraClosedRunnable(CameraDeviceCallbacks.StateCallback stateCallback, CameraDevice device) {
        this.stateCallback = stateCallback;
        this.device = device;
    }

    @Override
    public final void run() {
        CameraDevice device = this.device;
        // The wrapped callback is read when the runnable runs, not when it is constructed.
        this.stateCallback.callback.onClosed(device);
    }
}
