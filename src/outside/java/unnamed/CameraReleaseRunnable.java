/*
 * Runnable that walks the given camera set in insertion order and, for each camera, calls n on the
 * object returned by that camera's k, passing the camera itself.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashSet;

public final class CameraReleaseRunnable implements Runnable {
    public final LinkedHashSet cameras;

    public CameraReleaseRunnable(LinkedHashSet cameras) {
        this.cameras = cameras;
    }

    @Override
    public final void run() {
        Iterator it = this.cameras.iterator();
        while (it.hasNext()) {
            // Each element must be an androidx.camera.camera2.internal.t, or the cast throws
            // ClassCastException.
            androidx.camera.camera2.internal.t camera = (androidx.camera.camera2.internal.t) it.next();
            camera.k().n(camera);
        }
    }
}
