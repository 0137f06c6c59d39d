/*
 * Runnable that hands its stored ScheduledWork to the static ScheduledWork.execute, so any
 * executor or handler that accepts a Runnable can run it.
 */
package unnamed;

public final class DelayedInvoker implements Runnable {
    public final ScheduledWork target;

    public DelayedInvoker(ScheduledWork work) {
        this.target = work;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ScheduledWork.execute(this.target);
    }
}
