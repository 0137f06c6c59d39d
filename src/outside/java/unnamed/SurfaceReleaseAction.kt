/*
 * Callback that resets the renderer's session and then releases the delegate surface, unless the
 * delegate is the current surface.
 */
package unnamed

import android.view.Surface

class SurfaceReleaseAction(
    private val renderer: SurfaceRenderer,
    private val delegate: Surface,
    private val currentSurface: Surface
) : (Surface) -> Unit {

    override fun invoke(surface: Surface) {
        this.renderer.session.reset()
        if (this.delegate != this.currentSurface) {
            this.delegate.release()
        }
    }
}
