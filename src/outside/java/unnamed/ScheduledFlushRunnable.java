/*
 * Flushes the frame queue of the controller's current camera session when run.
 */
package unnamed;

public final class ScheduledFlushRunnable implements Runnable {
    public final CameraSessionController controller;

    public ScheduledFlushRunnable(CameraSessionController controller) {
        this.controller = controller;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CameraSessionController sessionController = this.controller;
        CameraSession cameraSession = sessionController.sessionHolder.session;
        // The session may be absent, and in that case the run does nothing.
        if (cameraSession != null) {
            cameraSession.frameQueue.flush();
        }
    }
}
