/*
 * Runnable that, when run, calls d on the a_5 member of the given processing capture session.
 */
package unnamed;

import androidx.camera.camera2.internal.ProcessingCaptureSession;

public final class ProcessingSessionRunner implements Runnable {
    public final ProcessingCaptureSession session;

    public ProcessingSessionRunner(ProcessingCaptureSession session) {
        this.session = session;
    }

    @Override
    public final void run() {
        session.a_5.d();
    }
}
