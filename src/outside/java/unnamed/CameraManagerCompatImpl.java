/*
 * Adapts the platform CameraManager to the CameraManagerCompat interface and rethrows
 * CameraAccessException as CameraAccessExceptionCompat. Availability callbacks are wrapped in
 * holders that are kept in the shared params' map, keyed by the caller's callback. Because of this
 * map, registering a callback again reuses its holder, and unregistering can find the holder and
 * disable it. Platform calls that take a handler use the params' handler, and
 * getConcurrentCameraIds always reports an empty set.
 */
package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.os.Handler;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.Executor;

public class CameraManagerCompatImpl implements CameraRepository2.CameraManagerCompat {
    /**
     * Typed as Object, but the constructor only accepts CameraCompatParams and every use casts it
     * back to that type.
     */
    public final Object compatParams;
    public final CameraManager cameraManager;

    public CameraManagerCompatImpl(Context context, CameraCompatParams cameraCompatParams) {
        this.cameraManager = (CameraManager) context.getSystemService("camera");
        this.compatParams = cameraCompatParams;
    }

    @Override
    public void registerAvailabilityCallback(Executor executor, CameraManager.AvailabilityCallback availabilityCallback) {
        CameraRepository2.CameraCallbackHolder callbackHolder;
        // A null executor is rejected before any holder is created or stored.
        if (executor == null) {
            throw new IllegalArgumentException("executor was null");
        }
        CameraCompatParams cameraCompatParams = (CameraCompatParams) this.compatParams;
        // Holding the map lock makes the lookup and the insert one step, so concurrent
        // registrations of the same callback share a single holder.
        synchronized (cameraCompatParams.callbackMap) {
            CameraRepository2.CameraCallbackHolder existingHolder = (CameraRepository2.CameraCallbackHolder) cameraCompatParams.callbackMap.get(availabilityCallback);
            // If the callback is already registered, its existing holder keeps the executor from
            // the first registration, and the executor passed now is not used.
            if (existingHolder == null) {
                CameraRepository2.CameraCallbackHolder cameraCallbackHolder = new CameraRepository2.CameraCallbackHolder(executor, availabilityCallback);
                cameraCompatParams.callbackMap.put(availabilityCallback, cameraCallbackHolder);
                existingHolder = cameraCallbackHolder;
            }
            callbackHolder = existingHolder;
        }
        // The platform receives the holder rather than the caller's callback, and this call runs
        // outside the map lock.
        this.cameraManager.registerAvailabilityCallback(callbackHolder, cameraCompatParams.handler);
    }

    @Override
    public CameraCharacteristics getCameraCharacteristics(String cameraId) throws CameraAccessExceptionCompat {
        try {
            return this.cameraManager.getCameraCharacteristics(cameraId);
        } catch (CameraAccessException e) {
            throw new CameraAccessExceptionCompat(e);
        }
    }

    @Override
    public Set<Set<String>> getConcurrentCameraIds() throws CameraAccessExceptionCompat {
        return Collections.emptySet();
    }

    @Override
    public void openCamera(String cameraId, Executor executor, CameraDevice.StateCallback stateCallback) throws CameraAccessExceptionCompat {
        // Each getClass call acts as a null check: a null executor or callback throws
        // NullPointerException before the camera is opened.
        executor.getClass();
        stateCallback.getClass();
        CameraDeviceCallbacks.StateCallback wrappedCallback = new CameraDeviceCallbacks.StateCallback(executor, stateCallback);
        CameraCompatParams cameraCompatParams = (CameraCompatParams) this.compatParams;
        try {
            this.cameraManager.openCamera(cameraId, wrappedCallback, cameraCompatParams.handler);
        } catch (CameraAccessException e) {
            throw new CameraAccessExceptionCompat(e);
        }
    }

    @Override
    public void unregisterAvailabilityCallback(CameraManager.AvailabilityCallback availabilityCallback) {
        CameraRepository2.CameraCallbackHolder cameraCallbackHolder;
        // A null callback skips the map entirely and leaves the holder null for the platform call.
        if (availabilityCallback != null) {
            CameraCompatParams cameraCompatParams = (CameraCompatParams) this.compatParams;
            synchronized (cameraCompatParams.callbackMap) {
                cameraCallbackHolder = (CameraRepository2.CameraCallbackHolder) cameraCompatParams.callbackMap.remove(availabilityCallback);
            }
        } else {
            cameraCallbackHolder = null;
        }
        // Only a holder that was found in the map is flagged disabled under its own lock, and this
        // happens before the platform unregistration; an unknown callback reaches the platform
        // call with a null holder.
        if (cameraCallbackHolder != null) {
            synchronized (cameraCallbackHolder.lock) {
                cameraCallbackHolder.disabled = true;
            }
        }
        this.cameraManager.unregisterAvailabilityCallback(cameraCallbackHolder);
    }

    /**
     * Shared state: the callback-to-holder map, which is guarded by synchronizing on the map
     * itself, and the handler passed to platform registration and opening.
     */
    public static final class CameraCompatParams {
        public final HashMap callbackMap = new HashMap();
        public final Handler handler;

        public CameraCompatParams(Handler handler) {
            this.handler = handler;
        }
    }
}
