/*
 * Bridges an ImageReader callback to a camera image listener. Each time an image is ready, it
 * posts an ImageAvailableDispatch to the stored executor unless the owner has marked its listener
 * cleared.
 */
package unnamed;

import android.media.ImageReader;

import java.util.concurrent.Executor;

public final class ImageAvailableListener implements ImageReader.OnImageAvailableListener {
    public final ImageReaderProxyWrapper owner;
    public final Executor executor;
    public final CameraCore.ImageListener listener;

    public ImageAvailableListener(ImageReaderProxyWrapper owner, Executor executor, CameraCore.ImageListener listener) {
        this.owner = owner;
        this.executor = executor;
        this.listener = listener;
    }

    @Override // android.media.ImageReader.OnImageAvailableListener
    public final void onImageAvailable(ImageReader imageReader) {
        ImageReaderProxyWrapper owner = this.owner;
        Executor executor = this.executor;
        CameraCore.ImageListener listener = this.listener;
        // The check and the post both happen under the owner's lock, so a clear made under that
        // lock cannot land between them.
        synchronized (owner.lock) {
            if (!owner.listenerCleared) {
                executor.execute(new ImageAvailableDispatch(owner, listener));
            }
        }
    }
}
