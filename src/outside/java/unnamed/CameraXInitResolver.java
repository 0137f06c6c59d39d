/*
 * Adapts CameraX initialization into a future: attachCompleter queues an initialization task on
 * the CameraX executor, handing it the context, start time, CameraX, completer and executor, and
 * returns without waiting for the task.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;

import androidx.camera.core.CameraX;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;

public final class CameraXInitResolver implements CallbackToFutureAdapter.Resolver {
    public final CameraX cameraX;
    public final Context context;

    public CameraXInitResolver(CameraX cameraX, Context context) {
        this.cameraX = cameraX;
        this.context = context;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        CameraX cameraX = this.cameraX;
        Executor executor = cameraX.d;
        Context context = this.context;
        // The time is read before queuing, so the task receives the moment initialization was
        // requested, before any wait on the executor.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        executor.execute(new androidx.camera.core.f(1, elapsedRealtime, context, cameraX, completer, executor));
        // This string only labels the future for debugging.
        return "CameraX initInternal";
    }
}
