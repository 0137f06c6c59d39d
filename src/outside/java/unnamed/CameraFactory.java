/*
 * Creates the camera surface-combination provider for a context, a config and a set of cameras. A
 * CameraUnavailableException thrown by the provider's constructor is rethrown as the
 * InitializationException this method declares, with the original as its cause.
 */
package unnamed;

import android.content.Context;

import androidx.camera.core.CameraUnavailableException;
import androidx.camera.core.InitializationException;

import java.util.Set;

public final class CameraFactory implements CameraSupportedCombinationSource.Provider {
    @Override
    public final CameraSurfaceCombinationProvider create(Context context, Object config, Set cameras) throws InitializationException {
        try {
            return new CameraSurfaceCombinationProvider(context, config, cameras);
        } catch (CameraUnavailableException e) {
            throw new InitializationException(e);
        }
    }
}
