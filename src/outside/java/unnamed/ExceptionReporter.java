/*
 * Runnable that, when run, passes the captured exception to the failure listener reached through
 * the owner's activity scope.
 */
package unnamed;

public final class ExceptionReporter implements Runnable {
    public final ScopedOperation owner;
    public final Exception exception;

    public ExceptionReporter(ScopedOperation owner, Exception exception) {
        this.owner = owner;
        this.exception = exception;
    }

    @Override
    public final void run() {
        AppGraph.ActivityScope scope = this.owner.scope;
        String str = MediaUtil.label;
        scope.this$0.failureListener.onFailure(this.exception);
    }
}
