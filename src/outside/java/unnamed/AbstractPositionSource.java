/*
 * Wraps another camera use-case configuration and forwards every call to it unchanged. The final
 * members always give the delegate's answers. Subclasses can override only default rotation, name,
 * config conversion, rotation lookup and zoom state. No state is kept beyond the delegate
 * reference, so results change whenever the delegate's do.
 */
package unnamed;

import android.graphics.Rect;
import android.util.Size;

import androidx.camera.core.CameraState;

import java.util.List;
import java.util.Set;

public class AbstractPositionSource implements CameraUseCaseConfig {
    /**
     * Set once in the constructor and never replaced; if it is null, every forwarded call fails
     * with a NullPointerException.
     */
    public final CameraUseCaseConfig delegate;

    public AbstractPositionSource(final CameraUseCaseConfig cameraUseCaseConfig) {
        this.delegate = cameraUseCaseConfig;
    }

    @Override
    public final Set<CameraFeature> getRequiredFeatures() {
        return this.delegate.getRequiredFeatures();
    }

    @Override
    public int getDefaultRotation() {
        return delegate.getDefaultRotation();
    }

    @Override
    public String getName() {
        return delegate.getName();
    }

    @Override
    public final Rect getCropRect() {
        return delegate.getCropRect();
    }

    @Override
    public final int getSourceRotation() {
        return this.delegate.getSourceRotation();
    }

    @Override
    public final Object getUserData() {
        return this.delegate.getUserData();
    }

    @Override
    public final ServiceClient getResolutionSelector() {
        return this.delegate.getResolutionSelector();
    }

    @Override
    public final androidx.lifecycle.LiveData<CameraState> getCameraState() {
        return this.delegate.getCameraState();
    }

    @Override
    public final List<Size> getSupportedSizes(final int n) {
        return this.delegate.getSupportedSizes(n);
    }

    @Override
    public final Set<Integer> getSupportedTargetRotations() {
        return this.delegate.getSupportedTargetRotations();
    }

    /**
     * Returns the delegate's own config rather than this wrapper, so a caller that unwraps through
     * this method skips any overrides a subclass adds.
     */
    @Override
    public CameraUseCaseConfig asConfig() {
        return delegate.asConfig();
    }

    @Override
    public int getRotationFor(final int n) {
        return this.delegate.getRotationFor(n);
    }

    @Override
    public final void setUseCaseCallback(final UseCaseCallback useCaseCallback) {
        this.delegate.setUseCaseCallback(useCaseCallback);
    }

    @Override
    public androidx.lifecycle.LiveData<ZoomInfo> getZoomState() {
        return this.delegate.getZoomState();
    }

    @Override
    public final Set<Integer> getSupportedFormats() {
        return this.delegate.getSupportedFormats();
    }
}
