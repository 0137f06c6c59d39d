package unnamed

import androidx.camera.viewfinder.core.ImplementationMode

/**
 * Size, implementation mode and id of a requested viewfinder surface.
 */
data class ViewfinderSurfaceRequest @JvmOverloads constructor(
    val width: Int,
    val height: Int,
    val implementationMode: ImplementationMode?,
    val requestId: String?
)
