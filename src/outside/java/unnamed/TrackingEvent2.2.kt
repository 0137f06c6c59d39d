// Piece of unnamed/TrackingEvent2.kt (src/main/java; not compiled). The class's companion
// object, verbatim; it belongs at the class's end. WAITS FOR FloatModifierElement (declared nowhere: Compose's
// float-and-inspector elements are AspectRatioElement, which takes a third argument, and none other); nothing calls
// floatModifier. (fitsConstraints stands in the class's companion, on Compose UI's Constraints.)

// Imports:
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.NoInspectorInfo

// In the class's companion object, before fitsConstraints:
        @JvmStatic
        fun floatModifier(modifier: Modifier, value: Float): Modifier =
            modifier.then(FloatModifierElement(value, NoInspectorInfo))
