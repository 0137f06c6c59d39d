package unnamed

import android.graphics.SurfaceTexture
import android.view.Surface

/**
 * Holds a [SurfaceTexture] and the [Surface] created from it.
 */
class SurfaceTextureHolder(
    val surfaceTexture: SurfaceTexture,
) : SurfaceSource {
    /**
     * Starts false; nothing in this class sets it.
     */
    var released = false

    /**
     * The Surface is created once here and handed to the holder, which reports back through a
     * callback bound to this object.
     */
    val surfaceProvider = ResourceHolder<Surface>(SurfaceTextureHolderCallback(this)).apply {
        set(Surface(surfaceTexture))
    }

    /**
     * Holder of the surface that wraps [surfaceTexture].
     */
    override val surface: ResourceHolder<Surface>
        get() = surfaceProvider
}
