/*
 * Pairs a non-null CameraDevice with a holder that wraps a Handler, for use as a device callback.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;
import android.os.Handler;

import java.util.Objects;

public class CameraDeviceHolder implements CameraDeviceCompat.DeviceCallback {
    public final CameraDevice cameraDevice;
    public final Object handlerHolder;

    public static final class CallbackHandlerHolder {
        public final Handler handler;

        public CallbackHandlerHolder(Handler handler2) {
            this.handler = handler2;
        }
    }

    public CameraDeviceHolder(CameraDevice cameraDevice2, CallbackHandlerHolder holder) {
        // A null device fails here with NullPointerException. The holder is not checked and may be
        // null.
        Objects.requireNonNull(cameraDevice2);
        this.cameraDevice = cameraDevice2;
        this.handlerHolder = holder;
    }
}
