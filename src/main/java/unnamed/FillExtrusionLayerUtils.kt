/*
 * Sets an expression-valued property on a fill-extrusion layer after a null check on a separate
 * expression argument. The key and value are wrapped together as one PropertyValue.
 */
package unnamed

import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.generated.FillExtrusionLayer
import com.mapbox.maps.extension.style.layers.properties.PropertyValue
import kotlin.jvm.internal.Intrinsics

internal object FillExtrusionLayerUtils {
    // setProperty is internal to the Mapbox style extension
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    @JvmStatic
    fun setExpressionProperty(
        expression: Expression?,
        parameterName: String,
        key: String,
        value: Expression,
        fillExtrusionLayer: FillExtrusionLayer,
    ) {
        // Throws when expression is null, naming parameterName in the message, before the layer is
        // touched.
        Intrinsics.checkNotNullParameter(expression, parameterName)
        // The key names the layer property, and value becomes its expression.
        fillExtrusionLayer.setProperty(PropertyValue(key, value))
    }
}
