/*
 * Runnable that tells every callback registered on a WorkManager Processor that the given work
 * spec was executed, passing false as the second argument.
 */
package unnamed;

import androidx.work.impl.Processor;

import java.util.ArrayList;

public final class ExecutionListenerNotifier implements Runnable {
    public final WorkSpecId workSpecId;
    public final Processor processor;

    public ExecutionListenerNotifier(Processor processor, WorkSpecId workId) {
        this.processor = processor;
        this.workSpecId = workId;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Processor processor = this.processor;
        WorkSpecId workSpecId = this.workSpecId;
        // Iterates while holding the processor's lock object, so any code that synchronizes on
        // that object cannot change the list mid-loop. The callbacks also run under that lock.
        synchronized (processor.k) {
            for (WorkSchedulerCallback callback : (ArrayList<WorkSchedulerCallback>) processor.j) {
                callback.onExecuted(workSpecId, false);
            }
        }
    }
}
