/*
 * A Runnable that calls dispatch on the owner's target with the stored start, end and mode.
 */
package unnamed;

public final class DispatchTask implements Runnable {
    public final SampleStreamHolder.Session.Listener.SchedulerReceiver owner;
    public final int mode;
    public final long start;
    public final long end;

    public DispatchTask(SampleStreamHolder.Session.Listener.SchedulerReceiver owner, int mode, long start, long end) {
        this.owner = owner;
        this.mode = mode;
        this.start = start;
        this.end = end;
    }

    @Override
    public final void run() {
        // The argument order differs from the constructor: start and end come before mode.
        this.owner.target.dispatch(this.start, this.end, this.mode);
    }
}
