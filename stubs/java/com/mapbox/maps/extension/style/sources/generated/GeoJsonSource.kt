// Stand-in for GeoJsonSource of the Mapbox Maps SDK for Android (not served by Maven Central): holds the
// features the app hands it, which the map's rendered-feature queries then answer from.
package com.mapbox.maps.extension.style.sources.generated

import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.Geometry
import com.google.gson.JsonParser
import com.mapbox.maps.extension.style.sources.Source

class GeoJsonSource private constructor(sourceId: String) : Source(sourceId) {
    @Volatile
    private var data: List<Feature> = emptyList()

    /** The data as last set: GeoJSON text, or a URL. */
    var dataString: String? = null
        private set

    override fun getType() = "geojson"

    override fun features(): List<Feature> = data

    fun data(value: String): GeoJsonSource = apply {
        dataString = value
        data = parse(value)
        style?.onSourceChanged(this)
    }

    fun featureCollection(value: FeatureCollection): GeoJsonSource = apply {
        dataString = value.toJson()
        data = value.features().orEmpty()
        style?.onSourceChanged(this)
    }

    fun feature(value: Feature): GeoJsonSource = apply {
        dataString = value.toJson()
        data = listOf(value)
        style?.onSourceChanged(this)
    }

    fun geometry(value: Geometry): GeoJsonSource = feature(Feature.fromGeometry(value))

    class Builder(val sourceId: String) {
        internal val source = GeoJsonSource(sourceId)

        fun data(value: String): Builder = apply { source.data(value) }
        fun featureCollection(value: FeatureCollection): Builder = apply { source.featureCollection(value) }
        fun feature(value: Feature): Builder = apply { source.feature(value) }
        fun geometry(value: Geometry): Builder = apply { source.geometry(value) }
        fun build(): GeoJsonSource = source
    }

    companion object {
        /** Reads GeoJSON text (a FeatureCollection, a Feature or a bare geometry) into features. */
        @JvmStatic
        fun parse(json: String): List<Feature> {
            val trimmed = json.trim()
            if (!trimmed.startsWith("{")) return emptyList()
            val type = JsonParser.parseString(trimmed).asJsonObject.get("type")?.asString
            return when (type) {
                "FeatureCollection" -> FeatureCollection.fromJson(trimmed).features().orEmpty()
                "Feature" -> listOf(Feature.fromJson(trimmed))
                null -> emptyList()
                else -> listOf(Feature.fromJson("{\"type\":\"Feature\",\"geometry\":$trimmed}"))
            }
        }
    }
}

fun geoJsonSource(id: String, block: GeoJsonSource.Builder.() -> Unit = {}): GeoJsonSource =
    GeoJsonSource.Builder(id).apply(block).build()
