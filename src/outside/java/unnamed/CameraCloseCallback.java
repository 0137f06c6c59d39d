/*
 * Future callback that ignores success. On failure it calls b() on the session and on every entry
 * before it in the list from repository.b(), then removes the session from repository.e while
 * holding repository.b's lock.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class CameraCloseCallback implements FutureCallback {
    @Override
    public final void onSuccess(Object obj) {
        Void result = (Void) obj;
    }

    public CameraCloseCallback(androidx.camera.camera2.internal.v session) {
        this.session = session;
    }

    public final androidx.camera.camera2.internal.v session;

    @Override
    public final void onFailure(Throwable th) {
        androidx.camera.camera2.internal.v closingSession = this.session;
        closingSession.b();
        androidx.camera.camera2.internal.p repository = closingSession.b;
        Iterator it = ((ArrayList) repository.b()).iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            androidx.camera.camera2.internal.t otherSession = (androidx.camera.camera2.internal.t) it.next();
            // The loop stops at the session itself; if the session is absent, every entry gets
            // b().
            if (otherSession == closingSession) {
                break;
            }
            otherSession.b();
        }
        synchronized (repository.b) {
            repository.e.remove(closingSession);
        }
    }
}
