/*
 * Task executor setup built around one ExecutorService. Main-thread work is posted to a Handler on
 * the main looper. Background work goes through a serial executor wrapping the service, which is
 * also exposed as a coroutine dispatcher.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import kotlinx.coroutines.CoroutineDispatcher;

public final class ReceiverConfig implements TaskExecutor {
    public final Executor mainExecutor;
    public final Handler mainHandler;
    public final SerialExecutorImpl workerDispatcher;
    public final CoroutineDispatcher workerScope;

    public ReceiverConfig(ExecutorService executorService) {
        Handler handler = new Handler(Looper.getMainLooper());
        this.mainHandler = handler;
        final Handler handler2 = handler;
        // Runs submitted tasks on the main thread.
        this.mainExecutor = new Executor() {
            @Override
            public final void execute(Runnable runnable) {
                handler2.post(runnable);
            }
        };
        // The coroutine dispatcher is built from this serial executor rather than the raw service,
        // so coroutine work and directly submitted tasks pass through the same executor.
        this.workerDispatcher = new SerialExecutorImpl(executorService);
        this.workerScope = kotlinx.coroutines.ExecutorsKt.from(this.workerDispatcher);
    }

    @Override
    public final CoroutineDispatcher getWorkerScope() {
        return this.workerScope;
    }

    @Override
    public final SerialExecutorImpl getWorkerDispatcher() {
        return this.workerDispatcher;
    }
}
