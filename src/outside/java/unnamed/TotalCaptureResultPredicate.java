/*
 * Checker that returns the verdict of CaptureResultChecks.checkResult for each TotalCaptureResult,
 * always passing false as the second argument.
 */
package unnamed;

import android.hardware.camera2.TotalCaptureResult;

public final class TotalCaptureResultPredicate implements CaptureResultChecks.ResultWaiter.Checker {
    @Override
    public final boolean check(TotalCaptureResult totalCaptureResult) {
        return CaptureResultChecks.checkResult(totalCaptureResult, false);
    }
}
