/*
 * Switches Z-axis drawing on a Canvas on or off from one boolean, calling enableZ or disableZ.
 */
package unnamed

import android.graphics.Canvas

object CanvasDepthHelper {
    @JvmStatic
    fun setDepthEnabled(canvas: Canvas, enable: Boolean) {
        if (enable) {
            canvas.enableZ()
        } else {
            canvas.disableZ()
        }
    }
}
