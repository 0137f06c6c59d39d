/*
 * Exposes the surface, possibly null, through a SurfaceFlow.
 */
package unnamed

import android.view.Surface

interface PointerInputChange {

    val surface: SurfaceFlow<Surface?>
}
