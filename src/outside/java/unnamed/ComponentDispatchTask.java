/*
 * Runnable that hands one stored WorkSpec to its owning dispatcher's scheduler when it runs.
 */
package unnamed;

import androidx.work.impl.model.WorkSpec;

public final class ComponentDispatchTask implements Runnable {
    public final DelayedWorkDispatcher owner;
    public final WorkSpec message;

    public ComponentDispatchTask(DelayedWorkDispatcher owner, WorkSpec message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final void run() {
        WorkLogger logger = WorkLogger.get();
        int i = DelayedWorkDispatcher.TAG;
        logger.getClass();

        // Scheduling goes through the owner's scheduler field at run time, so it uses whatever
        // scheduler the owner holds at that moment.
        owner.scheduler.schedule(this.message);
    }
}
