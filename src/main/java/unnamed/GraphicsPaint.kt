/*
 * Exposes an Android Paint with a Long color, a Float alpha and an optional shader.
 */
package unnamed

import android.graphics.Paint
import android.graphics.Shader

interface GraphicsPaint
{
    val paint: Paint
    var color: Long
    var alpha: Float
    var shader: Shader?
}
