/*
 * Runnable that, when run, submits an androidx.camera.core.f task to the stored executor. The task
 * gets the retry count raised by one, and every other stored value is passed through unchanged.
 */
package unnamed;

import android.content.Context;

import androidx.camera.core.CameraX;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;

public final class CameraInitRetry implements Runnable {

    public final CallbackToFutureAdapter.Completer completer;
    public final Context context;
    public final CameraX camera;
    public final Executor executor;
    public final int retryCount;
    public final long timestamp;

    public CameraInitRetry(int retryCount, long timestamp, Context context,
            CameraX camera, CallbackToFutureAdapter.Completer completer, Executor executor) {
        this.retryCount = retryCount;
        this.timestamp = timestamp;
        this.context = context;
        this.camera = camera;
        this.completer = completer;
        this.executor = executor;
    }

    @Override
    public final void run() {
        // Example: a runnable built with retryCount 2 hands 3 onward. Nothing here resets or caps
        // the count.
        int nextRetryCount = retryCount + 1;
        Executor executor = this.executor;
        // The same executor that receives the task is also passed into it.
        executor.execute(new androidx.camera.core.f(nextRetryCount, timestamp, context, camera, completer, executor));
    }
}
