/*
 * Holds one shared empty Canvas and casts an l33 to its inner android Canvas.
 */
package unnamed

import android.graphics.Canvas

object CanvasUtils {

    val emptyCanvas = Canvas()

    fun l33.toAndroidCanvas(): Canvas {
        return (this as AndroidCanvasImpl).internalCanvas
    }
}
