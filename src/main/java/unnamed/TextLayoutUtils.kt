/*
 * Turns off bounds-based width on a StaticLayout builder; @JvmStatic lets Java call it statically.
 */
package unnamed

import android.text.StaticLayout
import kotlin.jvm.JvmStatic

object TextLayoutUtils {

    @JvmStatic
    fun disableUseBoundsForWidth(builder: StaticLayout.Builder) {
        builder.setUseBoundsForWidth(false)
    }
}
