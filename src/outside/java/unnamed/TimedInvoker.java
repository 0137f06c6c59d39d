/*
 * Listener callback that casts the object it is given to Event and reports the captured source,
 * int and first long to it.
 */
package unnamed;

public final class TimedInvoker
        implements Validation.ListenerCallback {
    public final Event.Source create;
    public final int receive;
    public final long elapsed;

    /**
     * The fourth constructor argument is not stored, so only the first long reaches report.
     */
    public TimedInvoker(Event.Source source, int n, long l, long l2) {
        this.create = source;
        this.receive = n;
        this.elapsed = l;
    }

    @Override
    public final void invoke(Object object) {
        ((Event)object).report(this.create, this.receive, this.elapsed);
    }
}
