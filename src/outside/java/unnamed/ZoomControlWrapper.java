/*
 * Camera-control wrapper whose method a checks a requested zoom ratio before delegating. It
 * returns an already-failed result when zoom is unsupported or the ratio falls outside the
 * reported range. Otherwise it forwards the call to the wrapped control.
 */
package unnamed;

import android.util.Range;

import androidx.camera.core.impl.CameraControlInternal;

public final class ZoomControlWrapper extends androidx.camera.core.impl.n {
    public final CameraControlInternal cameraControl;
    public final ContentType13 characteristics;

    public ZoomControlWrapper(final CameraControlInternal cameraControlInternal, final ContentType13 characteristics) {
        super(cameraControlInternal);
        this.cameraControl = cameraControlInternal;
        this.characteristics = characteristics;
    }

    @Override
    public final PendingResult<Void> a(final float n) {
        final int[] array = {0};
        final ContentType13 characteristics = this.characteristics;
        Object o;
        if (!ZoomSupport.isSupported(characteristics, array)) {
            o = new IllegalStateException("Zoom is not supported");
        }
        else {
            // Null characteristics or a null range skip the range check. The bounds are inclusive,
            // so with a range of [1.0, 8.0], 1.0 passes and 8.5 fails.
            if (characteristics == null || (o = ContentType13.getZoomRange()) == null || !(n < (Float)((Range)o).getLower() || n > (Float)((Range)o).getUpper())) {
                return this.cameraControl.a(n);
            }
            o = new IllegalArgumentException("Requested zoomRatio " + n + " is not within valid range [" + ((Range)o).getLower() + " , " + ((Range)o).getUpper() + "]");
        }
        // Both errors are returned wrapped in a failed result rather than thrown, so callers see
        // them only through the result.
        return new ImmediateResults.Failure<>((Throwable)o);
    }
}
