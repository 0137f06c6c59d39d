/*
 * Camera output configuration wrapper that forwards dynamic range, mirror mode and stream use case
 * settings to the wrapped platform OutputConfiguration. Each unwrap checks the wrapped object's
 * type.
 */
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;

public final class OutputConfigurationWrapper extends OutputConfigurationCompatBase
{
    public OutputConfigurationWrapper(final Object o) {
        super(o);
    }
    
    @Override
    public final void setDynamicRangeProfile2(final long n) {
        ((OutputConfiguration)this.unwrap()).setDynamicRangeProfile(n);
    }
    
    @Override
    public final void setMirrorMode2(final int n) {
        ((OutputConfiguration)this.unwrap()).setMirrorMode(n);
    }
    
    @Override
    public final void setStreamUseCase2(final long n) {
        // A value of -1 leaves the stream use case unset instead of passing it to the platform.
        if (n != -1L) {
            ((OutputConfiguration)this.unwrap()).setStreamUseCase(n);
        }
    }
    
    @Override
    public final Object unwrap() {
        final Object wrapped = this.wrapped;
        ArgumentChecks.checkArgument(wrapped instanceof OutputConfiguration);
        return wrapped;
    }
}
