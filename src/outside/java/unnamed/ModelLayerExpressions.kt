/*
 * Gathers a string helper and a helper that sets a Mapbox model layer property, and serves as a
 * listener callback.
 */
package unnamed

import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.generated.ModelLayer
import com.mapbox.maps.extension.style.layers.properties.PropertyValue
import kotlin.jvm.internal.Intrinsics

object ModelLayerExpressions : Validation.ListenerCallback {
    fun concatenate(o: Any?, prefix: String, suffix: String): String {
        return StringBuilder(prefix).append(o).append(suffix).toString()
    }

    /**
     * expression is only null-checked, with parameterName as the reported name; value is stored on
     * the layer under propertyName.
     */
    fun setExpressionProperty(expression: Expression, parameterName: String, propertyName: String, value: Expression, layer: ModelLayer) {
        Intrinsics.checkNotNullParameter(expression, parameterName)
        val propertyValue = PropertyValue(propertyName, value)
        layer.`setProperty$extension_style_release`(propertyValue)
    }

    /**
     * Fails unless p1 is an Event, including when it is null.
     */
    override fun invoke(p1: Any?) {
        p1 as Event
    }
}
