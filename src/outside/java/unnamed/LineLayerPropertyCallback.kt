/*
 * Feature-state operation callback that passes each result it receives to
 * FeaturesetFeatureScope.DefaultImpls.a. Its companion adds a static helper that null-checks one
 * argument and then sets an expression-valued property on a LineLayer.
 */
package unnamed

import com.mapbox.bindgen.Expected
import com.mapbox.bindgen.None
import com.mapbox.maps.FeatureStateOperationCallback
import com.mapbox.maps.extension.compose.style.interactions.generated.FeaturesetFeatureScope
import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.generated.LineLayer
import com.mapbox.maps.extension.style.layers.properties.PropertyValue
import kotlin.jvm.internal.Intrinsics

class LineLayerPropertyCallback : FeatureStateOperationCallback {
    override fun run(expected: Expected<String, None>) {
        // Forwards the result unchanged.
        FeaturesetFeatureScope.DefaultImpls.a(expected)
    }

    companion object {
        /**
         * Checks that [hoveredValue] is not null, reporting it under the parameter name [activeValue],
         * then sets [expression] as the [constantName] property of [lineLayer].
         */
        @JvmStatic
        fun applyPropertyValue(
            hoveredValue: Expression?,
            activeValue: String,
            constantName: String,
            expression: Expression,
            lineLayer: LineLayer,
        ) {
            // Throws if hoveredValue is null, using activeValue as the reported parameter name, so
            // in that case the layer is left untouched.
            Intrinsics.checkNotNullParameter(hoveredValue, activeValue)
            // Pairs constantName with expression, and setProperty then applies that pair to
            // lineLayer.
            val propertyValue = PropertyValue(constantName, expression)
            lineLayer.setProperty(propertyValue)
        }
    }
}
