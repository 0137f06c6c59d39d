/*
 * Deferred delivery: when run, wraps the stored surface with the value 2 in a new
 * androidx.camera.core.d and passes it to the consumer on the running thread.
 */
package unnamed;

import android.view.Surface;

import androidx.core.util.Consumer;

public final class SurfaceResultRunnable implements Runnable {
    public final Consumer consumer;
    public final Surface surface;

    public SurfaceResultRunnable(Consumer consumer, Surface surface) {
        this.consumer = consumer;
        this.surface = surface;
    }

    @Override
    public final void run() {
        androidx.camera.core.d dVar = new androidx.camera.core.d(2, this.surface);
        Consumer consumer = this.consumer;
        consumer.accept(dVar);
    }
}
