/*
 * Bridges a callback-based precapture trigger to a future. The completer is handed to the
 * controller's triggerAePrecapture on the controller's executor. The returned string is the label
 * CallbackToFutureAdapter attaches to the future for debugging.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class PrecaptureResolver implements CallbackToFutureAdapter.Resolver {
    public final MeteringController controller;

    public PrecaptureResolver(MeteringController meteringController) {
        this.controller = meteringController;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        MeteringController meteringController = this.controller;
        // attachCompleter only schedules the work and returns at once; the future completes when
        // triggerAePrecapture uses the completer.
        meteringController.executor.execute(() -> meteringController.triggerAePrecapture(completer));
        return "triggerAePrecapture";
    }
}
