/*
 * Runnable that finishes a pending capture's state and then passes the final step to the capture
 * session's own executor.
 */
package unnamed;

public final class ImageCaptureFinalizer implements Runnable {
    public final PendingRequest request;
    public final SettingsRegistry.Listener listener;

    public ImageCaptureFinalizer(PendingRequest pendingRequest, SettingsRegistry.Listener listener) {
        this.request = pendingRequest;
        this.listener = listener;
    }

    @Override
    public final void run() {
        PendingRequest pendingRequest = this.request;
        CaptureState captureState = pendingRequest.state;
        SettingsRegistry.Listener listener = this.listener;
        captureState.getClass();
        Threads.checkMainThread();
        // When finalized is already set, nothing at all happens.
        if (!captureState.finalized) {
            // Fails with the given message unless the pending future is already done.
            RxChecks.checkState("onImageCaptured() must be called before onFinalResult()", captureState.pending.future.isDone());
            captureState.finish();
            CaptureSession captureSession = captureState.session;
            // The final step is posted to the session's executor with the listener, not run on
            // this thread.
            captureSession.executor().execute(new SessionFinalizeRunnable(captureSession, listener));
        }
    }
}
