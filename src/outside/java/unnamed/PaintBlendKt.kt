/*
 * Converts an integer blend mode to the platform type and sets it on the Paint; the call needs API
 * 29 (Q).
 */
package unnamed

import android.graphics.Paint
import android.os.Build
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.Q)
internal fun setBlendMode(paint: Paint, blendMode: Int) {
    paint.setBlendMode(toPlatformBlendMode(blendMode))
}
