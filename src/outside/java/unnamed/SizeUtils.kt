/*
 * Decides whether an image request may load at an inexact size: EXACT never does, INEXACT always
 * does, and AUTOMATIC depends on the target and size.
 */
package unnamed

import android.widget.ImageView

import coil.size.Precision

object SizeUtils {
    @JvmField
    val defaultInstance = ImageRequestOptions(0)

    @JvmStatic
    fun allowsInexactSize(request: ImageRequest): Boolean {
        when (request.precision) {
            Precision.EXACT -> return false
            Precision.INEXACT -> {}
            Precision.AUTOMATIC -> {
                val target = request.target
                val size = request.size
                // AUTOMATIC allows an inexact size when there is no memory cache key and the size
                // is a coil.size.b, or when a ViewProvider's ImageView view is the same object as
                // the coil.size.d size's a().
                if (request.parameters.memoryCacheKey == null && size is coil.size.b) {
                } else if (target !is ViewProvider || size !is coil.size.d || target.view !is ImageView || target.view !== size.a()) {
                    return false
                }
            }
        }
        return true
    }
}
