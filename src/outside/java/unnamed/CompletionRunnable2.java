/*
 * Runnable that either executes a scheduled operation or notifies a completion observer. The
 * choice depends on the constructor: the operation constructor sets kind 0 and the observer
 * constructor sets kind 1.
 */
package unnamed;

public final class CompletionRunnable2 implements Runnable {
    public final int kind;
    public final Object target;

    public CompletionRunnable2(ScheduledOperation operation) {
        this.kind = 0;
        this.target = operation;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ScheduledOperation.execute((ScheduledOperation) this.target);
                return;
            default:
                ((CompletionObserver) this.target).onComplete();
                return;
        }
    }

    /**
     * The Boolean argument only selects this constructor and is not stored.
     */
    public CompletionRunnable2(CompletionObserver observer, Boolean bool) {
        this.kind = 1;
        this.target = observer;
    }
}
