/*
 * Camera capture callback whose start, progress and failure handlers do nothing. Any callback not
 * overridden here keeps whatever CaptureCallback defines.
 */
package unnamed;

import androidx.camera.core.impl.CameraCaptureFailure;

public final class NoOpCaptureCallback extends CaptureCallback {
   @Override
   public final void onCaptureStarted(int captureConfigId) {
   }

   @Override
   public final void onCaptureProgressed(int captureConfigId, CaptureMetadataSource cameraCaptureResult) {
   }

   @Override
   public final void onCaptureFailed(int captureConfigId, CameraCaptureFailure cameraCaptureFailure) {
   }
}
