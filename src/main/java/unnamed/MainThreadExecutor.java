/*
 * An Executor that hands each submitted Runnable to a LooperHandler created with the main looper.
 */
package unnamed;

import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    /**
     * Built once per executor instance from Looper.getMainLooper(), and every execute call posts
     * through this same handler.
     */
    public final LooperHandler handler = new LooperHandler(Looper.getMainLooper());

    public MainThreadExecutor() {
        Looper.getMainLooper();
    }

    @Override
    public final void execute(@NonNull Runnable fixedRunnable) {
        handler.post(fixedRunnable);
    }
}
