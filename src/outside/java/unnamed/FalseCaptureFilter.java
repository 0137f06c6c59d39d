/*
 * Capture-result filter that rejects every TotalCaptureResult, because matches always returns
 * false.
 */
package unnamed;

import android.hardware.camera2.TotalCaptureResult;

public final class FalseCaptureFilter implements CaptureCallbacks.CaptureResultFilter {
    @Override
    public final boolean matches(TotalCaptureResult totalCaptureResult) {
        return false;
    }
}
