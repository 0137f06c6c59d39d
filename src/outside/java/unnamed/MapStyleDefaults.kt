/*
 * Fetches a style layer property's default Value from StyleManager and fails with the given
 * message if it is null.
 */
package unnamed

import com.mapbox.bindgen.Value
import com.mapbox.maps.StyleManager
import kotlin.jvm.internal.Intrinsics

object MapStyleDefaults {

    @JvmStatic
    fun getStyleLayerDefaultValue(layerId: String, property: String, message: String): Value {
        val value = StyleManager.getStyleLayerPropertyDefaultValue(layerId, property).getValue()
        Intrinsics.checkNotNullExpressionValue(value, message)
        return value
    }
}
