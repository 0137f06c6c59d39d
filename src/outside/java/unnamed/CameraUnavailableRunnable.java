/*
 * Forwards a camera-unavailable report for one camera id to the callback held by the holder, read
 * when run, so it can be posted to an executor.
 */
package unnamed;

public final class CameraUnavailableRunnable implements Runnable {
	public final CameraRepository2.CameraCallbackHolder listenerHolder;
	public final String cameraId;

	public CameraUnavailableRunnable(CameraRepository2.CameraCallbackHolder cameraCallbackHolder, String str) {
		this.listenerHolder = cameraCallbackHolder;
		this.cameraId = str;
	}

	@Override
	public final void run() {
		String str = this.cameraId;
		this.listenerHolder.callback.onCameraUnavailable(str);
	}
}
