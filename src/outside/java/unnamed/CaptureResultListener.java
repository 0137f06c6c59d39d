/*
 * Checks camera2 capture results against a wanted auto-exposure state and the stored timestamp.
 * Once a result passes both checks, onCaptureCompleted sets the completer's value to null and
 * returns true. A result that fails either check returns false and leaves the completer untouched.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CaptureResultListener implements CaptureResultUtils.CaptureResultFilter {
    public final MeteringController meteringController;
    public final long timestamp;
    public final CallbackToFutureAdapter.Completer completer;

    public CaptureResultListener(MeteringController meteringController, long j, CallbackToFutureAdapter.Completer aVar) {
        this.meteringController = meteringController;
        this.timestamp = j;
        this.completer = aVar;
    }

    @Override
    public final boolean onCaptureCompleted(TotalCaptureResult totalCaptureResult) {
        MeteringController meteringController = this.meteringController;
        Integer num = totalCaptureResult.get(CaptureResult.CONTROL_AE_MODE);
        // done once the AE mode matches the requested state and the result is recent enough
        if ((num.intValue() == 5) != meteringController.isTriggered) {
            return false;
        }
        if (!CaptureResultUtils.isWithinTimeout(totalCaptureResult, this.timestamp)) {
            return false;
        }
        this.completer.set(null);
        return true;
    }
}
