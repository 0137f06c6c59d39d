/*
 * Runnable that registers the captured observer on the camera's state by calling f on it.
 */
package unnamed;

public final class AddCameraObserverTask implements Runnable {
    public final CameraUseCaseConfig camera;
    public final CameraStateObserver observer;

    public AddCameraObserverTask(CameraUseCaseConfig camera, CameraStateObserver observer) {
        this.camera = camera;
        this.observer = observer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CameraStateObserver observer = this.observer;
        // getCameraState is read when the task runs, not when it is built.
        camera.getCameraState().f(observer);
    }
}
