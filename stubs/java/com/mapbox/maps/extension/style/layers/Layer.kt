// Stand-in for the style layers of the Mapbox Maps SDK for Android (com.mapbox.maps.extension.style.layers),
// which Maven Central does not serve. A layer keeps its properties as state; a layer added to a style is the
// style's own layer, so later changes to it are the style's.
package com.mapbox.maps.extension.style.layers

import com.mapbox.maps.MapboxStyleManager
import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.properties.PropertyValue
import com.mapbox.maps.extension.style.layers.properties.generated.Visibility

abstract class Layer(val layerId: String, open val sourceId: String?) {
    /** The style type, as in style JSON ("fill", "line", ...). */
    abstract fun getType(): String

    internal val properties = LinkedHashMap<String, Any?>()
    internal var style: MapboxStyleManager? = null

    var sourceLayer: String? = null
    var minZoom: Double? = null
    var maxZoom: Double? = null

    /** The layer's filter; features that do not pass it are neither drawn nor queried. */
    val filter: Expression?
        get() = properties["filter"] as? Expression

    val visibility: Visibility?
        get() = (properties["visibility"] as? String)?.let { Visibility.valueOf(it, Visibility.VISIBLE) }

    fun setProperty(property: PropertyValue<*>) {
        val value = property.value
        properties[property.propertyName] = if (value is Visibility) value.value else value
        style?.onLayerChanged(this)
    }

    /** The value last set for a property of the style specification, or null. */
    fun getProperty(name: String): Any? = properties[name]

    protected fun <T : Layer> set(name: String, value: Any?): T {
        setProperty(PropertyValue(name, value))
        @Suppress("UNCHECKED_CAST")
        return this as T
    }

    /** Whether this layer draws at the zoom level. */
    internal fun isShown(zoom: Double): Boolean =
        visibility != Visibility.NONE && (minZoom?.let { zoom >= it } ?: true) && (maxZoom?.let { zoom < it } ?: true)

    override fun toString(): String = "${javaClass.simpleName}(layerId=$layerId, sourceId=$sourceId, properties=$properties)"
}

/** For Java callers of the layer extension functions. */
object LayerUtils {
    @JvmStatic
    fun getLayer(style: MapboxStyleManager, layerId: String): Layer? = style.getLayer(layerId)

    @JvmStatic
    fun addLayer(style: MapboxStyleManager, layer: Layer) = style.addLayer(layer)

    @JvmStatic
    fun addLayerBelow(style: MapboxStyleManager, layer: Layer, below: String?) = style.addLayerBelow(layer, below)

}

fun MapboxStyleManager.getLayer(layerId: String): Layer? = getStyleLayer(layerId)

fun MapboxStyleManager.addLayer(layer: Layer) = addStyleLayer(layer, null)

fun MapboxStyleManager.addLayerBelow(layer: Layer, below: String?) = addStyleLayer(layer, below)

/** The layer with the id when it is a T; null when there is none, and logged when it is of another type. */
inline fun <reified T : Layer> MapboxStyleManager.getLayerAs(layerId: String): T? {
    val layer = getLayer(layerId)
    if (layer !is T) {
        com.mapbox.maps.MapboxLogger.logE("Mbgl-LayerUtils", "Given layerId = $layerId is not requested type in Layer")
        return null
    }
    return layer
}
