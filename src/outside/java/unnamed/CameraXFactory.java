/*
 * Camera backend provider that builds a CameraBackendImpl from the given context, thread and
 * selection configuration, timestamp and settings.
 */
package unnamed;

import android.content.Context;

import androidx.camera.core.InitializationException;

public final class CameraXFactory implements CameraBackend.Provider {

    @Override
    public final CameraBackendImpl newInstance(Context context, CameraThreadConfig cameraThreadConfig, CameraSelectionConfig selectionConfig, long timestamp,
            androidx.camera.core.g cameraSettings, androidx.camera.core.internal.b internalSettings) throws InitializationException {
        // Each call builds a new backend with the arguments passed through unchanged, and may
        // throw InitializationException as declared.
        return new CameraBackendImpl(context, cameraThreadConfig, selectionConfig, timestamp, cameraSettings, internalSettings);
    }
}
