/*
 * Abstract base for an operator that holds one upstream SubscribableBase of T and is itself a
 * SubscribableBase of R.
 */
package unnamed;

public abstract class UpstreamOperator<T, R> extends SubscribableBase<R> {
    public final SubscribableBase<T> source;

    public UpstreamOperator(SubscribableBase<T> subscribableBase) {
        // The source is checked before assignment, with the message "source is null".
        Objects2.requireNonNull(subscribableBase, "source is null");
        this.source = subscribableBase;
    }
}
