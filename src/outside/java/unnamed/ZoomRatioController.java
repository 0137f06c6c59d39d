/*
 * Tracks a camera zoom ratio and the one pending request to apply it. setZoomRatio stores the
 * ratio and a completer, and addRequestOption writes the ratio into each capture request.
 * onCaptureResult completes the completer once a finished request carries exactly the requested
 * ratio. A newer setZoomRatio or a resetZoom fails the pending completer with
 * OperationCanceledException instead.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.util.Range;

import androidx.camera.core.CameraControl;
import androidx.camera.core.impl.Config;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class ZoomRatioController implements ZoomControl.ZoomImpl {
    /**
     * Read once from CONTROL_ZOOM_RATIO_RANGE; the min and max getters unbox its bounds.
     */
    public final Range<Float> zoomRatioRange;
    public boolean isRequired = false;
    public float zoomRatio = 1.0f;
    public float requestedZoomRatio = 1.0f;
    /**
     * At most one completer is pending; it is null when no request awaits confirmation.
     */
    public CallbackToFutureAdapter.Completer<Void> completer;

    public ZoomRatioController(CameraCharacteristicsWrapper cameraCharacteristicsWrapper) {
        this.zoomRatioRange = cameraCharacteristicsWrapper.get(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE);
        this.isRequired = cameraCharacteristicsWrapper.hasZoomOverride();
    }

    @Override
    public final void addRequestOption(RequestOptionsConfig.Builder builder) {
        // The ratio is written with REQUIRED priority on every request. Zoom override options are
        // added only when the characteristics report a zoom override.
        builder.setOption(AnalyticsHelper.getZoomRatioKey(), Float.valueOf(this.zoomRatio), Config.OptionPriority.REQUIRED);
        if (this.isRequired) {
            ZoomOverrideOptions.apply(builder, Config.OptionPriority.REQUIRED);
        }
    }

    @Override
    public final void onCaptureResult(TotalCaptureResult totalCaptureResult) {
        if (this.completer != null) {
            CaptureRequest request = totalCaptureResult.getRequest();
            Float appliedRatio;
            if (request == null) {
                appliedRatio = null;
            } else {
                appliedRatio = (Float) request.get(AnalyticsHelper.getZoomRatioKey());
            }
            if (appliedRatio != null) {
                // Exact float comparison: a request carrying 2.0 completes a pending 2.0, while
                // 2.0001 leaves it waiting for a later result.
                if (this.requestedZoomRatio == appliedRatio.floatValue()) {
                    this.completer.set(null);
                    this.completer = null;
                }
            }
        }
    }

    @Override
    public final void resetZoom() {
        this.zoomRatio = 1.0f;
        CallbackToFutureAdapter.Completer<Void> current = this.completer;
        if (current != null) {
            // The pending caller fails with "Camera is not active." and no new completer is
            // installed, so later capture results complete nothing.
            current.setException(new CameraControl.OperationCanceledException("Camera is not active."));
            this.completer = null;
        }
    }

    @Override
    public final void setZoomRatio(float ratio, CallbackToFutureAdapter.Completer<Void> newCompleter) {
        this.zoomRatio = ratio;
        CallbackToFutureAdapter.Completer<Void> previous = this.completer;
        if (previous != null) {
            // The earlier caller fails before the new completer replaces it, so only the latest
            // request can succeed.
            previous.setException(new CameraControl.OperationCanceledException("There is a new zoomRatio being set"));
        }
        this.requestedZoomRatio = this.zoomRatio;
        this.completer = newCompleter;
    }

    @Override
    public final float getMaxZoomRatio() {
        return ((Float)this.zoomRatioRange.getUpper()).floatValue();
    }

    @Override
    public final float getMinZoomRatio() {
        return ((Float)this.zoomRatioRange.getLower()).floatValue();
    }
}
