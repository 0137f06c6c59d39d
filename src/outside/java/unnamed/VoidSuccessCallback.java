/*
 * Success continuation that ignores the result and signals completion through the captured
 * callback; the task given to the constructor is not stored.
 */
package unnamed;

public final class VoidSuccessCallback implements TokenContinuation {

    public final CompletionCallback completionCallback;

    public VoidSuccessCallback(SuccessListenerTask successListenerTask, CompletionCallback completionCallback) {
        this.completionCallback = completionCallback;
    }

    @Override
    public final void onSuccess(Object result) {
        this.completionCallback.complete();
    }
}
