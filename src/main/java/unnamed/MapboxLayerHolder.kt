/*
 * Pairs a Mapbox layer with an optional filter, compared by value.
 */
package unnamed

import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.Layer

data class MapboxLayerHolder<T : Layer>(
    val layer: T,
    val defaultFilter: Expression?,
)
