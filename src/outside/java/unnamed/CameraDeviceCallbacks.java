/*
 * Picks a camera device wrapper by platform level and supplies a state callback that moves every
 * device event onto an executor. On API 28 and later the device is wrapped on its own. Below 28
 * the given Handler travels with it inside a CallbackHandlerHolder. Each StateCallback method
 * packs its arguments into a runnable, so the wrapped callback runs on the executor's thread and
 * not on the thread the camera called from.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;
import android.os.Build;
import android.os.Handler;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class CameraDeviceCallbacks {
    public final CameraDeviceWrapper impl;

    /**
     * An implementation may throw CameraAccessExceptionCompat when it is handed a session
     * configuration.
     */
    public interface DeviceCallback {
        void onDeviceReady(SessionConfigurationCompat sessionConfigurationCompat) throws CameraAccessExceptionCompat;
    }

    public CameraDeviceCallbacks(CameraDevice cameraDevice, Handler handler) {
        if (Build.VERSION.SDK_INT >= 28) {
            // requireNonNull makes a null device fail here with NullPointerException on API 28 and
            // later; the handler argument is not used on this path.
            this.impl = new CameraDeviceWrapperApi28(Objects.requireNonNull(cameraDevice), null);
        } else {
            this.impl = new CameraDeviceWrapper(cameraDevice, new CameraDeviceHolder.CallbackHandlerHolder(handler));
        }
    }

    /** Forwards every device state change to the wrapped callback on the given executor. */
    public static final class StateCallback extends CameraDevice.StateCallback {
        public final Executor executor;
        public final CameraDevice.StateCallback mCallback;

        public StateCallback(Executor executor2, CameraDevice.StateCallback stateCallback) {
            this.executor = executor2;
            this.mCallback = stateCallback;
        }

        @Override
        public final void onClosed(CameraDevice cameraDevice) {
            // Events are queued rather than delivered inline, so the order in which the wrapped
            // callback sees them depends on the executor; a serial executor keeps the order in
            // which they arrived.
            this.executor.execute(new CameraClosedRunnable(this, cameraDevice));
        }

        @Override
        public final void onDisconnected(CameraDevice cameraDevice) {
            this.executor.execute(new DispatchRunnable2(1, this, cameraDevice));
        }

        @Override
        public final void onError(CameraDevice cameraDevice, int i) {
            // The error code is captured in the runnable and reaches the wrapped callback
            // unchanged.
            this.executor.execute(new CameraErrorRunnable(this, cameraDevice, i));
        }

        @Override
        public final void onOpened(CameraDevice cameraDevice) {
            this.executor.execute(new CameraStateUpdate(1, this, cameraDevice));
        }
    }
}
