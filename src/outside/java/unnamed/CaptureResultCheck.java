package unnamed;

import android.hardware.camera2.TotalCaptureResult;

/**
 * Capture-result check that delegates to CapturePipeline.checkResult with false.
 */
public final class CaptureResultCheck implements CapturePipeline.ResultListener.Checker {
    @Override
    public boolean checkCaptureResult(TotalCaptureResult totalCaptureResult) {
        return CapturePipeline.checkResult(totalCaptureResult, false);
    }
}
