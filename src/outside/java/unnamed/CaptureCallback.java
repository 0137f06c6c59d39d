/*
 * Base class for capture event callbacks in which every hook has an empty default body, so
 * subclasses override only the events they need.
 */
package unnamed;

import androidx.camera.core.impl.CameraCaptureFailure;

public abstract class CaptureCallback {
    public void onCaptureStarted(int n) {
    }

    public void onCaptureProgressed(int n, CaptureMetadataSource captureMetadataSource) {
    }

    public void onCaptureFailed(int n, CameraCaptureFailure cameraCaptureFailure) {
    }

    public void onCaptureSequenceAborted(int n) {
    }
}
