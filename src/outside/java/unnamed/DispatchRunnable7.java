/*
 * Hands a stored DispatchRequest to a camera callback when run. The callback then runs on
 * whichever thread executes this Runnable, and any exception it throws reaches that thread.
 */
package unnamed;

public final class DispatchRunnable7 implements Runnable {
    public final DispatchRequest request;
    public final CameraCore.Callback callback;

    public DispatchRunnable7(DispatchRequest dispatchRequest, CameraCore.Callback callback) {
        this.request = dispatchRequest;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        DispatchRequest dispatchRequest = this.request;
        this.callback.onRequest(dispatchRequest);
    }
}
