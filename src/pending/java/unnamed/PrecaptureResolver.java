package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Starts the AE precapture on the controller's executor and resolves the future from there.
 */
public final class PrecaptureResolver implements CallbackToFutureAdapter.b {
    public final MeteringController controller;

    public PrecaptureResolver(MeteringController meteringController) {
        this.controller = meteringController;
    }

    @Override
    public final Object b(CallbackToFutureAdapter.a completer) {
        MeteringController meteringController = this.controller;
        meteringController.executor.execute(() -> meteringController.triggerAePrecapture(completer));
        // The returned text only labels the future for debugging.
        return "triggerAePrecapture";
    }
}
