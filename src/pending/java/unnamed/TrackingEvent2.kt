package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.NoInspectorInfo

class TrackingEvent2(val kind: Int) : ConfigSection {
    /**
     * Both branches return an empty map, so properties are empty for every kind.
     */
    override fun properties(): Map<String, AnalyticsParam>
        = when (kind) {
            0 -> emptyMap<String, String>()
            else -> emptyMap<String, String>()
        }

    override val name: String
        get() = when (kind) {
            // Any kind other than 1 reports the deactivate-features name.
            1 -> "camera-park-tcs-screen-seen"
            else -> "local-parker-deactivate-ep-features-tapped"
        }

    companion object {
        @JvmStatic
        fun floatModifier(modifier: Modifier, value: Float): Modifier =
            modifier.then(FloatModifierElement(value, NoInspectorInfo))

        // True when both sizes lie within the packed constraints' min and max bounds.
        @JvmStatic
        fun fitsConstraints(width: Int, constraints: Long, height: Int): Boolean {
            // Bounds are inclusive: width 100 fits when the constraints have min 0 and max 100.
            val minWidth = ConstraintsUtils.minWidth(constraints)
            if (width <= ConstraintsUtils.maxWidth(constraints) && minWidth <= width) {
                val minHeight = ConstraintsUtils.minHeight(constraints)
                if (height <= ConstraintsUtils.maxHeight(constraints) && minHeight <= height) {
                    return true
                }
            }
            return false
        }
    }
}
