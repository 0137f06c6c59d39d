// Piece of unnamed/TrackingEvent2.kt (src/main/java; not compiled). Session 14 wave 26 (camerapark5): the class's companion
// object, moved verbatim; it goes back at the class's end. WAITS FOR FloatModifierElement and ConstraintsUtils (declared
// nowhere); nothing calls floatModifier or fitsConstraints yet.

// Imports:
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.NoInspectorInfo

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
