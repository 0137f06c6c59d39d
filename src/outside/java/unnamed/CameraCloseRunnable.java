package unnamed;

/** Clears the pending state and hands a waiting item on, all under the camera's lock. */
public final class CameraCloseRunnable implements Runnable {
    public final androidx.camera.core.i camera;

    public CameraCloseRunnable(androidx.camera.core.i camera) {
        this.camera = camera;
    }

    @Override
    public final void run() {
        androidx.camera.core.i target = this.camera;
        // The whole handoff happens under the camera lock, so it cannot interleave with others
        // that use it.
        synchronized (target.w) {
            target.y = null;
            androidx.camera.core.k pending = target.x;
            if (pending != null) {
                // Cleared before f runs, so the item is handed on only once.
                target.x = null;
                target.f(pending);
            }
        }
    }
}
