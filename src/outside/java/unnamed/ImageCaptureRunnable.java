/*
 * Runs on the main thread, where it reads the pending request's callback and checks the thread. If
 * the callback is aborted, it closes the image. Otherwise, once the capture future is done, it
 * marks the callback complete and sends the image to the request's executor inside a
 * DispatchRunnable. Any throwable, checked or not, is rethrown unchanged.
 */
package unnamed;

import java.util.Objects;

/**
 * Delivers the captured image once the capture has finished, or closes it if the request was aborted.
 */
public final class ImageCaptureRunnable implements Runnable {

    public final PendingRequest controller;
    public final androidx.camera.core.k imageProxy;

    public ImageCaptureRunnable(PendingRequest controller, androidx.camera.core.k imageProxy) {
        this.controller = controller;
        this.imageProxy = imageProxy;
    }

    @Override
    public final void run() {
        try {
            RequestCallback callback = controller.callback;
            // Fails with NullPointerException if the request has no callback.
            Objects.requireNonNull(callback);
            ThreadChecks.checkMainThread();
            boolean aborted = callback.aborted;
            AutoCloseable image = this.imageProxy;
            if (aborted) {
                // An aborted request never reaches the executor, so the image is closed here
                // instead of dispatched.
                image.close();
                return;
            }
            // Throws if the capture future is not yet done, enforcing that the captured-image step
            // comes before the final result.
            Checks.checkState("onImageCaptured() must be called before onFinalResult()", callback.captureFutureHolder.future.isDone());
            callback.markComplete();
            ImageCaptureRequest request = callback.captureRequest;
            request.getExecutor().execute(new DispatchRunnable(1, request, image));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as from close()) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is thrown as it is, checked or
        // unchecked.
        throw (T) thrown;
    }
}
