/*
 * Reads the pending call's intent action and then completes the call's result with null, so anyone
 * waiting on that result resumes without a value.
 */
package unnamed;

public final class ActionRunnable2 implements Runnable {
    public final ServiceHelper.PendingCall call;

    public ActionRunnable2(ServiceHelper.PendingCall pendingCall) {
        this.call = pendingCall;
    }

    @Override
    public final void run() {
        ServiceHelper.PendingCall pendingCall = this.call;
        pendingCall.intent.getAction();
        pendingCall.result.complete(null);
    }
}
