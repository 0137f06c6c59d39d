/*
 * Runnable that reports a result for one surface. It wraps the fixed code 3 and the stored surface
 * in androidx.camera.core.d and passes it to the consumer on whichever thread runs the task.
 */
package unnamed;

import android.view.Surface;

import androidx.core.util.Consumer;

public final class SurfaceResultDispatcher implements Runnable {
    public final Consumer consumer;
    public final Surface surface;

    public SurfaceResultDispatcher(Consumer consumer, Surface surface) {
        this.consumer = consumer;
        this.surface = surface;
    }

    @Override
    public final void run() {
        Consumer consumer = this.consumer;
        Surface surface = this.surface;
        int resultCode = 3;
        androidx.camera.core.d result = new androidx.camera.core.d(resultCode, surface);
        consumer.accept(result);
    }
}
