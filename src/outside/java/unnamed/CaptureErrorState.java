/*
 * Immutable value pairing a capture request id with the ImageCaptureException that ended it. Both
 * are exposed through the CaptureErrorInfo accessors, and equality, hash code and text all cover
 * the two fields.
 */
package unnamed;

import androidx.camera.core.ImageCaptureException;

public final class CaptureErrorState extends CameraCaptureCallbacks.CaptureErrorInfo {
    public final int requestId;
    public final ImageCaptureException imageCaptureException;

    public CaptureErrorState(int i, ImageCaptureException imageCaptureException) {
        this.requestId = i;
        this.imageCaptureException = imageCaptureException;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any CaptureErrorInfo with the same error code and an equal exception counts as equal,
        // not only this class.
        if (obj instanceof CameraCaptureCallbacks.CaptureErrorInfo) {
            CameraCaptureCallbacks.CaptureErrorInfo captureErrorInfo = (CameraCaptureCallbacks.CaptureErrorInfo) obj;
            if (this.requestId == captureErrorInfo.getErrorCode() && this.imageCaptureException.equals(captureErrorInfo.getException())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final ImageCaptureException getException() {
        return this.imageCaptureException;
    }

    /**
     * The error code reported is the stored request id.
     */
    @Override
    public final int getErrorCode() {
        return this.requestId;
    }

    @Override
    public final int hashCode() {
        return ((this.requestId ^ 1000003) * 1000003) ^ this.imageCaptureException.hashCode();
    }

    @Override
    public final String toString() {
        return "CaptureError{requestId=" + this.requestId + ", imageCaptureException=" + this.imageCaptureException + "}";
    }
}
