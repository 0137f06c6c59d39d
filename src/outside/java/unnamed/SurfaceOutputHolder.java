/*
 * Reads the Surface from the camera2 OutputConfiguration returned by getOutputConfiguration; the
 * base version throws, so only overriding subclasses work.
 */
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;
import android.view.Surface;

public class SurfaceOutputHolder extends OutputHolder {
    public SurfaceOutputHolder(Object outputConfiguration) {
        super(outputConfiguration);
    }

    public final Surface getSurface() {
        return ((OutputConfiguration) getOutputConfiguration()).getSurface();
    }

    // Subclasses supply the actual configuration object.
    @Override
    public Object getOutputConfiguration() {
        throw null;
    }
}
