/*
 * Tracks the zoom of one camera control. It picks a zoom implementation from the camera's
 * characteristics and starts a ZoomStateImpl at ratio 1.0 within that implementation's range. It
 * publishes the state through a main-thread LiveData. A capture-result filter registered in the
 * constructor passes each TotalCaptureResult to the zoom implementation. postZoomState chooses the
 * LiveData setter based on the calling thread.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.TotalCaptureResult;
import android.os.Build;
import android.os.Looper;
import android.util.Range;

import androidx.camera.core.impl.utils.executor.SequentialExecutor;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class ZoomControl {

    public final ViewModelOwner mCamera2CameraControlImpl;

    public final SequentialExecutor mExecutor;

    public boolean mActive = false;

    public final ZoomStateImpl mZoomState;

    public final MainThreadMutableLiveData<ZoomState> mZoomStateLiveData;

    public final ZoomImpl mZoomImpl;

    /**
     * The two implementations are chosen in createZoomImpl. The min and max ratios they report
     * bound the zoom state.
     */
    public interface ZoomImpl {

        float getMaxZoomRatio();

        float getMinZoomRatio();

        void addRequestOption(CaptureOptions.Builder builder);

        void onCaptureResult(TotalCaptureResult totalCaptureResult);

        void resetZoom();

        void setZoomRatio(float f, CallbackToFutureAdapter.Completer<Void> aVar);

    }

    public ZoomControl(ViewModelOwner camera2CameraControlImpl, CameraCharacteristicsWrapper cameraCharacteristicsCompat, SequentialExecutor executor) {
        ViewModelOwner.CaptureResultFilter tagBundle = new ViewModelOwner.CaptureResultFilter() {
            @Override
            public boolean onCaptureResult(TotalCaptureResult totalCaptureResult) {
                ZoomControl.this.mZoomImpl.onCaptureResult(totalCaptureResult);
                return false;
            }
        };
        this.mCamera2CameraControlImpl = camera2CameraControlImpl;
        this.mExecutor = executor;
        // Must be built before mZoomState, whose range comes from this implementation's ratios.
        this.mZoomImpl = createZoomImpl(cameraCharacteristicsCompat);
        this.mZoomState = new ZoomStateImpl(this.mZoomImpl.getMaxZoomRatio(), this.mZoomImpl.getMinZoomRatio());
        // Sets ratio 1.0 before the first LiveData value is built from this state.
        this.mZoomState.setZoomRatio(1.0f);
        // Observers start from a value made from the state just set up: ratio 1.0 within the
        // implementation's range.
        this.mZoomStateLiveData = new MainThreadMutableLiveData<>(ImmutableZoomState.create(this.mZoomState));
        // Registered last, so the filter never calls into an mZoomImpl that has not been set.
        this.mCamera2CameraControlImpl.addCaptureResultFilter(tagBundle);
    }

    public static ZoomImpl createZoomImpl(CameraCharacteristicsWrapper cameraCharacteristicsCompat) {
        // On API 30 and later, a non-null CONTROL_ZOOM_RATIO_RANGE selects ZoomRatioController. A
        // null range, an AssertionError from the lookup or an older API level all lead to
        // LegacyZoomRatioController.
        if (Build.VERSION.SDK_INT >= 30) {
            Range zoomRatioRange = null;
            try {
                // An AssertionError from this lookup leaves the range null, so it is handled like
                // a missing range.
                zoomRatioRange = cameraCharacteristicsCompat.get(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE);
            } catch (AssertionError e) {
            }
            if (zoomRatioRange != null) {
                return new ZoomRatioController(cameraCharacteristicsCompat);
            }
        }
        return new LegacyZoomRatioController(cameraCharacteristicsCompat);
    }

    public final void postZoomState(ImmutableZoomState zoomState) {
        // On the main looper the value is set directly. From any other thread it goes through
        // setValueFromBackground.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            this.mZoomStateLiveData.setValue(zoomState);
        } else {
            this.mZoomStateLiveData.setValueFromBackground(zoomState);
        }
    }

}
