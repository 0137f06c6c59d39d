/*
 * Groups a CameraX SurfaceRequest, its ImplementationMode and a TransformationInfo into one value
 * with data-class equality.
 */
package unnamed

import androidx.camera.core.SurfaceRequest
import androidx.camera.viewfinder.core.ImplementationMode

internal data class ViewfinderArgs(
    val surfaceRequest: SurfaceRequest,
    val implementationMode: ImplementationMode,
    val transformationInfo: TransformationInfo,
)
