package unnamed;

/**
 * Wrap {@link androidx.camera.core.h.a} and propagates its callback.
 *
 * <p>After receiving callback (imageClosed), decrease the reference count of this image.
 *
 * <p>If reference count becomes 0 and the owner is flagged for closing, close the owner.
 */
public final class CameraImageCloseListener implements androidx.camera.core.h.a {

    public final androidx.camera.core.n owner;

    public CameraImageCloseListener(androidx.camera.core.n refCounter) {
        this.owner = refCounter;
    }

    @Override
    public final void f(androidx.camera.core.h image) {
        androidx.camera.core.h.a userCallback = null;
        androidx.camera.core.n refCounter = this.owner;
        // Decrement, close check and callback read happen under one lock so they see a consistent
        // state.
        synchronized (refCounter.a) {
            int ownerCount = --refCounter.b;
            // Closes only when c is set and the count has just reached zero.
            if (refCounter.c && ownerCount == 0) {
                refCounter.close();
            }
            userCallback = refCounter.f;
        }
        // f is called outside the lock, after any close, so it never runs while refCounter.a is
        // held.
        if (userCallback != null) {
            userCallback.f(image);
        }
    }
}
