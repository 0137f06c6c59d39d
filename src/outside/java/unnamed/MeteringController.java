/*
 * Builds and submits single capture requests that cancel the autofocus and AE precapture triggers
 * or start AE precapture. It also decides whether external-flash AE mode can be enabled. Each
 * request copies the current template and carries a fresh option set holding only trigger keys.
 * That set is wrapped in a CaptureRequestConfig and handed to the camera control as a one-element
 * list. isActive gates both trigger methods: when it is false, no request is sent.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.MeteringRectangle;
import android.os.Build;

import androidx.camera.core.CameraControl;
import androidx.camera.core.impl.utils.executor.SequentialExecutor;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.Collections;

public final class MeteringController {

    /**
     * Shared zero-length array, so the three region fields start as this same instance rather than
     * as null.
     */
    public static final MeteringRectangle[] EMPTY_RECTANGLES = new MeteringRectangle[0];

    public final CameraControlImpl cameraControl;
    public final SequentialExecutor executor;

    /**
     * Volatile, so a trigger call on any thread sees the latest write.
     */
    public volatile boolean isActive = false;

    /**
     * Copied into each request builder, so a request uses whatever template is set at the time of
     * the call.
     */
    public int template = 1;
    public MeteringRectangle[] afRegions = EMPTY_RECTANGLES;
    public MeteringRectangle[] aeRegions = EMPTY_RECTANGLES;
    public MeteringRectangle[] awbRegions = EMPTY_RECTANGLES;

    public boolean isTriggered = false;

    public CaptureResultListener pendingCompleter = null;

    public MeteringController(final CameraControlImpl cameraControl,
            SequentialExecutor executor) {
        this.cameraControl = cameraControl;
        this.executor = executor;
    }

    public final void cancelTriggers(boolean cancelAf, boolean cancelAe) {
        // 2 is the CANCEL value of both the AF trigger and the AE precapture trigger.
        Integer cancel = 2;
        if (!isActive) {
            return;
        }
        androidx.camera.core.impl.k.a builder = new androidx.camera.core.impl.k.a();
        builder.f = true;
        builder.c = template;
        androidx.camera.core.impl.t options = androidx.camera.core.impl.t.V();

        // With both flags false, an active controller still submits a request whose option set is
        // empty.
        if (cancelAf) {
            options.Y(CaptureRequestConfig.optionFor(CaptureRequest.CONTROL_AF_TRIGGER), cancel);
        }

        if (cancelAe) {
            options.Y(CaptureRequestConfig.optionFor(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER), cancel);
        }

        builder.c(new CaptureRequestConfig(androidx.camera.core.impl.u.U(options)));
        // No capture callback is attached here, so nothing reports when the cancel request
        // completes.
        cameraControl.submitCaptureRequests(Collections.singletonList(builder.e()));
    }

    public final PendingFuture<Void> enableExternalFlashAeMode(boolean enable) {
        // 5 is CONTROL_AE_MODE_ON_EXTERNAL_FLASH.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P
                || CameraControlImpl.getSupportedAeMode(cameraControl.characteristics, 5) != 5) {
            // On API levels below 28, or when getSupportedAeMode does not return 5, the method
            // returns the already-completed null future and makes no request.
            return ImmediateFutures.Successful.NULL_FUTURE;
        }

        // Otherwise ExternalFlashResolver receives this controller and the enable flag, and
        // completes the returned future.
        return CallbackToFutureAdapter.getFuture(
                new ExternalFlashResolver(this, enable));
    }

    public final void triggerAePrecapture(CallbackToFutureAdapter.Completer<Void> completer) {
        if (!isActive) {
            // Fails at once with OperationCanceledException, and no request is built.
            completer.setException(new CameraControl.OperationCanceledException("Camera is not active."));
            return;
        }

        androidx.camera.core.impl.k.a builder = new androidx.camera.core.impl.k.a();
        builder.c = template;
        builder.f = true;
        androidx.camera.core.impl.t options = androidx.camera.core.impl.t.V();
        CaptureRequest.Key<Integer> key = CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER;
        // 1 is the START value of the AE precapture trigger.
        Integer start = 1;
        options.Y(CaptureRequestConfig.optionFor(key), start);
        builder.c(new CaptureRequestConfig(androidx.camera.core.impl.u.U(options)));
        // The PrecaptureCallback settles this completer when the capture completes, fails or is
        // cancelled.
        builder.b(new PrecaptureCallback(completer));

        cameraControl.submitCaptureRequests(Collections.singletonList(builder.e()));
    }
}
