/*
 * Turns the outcome of one capture request into the outcome of a future. Completion sets the
 * future to null. Failure fails it with a CameraControlException, and cancellation fails it with
 * OperationCanceledException.
 */
package unnamed;

import androidx.camera.core.CameraControl;
import androidx.camera.core.impl.CameraCaptureFailure;
import androidx.camera.core.impl.CameraControlInternal;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class PrecaptureCallback extends CaptureCallback {

    public final CallbackToFutureAdapter.Completer completer;

    public PrecaptureCallback(CallbackToFutureAdapter.Completer completer) {
        this.completer = completer;
    }

    @Override
    public final void onCaptureCompleted(int tagId,
            CaptureMetadataSource metadataSource) {
        // Only the first call that settles the completer takes effect, so whichever callback fires
        // first decides the outcome.
        completer.set(null);
    }

    @Override
    public final void onCaptureFailed(int tagId, CameraCaptureFailure failure) {
        final CameraControlInternal.CameraControlException exception = new CameraControlInternal.CameraControlException();
        completer.setException(exception);
    }

    @Override
    public final void onCaptureCancelled(int tagId) {
        // With a null completer, a cancellation is dropped without effect.
        if (completer != null) {
            completer.setException(new CameraControl.OperationCanceledException("Camera is closed"));
        }
    }
}
