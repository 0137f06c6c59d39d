/*
 * Contract for surface handling: it receives surface requests and surface providers, either of
 * which may throw ProcessingException, and has a release call.
 */
package unnamed;

import androidx.camera.core.ProcessingException;
import androidx.camera.core.SurfaceRequest;

public interface CameraSurfaceHandler {
    void onSurfaceRequested(SurfaceRequest surfaceRequest) throws ProcessingException;

    void onSurfaceProvided(SurfaceProvider surfaceProvider) throws ProcessingException;

    void release();
}
