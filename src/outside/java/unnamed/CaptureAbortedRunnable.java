/*
 * Runnable that forwards a capture-sequence-aborted notification, with its session and sequence
 * id, to the callback inside a session callback wrapper on whichever thread runs it.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;

public final class CaptureAbortedRunnable implements Runnable {
    public final CaptureSessionCompat.CallbackWrapper wrapper;
    public final CameraCaptureSession session;
    public final int sequenceId;

    public CaptureAbortedRunnable(CaptureSessionCompat.CallbackWrapper wrapper, CameraCaptureSession session, int sequenceId) {
        this.wrapper = wrapper;
        this.session = session;
        this.sequenceId = sequenceId;
    }

    @Override
    public final void run() {
        int sequenceId = this.sequenceId;
        // The callback is looked up on the wrapper only at run time.
        wrapper.callback.onCaptureSequenceAborted(session, sequenceId);
    }
}
