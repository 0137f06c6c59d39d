/*
 * Factory hook that builds a new CameraUseCaseConfigFactory from the given Context on every call
 * to a.
 */
package unnamed;

import android.content.Context;

import androidx.camera.core.impl.UseCaseConfigFactory;

public final class CameraConfigProvider implements UseCaseConfigFactory.b {
    @Override
    public final CameraUseCaseConfigFactory a(Context context) {
        return new CameraUseCaseConfigFactory(context);
    }
}
