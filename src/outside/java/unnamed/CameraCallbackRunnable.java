/*
 * Delays handing the stored imageProxy value to an ImageCallback until run is called, on whichever
 * thread runs it.
 */
package unnamed;

public final class CameraCallbackRunnable implements Runnable {
    public final CameraCore.ImageCallback completer;
    public final androidx.camera.core.l imageProxy;

    public CameraCallbackRunnable(androidx.camera.core.l lVar, CameraCore.ImageCallback imageCallback) {
        this.imageProxy = lVar;
        this.completer = imageCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        androidx.camera.core.l lVar = this.imageProxy;
        // getClass() throws NullPointerException here if the stored value is null, before onImage
        // is reached.
        lVar.getClass();
        this.completer.onImage(lVar);
    }
}
