/*
 * Camera manager compatibility layer that opens cameras with an Executor and turns platform
 * failures into CameraAccessExceptionCompat. A checked CameraAccessException is always wrapped.
 * IllegalArgumentException and SecurityException pass through as they are. Any other
 * RuntimeException is wrapped only when isShutterSoundBug matches it, and getCameraCharacteristics
 * applies the same test to runtime failures from the superclass call.
 */
package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.os.Build;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;

import java.util.concurrent.Executor;

public class CameraManagerCompatWrapper extends CameraManagerCompatImpl {
    public CameraManagerCompatWrapper(Context context, CameraManagerCompatImpl.CameraCompatParams cameraCompatParams) {
        super(context, cameraCompatParams);
    }

    @Override
    public void openCamera(String str, Executor executor, CameraDevice.StateCallback stateCallback) throws CameraAccessExceptionCompat {
        try {
            // Uses the platform overload that takes an Executor, so state callbacks are delivered
            // through that executor rather than through a Handler.
            this.cameraManager.openCamera(str, executor, stateCallback);
        } catch (CameraAccessException e) {
            throw new CameraAccessExceptionCompat(e);
        } catch (IllegalArgumentException | SecurityException e2) {
            throw e2;
        } catch (RuntimeException e3) {
            if (isShutterSoundBug(e3)) {
                throw new CameraAccessExceptionCompat(e3);
            }
            throw e3;
        }
    }

    @Override
    public final void registerAvailabilityCallback(Executor executor, CameraManager.AvailabilityCallback availabilityCallback) {
        this.cameraManager.registerAvailabilityCallback(executor, availabilityCallback);
    }

    @Override
    public final void unregisterAvailabilityCallback(CameraManager.AvailabilityCallback availabilityCallback) {
        this.cameraManager.unregisterAvailabilityCallback(availabilityCallback);
    }

    /** On API 28 a plain RuntimeException thrown from "_enableShutterSound" is treated as a camera access error. */
    public static boolean isShutterSoundBug(RuntimeException runtimeException) {
        // Every other API level returns false at once, without looking at the stack.
        if (Build.VERSION.SDK_INT != 28) {
            return false;
        }
        StackTraceElement[] stackTraceElementArr = null;
        // getClass().equals accepts exactly RuntimeException, so a subclass such as
        // IllegalStateException never matches, and only the top frame's method name is compared.
        // Example: a plain RuntimeException whose top frame is _enableShutterSound gives true on
        // API 28 and false on API 29.
        boolean z = runtimeException.getClass().equals(RuntimeException.class) && ((stackTraceElementArr = runtimeException.getStackTrace()) == null || stackTraceElementArr.length < 0 ? false : "_enableShutterSound".equals(stackTraceElementArr[0].getMethodName()));
        if (z) {
            return true;
        }
        return false;
    }

    @Override
    public CameraCharacteristics getCameraCharacteristics(String str) throws CameraAccessExceptionCompat {
        try {
            // Only runtime failures are caught here; a CameraAccessExceptionCompat thrown by the
            // superclass propagates unchanged.
            return super.getCameraCharacteristics(str);
        } catch (RuntimeException e) {
            if (isShutterSoundBug(e)) {
                throw new CameraAccessExceptionCompat(e);
            }
            throw e;
        }
    }
}
