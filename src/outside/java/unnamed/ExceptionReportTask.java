/*
 * Runnable whose variant picks one of two jobs. Variant 0 passes the stored exception to the
 * screen's onError, reached through an ErrorCallbackHolder's listener. Any other variant closes
 * the CaptureSession held in target.
 */
package unnamed;

import java.util.Objects;

public final class ExceptionReportTask implements Runnable {
    public final int variant;
    public final Object target;
    public final Object argument;

    /**
     * target and argument must match the types the chosen variant casts to; a mismatch only shows
     * up as ClassCastException when run() executes.
     */
    public ExceptionReportTask(int i, Object obj, Object obj2) {
        this.variant = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0:
                ErrorCallbackHolder holder = (ErrorCallbackHolder) this.target;
                Exception exc = (Exception) this.argument;
                ScreenController.Listener listener = holder.callback;
                String tag = LogTags.TAG;
                // The screen is reached through the listener's outer reference, and the exception
                // object is passed on unchanged.
                listener.outer.screen.onError(exc);
                return;
            default:
                CaptureSession captureSession = (CaptureSession) this.target;
                androidx.camera.core.k image = (androidx.camera.core.k) this.argument;
                captureSession.close();
                Objects.requireNonNull(null);
                Objects.requireNonNull(image);
                return;
        }
    }
}
