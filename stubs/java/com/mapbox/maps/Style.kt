// Stand-in for Style and MapboxStyleManager of the Mapbox Maps SDK for Android (com.mapbox.maps), which Maven
// Central does not serve. A style is the state the app builds up: its URI or JSON, sources, layers (in drawing
// order) and images; style JSON handed to loadStyle is read into the same state.
package com.mapbox.maps

import android.graphics.Bitmap
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.layers.generated.CircleLayer
import com.mapbox.maps.extension.style.layers.generated.FillExtrusionLayer
import com.mapbox.maps.extension.style.layers.generated.FillLayer
import com.mapbox.maps.extension.style.layers.generated.LineLayer
import com.mapbox.maps.extension.style.layers.generated.LocationIndicatorLayer
import com.mapbox.maps.extension.style.layers.generated.ModelLayer
import com.mapbox.maps.extension.style.layers.generated.OtherLayer
import com.mapbox.maps.extension.style.layers.generated.SymbolLayer
import com.mapbox.maps.extension.style.sources.OtherSource
import com.mapbox.maps.extension.style.sources.Source
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource

open class MapboxStyleManager internal constructor() {
    private val layers = mutableListOf<Layer>()
    private val sources = LinkedHashMap<String, Source>()
    private val images = LinkedHashMap<String, Bitmap>()
    internal var changeListener: (() -> Unit)? = null
    internal var sourceAddedListener: ((String) -> Unit)? = null

    @Synchronized
    fun getStyleLayer(layerId: String): Layer? = layers.firstOrNull { it.layerId == layerId }

    @Synchronized
    fun getStyleSource(sourceId: String): Source? = sources[sourceId]

    /** Adds a layer below `below`, or on top; a second layer with the same id is refused. */
    fun addStyleLayer(layer: Layer, below: String?) {
        synchronized(this) {
            require(layers.none { it.layerId == layer.layerId }) { "Layer ${layer.layerId} already exists" }
            val at = below?.let { id -> layers.indexOfFirst { it.layerId == id }.takeIf { it >= 0 } } ?: layers.size
            layers.add(at, layer)
            layer.style = this
        }
        changeListener?.invoke()
    }

    fun addStyleSource(source: Source) {
        synchronized(this) {
            require(!sources.containsKey(source.sourceId)) { "Source ${source.sourceId} already exists" }
            sources[source.sourceId] = source
            source.style = this
        }
        sourceAddedListener?.invoke(source.sourceId)
        changeListener?.invoke()
    }

    fun addImage(imageId: String, bitmap: Bitmap) {
        synchronized(this) { images[imageId] = bitmap }
        changeListener?.invoke()
    }

    @Synchronized
    fun getStyleImage(imageId: String): Bitmap? = images[imageId]

    fun removeStyleImage(imageId: String) {
        synchronized(this) { images.remove(imageId) }
        changeListener?.invoke()
    }

    internal fun onLayerChanged(layer: Layer) { changeListener?.invoke() }
    internal fun onSourceChanged(source: Source) { changeListener?.invoke() }

    /** Layers from top to bottom, as queries see them. */
    @Synchronized
    internal fun layersTopDown(): List<Layer> = layers.reversed()

    /** Reads the sources and layers of style JSON into this style. */
    internal fun readStyleJson(json: String) {
        // Only sources and layers are read from the style JSON; sprite, glyphs, terrain and lights
        // are ignored, whereas the SDK applies them.
        val root = JsonParser.parseString(json).asJsonObject
        root.getAsJsonObject("sources")?.entrySet()?.forEach { (id, value) ->
            val spec = value.asJsonObject
            // Any source type other than geojson becomes an OtherSource, so the tiles of vector or
            // raster sources are never fetched, as they would be in the SDK.
            val source = when (val type = spec.get("type")?.asString ?: "") {
                "geojson" -> {
                    val data = spec.get("data")
                    val builder = GeoJsonSource.Builder(id)
                    if (data != null && data.isJsonObject) builder.data(data.toString())
                    else if (data != null && data.isJsonPrimitive) builder.source.data(data.asString)
                    builder.build()
                }
                else -> OtherSource(id, type)
            }
            addStyleSource(source)
        }
        root.getAsJsonArray("layers")?.forEach { element ->
            val spec = element.asJsonObject
            val layer = layerFromJson(spec)
            spec.get("source-layer")?.asString?.let { layer.sourceLayer = it }
            spec.get("minzoom")?.asDouble?.let { layer.minZoom = it }
            spec.get("maxzoom")?.asDouble?.let { layer.maxZoom = it }
            spec.get("filter")?.let { layer.properties["filter"] = Expression.fromJsonElement(it) }
            listOf("layout", "paint").forEach { group ->
                spec.getAsJsonObject(group)?.entrySet()?.forEach { (name, value) ->
                    layer.properties[name] = if (value.isJsonArray) Expression.fromJsonElement(value)
                    else Expression.fromJsonElement(value).literalValue
                }
            }
            addStyleLayer(layer, null)
        }
    }

    private fun layerFromJson(spec: JsonObject): Layer {
        val id = spec.get("id").asString
        val source = spec.get("source")?.asString ?: ""
        return when (val type = spec.get("type")?.asString ?: "") {
            "fill" -> FillLayer(id, source)
            "line" -> LineLayer(id, source)
            "circle" -> CircleLayer(id, source)
            "symbol" -> SymbolLayer(id, source)
            "fill-extrusion" -> FillExtrusionLayer(id, source)
            "location-indicator" -> LocationIndicatorLayer(id)
            "model" -> ModelLayer(id, source)
            else -> OtherLayer(id, spec.get("source")?.asString, type)
        }
    }
}

/** A loaded style: its URI (empty when loaded from JSON) and JSON. */
class Style internal constructor(
    val styleURI: String,
    val styleJSON: String,
) : MapboxStyleManager() {
    fun interface OnStyleLoaded {
        fun onStyleLoaded(style: Style)
    }
}
