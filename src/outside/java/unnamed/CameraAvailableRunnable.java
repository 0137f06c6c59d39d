/*
 * Runnable that, when run, reports the stored camera id as available through the callback held by
 * the holder.
 */
package unnamed;

public final class CameraAvailableRunnable implements Runnable {
    public final CameraAvailability.CameraCallbackHolder callback;

    public final String cameraId;

    public CameraAvailableRunnable(CameraAvailability.CameraCallbackHolder availabilityMonitor, String cameraId) {
        this.callback = availabilityMonitor;
        this.cameraId = cameraId;
    }

    @Override
    public final void run() {
        String cameraId = this.cameraId;
        callback.callback.onCameraAvailable(cameraId);
    }
}
