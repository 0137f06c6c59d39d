/*
 * A Runnable that, when run, passes the stored target to the r method of the session's f field.
 */
package unnamed;

import java.util.Objects;

public final class CameraCallbackRunner implements Runnable {
    public final androidx.camera.camera2.internal.v session;
    public final androidx.camera.camera2.internal.t target;

    public CameraCallbackRunner(androidx.camera.camera2.internal.v vVar, androidx.camera.camera2.internal.t tVar) {
        this.session = vVar;
        this.target = tVar;
    }

    @Override // java.lang.Runnable
    public final void run() {
        androidx.camera.camera2.internal.v vVar = this.session;
        // Fails with a NullPointerException here if that field is null at run time, before r is
        // called.
        Objects.requireNonNull(vVar.f);
        vVar.f.r(this.target);
    }
}
