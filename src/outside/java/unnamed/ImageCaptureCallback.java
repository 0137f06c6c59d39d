/*
 * Reacts to the outcome of submitting a capture request. Success only completes the associated
 * task. Failure reports a CaptureError, tagged with the first capture config's request id, to the
 * error callback, then completes the task. Failures of aborted requests return early, so the task
 * is not completed.
 */
package unnamed;

import androidx.camera.core.ImageCaptureException;

public final class ImageCaptureCallback implements FutureCallback {
    public final CaptureErrorInfo captureInfo;

    public final ArrayListPair request;

    public ImageCaptureCallback(CaptureErrorInfo captureErrorInfo, ArrayListPair arrayListPair) {
        this.captureInfo = captureErrorInfo;
        this.request = arrayListPair;
    }

    @Override
    public final void onFailure(Throwable th) {
        ArrayListPair request = this.request;
        if (request.state.aborted) {
            return;
        }
        // The request id is read from the first capture config only, before the exception type is
        // examined.
        int requestId = ((androidx.camera.core.impl.k) request.captureConfigs.get(0)).b();
        CaptureErrorInfo captureErrorInfo = this.captureInfo;
        // Capture exceptions are passed on as they are; any other throwable is wrapped in a new
        // ImageCaptureException saying submission failed. This way the error callback always
        // receives an ImageCaptureException.
        if (th instanceof ImageCaptureException) {
            CaptureNotifier notifier = captureErrorInfo.notifier;
            ImageCaptureException imageCaptureException = (ImageCaptureException) th;
            CaptureError captureError = new CaptureError(requestId, imageCaptureException);
            // Asserts that execution is on the main thread before the error consumer runs; the
            // same check is made in both branches.
            ThreadAsserts.checkMainThread();
            notifier.callbacks.onError.accept(captureError);
        } else {
            CaptureNotifier notifier = captureErrorInfo.notifier;
            ImageCaptureException imageCaptureException2 = new ImageCaptureException("Failed to submit capture request", th);
            CaptureError captureError = new CaptureError(requestId, imageCaptureException2);
            ThreadAsserts.checkMainThread();
            notifier.callbacks.onError.accept(captureError);
        }
        ((ListTask) captureErrorInfo.task).complete();
    }

    @Override
    public final void onSuccess(Object result) {
        ((ListTask) this.captureInfo.task).complete();
    }
}
