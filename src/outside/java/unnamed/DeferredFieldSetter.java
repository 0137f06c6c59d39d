/*
 * Runnable that writes the captured value into the holder's value field when it runs. The write
 * therefore happens on whichever thread runs it and at that time.
 */
package unnamed;

public final class DeferredFieldSetter implements Runnable {
    public final ValueHolders.Holder holder;
    public final Object value;

    public DeferredFieldSetter(ValueHolders.Holder holder, Object value) {
        super();
        this.holder = holder;
        this.value = value;
    }

    @Override
    public final void run() {
        this.holder.value = this.value;
    }
}
