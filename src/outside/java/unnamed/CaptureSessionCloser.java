/*
 * Closes a camera capture session in a fixed order. It first checks that g on the session is set,
 * with a message saying openCaptureSession must come first. It then adds the session to d while
 * holding b's monitor, closes the object reached through g, and finally submits a
 * ClosedSessionNotifier to the session's d executor.
 */
package unnamed;

public final class CaptureSessionCloser implements Runnable {
    public final QuirkAwareCaptureSession session;

    public CaptureSessionCloser(QuirkAwareCaptureSession quirkAwareCaptureSession) {
        session = quirkAwareCaptureSession;
    }

    @Override
    public final void run() {
        androidx.camera.camera2.internal.v vVar = session;
        Preconditions3.checkNotNull(vVar.g, "Need to call openCaptureSession before using this API.");
        androidx.camera.camera2.internal.p pVar = vVar.b;
        // The add runs under the monitor of b, so other code synchronizing on it sees a consistent
        // collection.
        synchronized (pVar.b) {
            pVar.d.add(vVar);
        }
        vVar.g.a.a.close();
        vVar.d.execute(new ClosedSessionNotifier(vVar));
    }
}
