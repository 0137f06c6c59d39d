/*
 * Reads the boolean outcome of a work future, then, while holding the lock on the processor's k
 * field, calls b with the work spec id when c still returns this worker, and notifies each
 * callback in j with the work id and that outcome.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;

public final class WorkerFinishRunnable implements Runnable {
    public final androidx.work.impl.a processor;
    public final CallbackToFutureAdapter.c future;
    public final androidx.work.impl.e worker;

    public WorkerFinishRunnable(androidx.work.impl.a processor, CallbackToFutureAdapter.c future, androidx.work.impl.e worker) {
        this.processor = processor;
        this.future = future;
        this.worker = worker;
    }

    @Override
    public final void run() {
        boolean z;
        androidx.work.impl.a aVar = this.processor;
        CallbackToFutureAdapter.c cVar = this.future;
        androidx.work.impl.e eVar = this.worker;
        aVar.getClass();
        try {
            // get blocks the running thread until a result is there.
            z = ((Boolean) cVar.b.get()).booleanValue();
        } catch (InterruptedException | ExecutionException unused) {
            // a failed or interrupted result counts as needing a reschedule
            z = true;
        }
        // Callbacks run while this lock is held, so each one must not wait on another thread that
        // needs the same lock.
        synchronized (aVar.k) {
            WorkId id = CoroutineLauncher.workIdOf(eVar.a_5);
            String str = id.workSpecId;
            // Reference check: b is called only when c returns this very worker object for the
            // spec id.
            if (aVar.c(str) == eVar) {
                aVar.b(str);
            }
            AppStorageManager.get();
            // Every callback gets the same id and outcome, in list order.
            for (WorkSchedulerCallback callback : (ArrayList<WorkSchedulerCallback>) aVar.j) {
                callback.onExecuted(id, z);
            }
        }
    }
}
