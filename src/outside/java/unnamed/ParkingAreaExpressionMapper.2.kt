package unnamed

import android.view.ViewGroup
import androidx.transition.Transition
import androidx.transition.TransitionValues
import java.io.IOException

// The part of ParkingAreaExpressionMapper (src/main/java/unnamed/ParkingAreaExpressionMapper.kt)
// that R8 merged into it from other classes: a stream's writeBytes and androidx.transition's
// VisibilityPropagation (getStartDelay, its property names and visibility reader).
abstract class ParkingAreaExpressionMapper {
    @Throws(IOException::class)
    abstract fun writeBytes(bytes: ByteArray, off: Int, len: Int)

    abstract fun getStartDelay(
        sceneRoot: ViewGroup?,
        transition: Transition?,
        startValues: TransitionValues?,
        endValues: TransitionValues?,
    ): Long

    companion object {
        @JvmField
        val PROPERTY_NAMES = arrayOf<String?>(
            "android:visibilityPropagation:visibility",
            "android:visibilityPropagation:center",
        )

        @JvmStatic
        fun getVisibilityAt(transitionValues: TransitionValues?, index: Int): Int {
            if (transitionValues != null) {
                // Reads the center key even though PROPERTY_NAMES lists a visibility key first.
                val visibility = transitionValues.values["android:visibilityPropagation:center"] as IntArray?
                if (visibility != null) {
                    // Throws if index is outside the stored array.
                    return visibility.get(index)
                }
            }
            // Returns -1 when values or the center entry are absent.
            return -1
        }
    }
}
