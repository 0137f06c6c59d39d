package unnamed

import android.view.ViewGroup
import androidx.transition.Transition
import androidx.transition.TransitionValues
import com.mapbox.maps.extension.style.expressions.generated.Expression
import java.io.IOException
import net.quarotro.android.mapcommoncomponents.viewmodel.features.parkingarea.ParkingAreaMapFeature

abstract class ParkingAreaExpressionMapper {
    @Throws(IOException::class)
    abstract fun writeBytes(bytes: ByteArray, off: Int, len: Int)

    abstract fun getDefaultExpression(): Expression

    abstract fun toFeatureExpression(feature: ParkingAreaMapFeature): Expression

    /**
     * Null feature and a null feature expression both fall back to the default expression.
     */
    open fun toExpression(feature: ParkingAreaMapFeature?): Expression {
        return if (feature == null) getDefaultExpression()
        else toFeatureExpression(feature) ?: getDefaultExpression()
    }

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
