package unnamed

import androidx.compose.ui.unit.Constraints

class TrackingEvent2(val kind: Int) : ConfigSection {
    /**
     * Both branches return an empty map, so properties are empty for every kind.
     */
    override fun properties(): Map<String, AnalyticsParam>
        = when (kind) {
            0 -> emptyMap<String, AnalyticsParam>()
            else -> emptyMap<String, AnalyticsParam>()
        }

    override val name: String
        get() = when (kind) {
            // Any kind other than 1 reports the deactivate-features name.
            1 -> "camera-park-tcs-screen-seen"
            else -> "local-parker-deactivate-ep-features-tapped"
        }
    // (The companion's floatModifier stands in src/outside/java/unnamed/TrackingEvent2.2.kt.)

    companion object {
        // True when both sizes lie within the packed constraints' min and max bounds.
        // (ConstraintsUtils is Compose UI's Constraints over the packed value: its minWidth, maxWidth,
        // minHeight and maxHeight.)
        @JvmStatic
        fun fitsConstraints(width: Int, constraints: Long, height: Int): Boolean {
            // Bounds are inclusive: width 100 fits when the constraints have min 0 and max 100.
            val minWidth = Constraints(constraints).minWidth
            if (width <= Constraints(constraints).maxWidth && minWidth <= width) {
                val minHeight = Constraints(constraints).minHeight
                if (height <= Constraints(constraints).maxHeight && minHeight <= height) {
                    return true
                }
            }
            return false
        }
    }
}
