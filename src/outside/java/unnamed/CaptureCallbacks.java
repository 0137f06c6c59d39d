/*
 * Serves as a capture-result checker that delegates to CapturePipeline.checkResult with the flag
 * set to true. It also acts as an extractor factory that returns a new single-element
 * SingleExtractor array on each call.
 */
package unnamed;

import android.hardware.camera2.TotalCaptureResult;

public final class CaptureCallbacks implements ExtractorsProvider, CapturePipeline.ResultListener.Checker {
    @Override // unnamed.CapturePipeline.ResultListener.Checker
    public boolean check(TotalCaptureResult totalCaptureResult) {
        return CapturePipeline.checkResult(totalCaptureResult, true);
    }

    @Override // unnamed.ExtractorsProvider
    public Extractor[] createDefaultExtractors() {
        return new Extractor[]{new SingleExtractor()};
    }
}
