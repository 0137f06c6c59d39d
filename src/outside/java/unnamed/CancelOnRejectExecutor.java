/*
 * Executor wrapper that forwards each runnable to the wrapped executor and, if submission throws a
 * RuntimeException, settles the related task before rethrowing.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class CancelOnRejectExecutor implements Executor {
    public final Executor executor;
    public final CancelToken cancelToken;
    public final CancelTokenSource tokenSource;
    public final PaymentTaskSource taskSource;

    public CancelOnRejectExecutor(Executor executor, CancelToken cancelToken, CancelTokenSource tokenSource, PaymentTaskSource paymentTaskSource) {
        this.executor = executor;
        this.cancelToken = cancelToken;
        this.tokenSource = tokenSource;
        this.taskSource = paymentTaskSource;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        try {
            this.executor.execute(runnable);
        } catch (RuntimeException e) {
            // If the token's task is already complete the token source is cancelled, otherwise the
            // exception is set on the task source; either way the caller still receives the
            // original exception, and the token must be a CancelTokenImpl.
            if (((CancelTokenImpl) this.cancelToken).task.isComplete()) {
                this.tokenSource.cancel();
            } else {
                this.taskSource.setException(e);
            }
            throw e;
        }
    }
}
