/*
 * A Runnable that picks one of two actions by id. With id 0 it applies a Transformer2 to an
 * ObservedValue's value, stores the result and posts an update to the value's handler. With any
 * other id it forwards a camera device to a state callback wrapper's onDisconnected.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;

public final class DispatchRunnable2 implements Runnable {
    public final int id;
    public final Object target;
    public final Object argument;

    public DispatchRunnable2(int id, Object target, Object argument) {
        this.id = id;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0:
                {
                    // Applies the transformer and posts the new value while the handler thread is alive.
                    ObservedValue observedValue = (ObservedValue) this.target;
                    // The result is stored in the field before the update runnable is built, so
                    // the posted update carries the same new value.
                    Object value = observedValue.value = ((Transformer2) this.argument).apply(observedValue.value);
                    ObservedValueRunnable update = new ObservedValueRunnable(0, observedValue, value);
                    LooperHandler handler = observedValue.handler;
                    if (handler.getLooper().getThread().isAlive()) {
                        handler.post(update);
                    }
                    return;
                }
            // Every id other than 0 lands here, so target and argument must then be the wrapper
            // and a CameraDevice, or the casts throw ClassCastException.
            default:
                {
                    CameraDeviceCallbacks.StateCallbackWrapper stateCallback = (CameraDeviceCallbacks.StateCallbackWrapper) this.target;
                    CameraDevice cameraDevice = (CameraDevice) this.argument;
                    stateCallback.callback.onDisconnected(cameraDevice);
                    return;
                }
        }
    }
}
