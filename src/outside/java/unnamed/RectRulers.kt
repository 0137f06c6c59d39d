/*
 * Holds four ruler slots, each built from null; label affects only toString, which gives
 * "RectRulers(x)" or, with no label, the default identity string.
 */
package unnamed

import androidx.compose.ui.layout.b
import androidx.compose.ui.layout.v

class RectRulers(val label: String?) : LayoutMeasurables {
    override val startPolicy: v = v(null)
    override val startMeasurable: b = b(null)
    override val endMeasurable: b = b(null)
    override val endPolicy: v = v(null)

    override fun toString(): String {
        return if (label != null) "RectRulers($label)" else super.toString()
    }
}
