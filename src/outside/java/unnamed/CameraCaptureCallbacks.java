/*
 * Groups two capture contracts: an error-info type that exposes an ImageCaptureException and an
 * int code, and a factory that builds an ImageCaptureHandler from a processor callback.
 */
package unnamed;

import androidx.camera.core.ImageCaptureException;

public interface CameraCaptureCallbacks {
    public static abstract class CaptureErrorInfo {
        public abstract ImageCaptureException getException();

        public abstract int getErrorCode();
    }

    public interface ImageCaptureFactory {
        ImageCaptureHandler create(CaptureProcessor.Callback callback);
    }
}
