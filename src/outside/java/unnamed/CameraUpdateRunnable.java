/*
 * Runnable that installs a new completer on a CameraOptionsController, first failing any earlier
 * completer with an OperationCanceledException. If the controller is active, it starts an options
 * update through OptionsUpdateResolver and clears the pending flag. Otherwise the flag stays true.
 */
package unnamed;

import androidx.camera.core.CameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CameraUpdateRunnable implements Runnable {
    public final CameraOptionsController controller;
    public final CallbackToFutureAdapter.Completer completer;

    public CameraUpdateRunnable(CameraOptionsController controller, CallbackToFutureAdapter.Completer completer) {
        this.controller = controller;
        this.completer = completer;
    }

    @Override
    public final void run() {
        CameraOptionsController controller = this.controller;
        // Set first, so an inactive controller keeps it true after this run.
        controller.pendingUpdate = true;
        CameraControl.OperationCanceledException operationCanceledException = new CameraControl.OperationCanceledException("Camera2CameraControl was updated with new options.");
        CallbackToFutureAdapter.Completer<Void> previous = controller.completer;
        if (previous != null) {
            // Only one completer is held at a time; the one being replaced fails with the
            // cancellation exception.
            previous.setException(operationCanceledException);
            controller.completer = null;
        }
        controller.completer = this.completer;
        if (controller.active) {
            CameraControlHandle cameraControl = controller.cameraControl;
            // When the resolver's future completes, CameraOptionsTask runs with argument 0 on the
            // controller's executor.
            FutureChains.from(CallbackToFutureAdapter.getFuture(new OptionsUpdateResolver(cameraControl))).whenComplete(new CameraOptionsTask(controller, 0), controller.executor);
            controller.pendingUpdate = false;
        }
    }
}
