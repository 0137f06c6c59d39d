// Stand-in for the style sources of the Mapbox Maps SDK for Android (com.mapbox.maps.extension.style.sources),
// which Maven Central does not serve.
package com.mapbox.maps.extension.style.sources

import com.mapbox.geojson.Feature
import com.mapbox.maps.MapboxStyleManager

abstract class Source(val sourceId: String) {
    abstract fun getType(): String
    internal var style: MapboxStyleManager? = null

    /** The features this source holds, as far as the stand-in knows them (GeoJSON data only). */
    open fun features(): List<Feature> = emptyList()
}

/** A source of a type whose data lives in tiles the stand-in does not load (vector, raster, ...). */
class OtherSource(sourceId: String, private val type: String) : Source(sourceId) {
    override fun getType() = type
}

object SourceUtils {
    @JvmStatic
    fun addSource(style: MapboxStyleManager, source: Source) = style.addSource(source)

    @JvmStatic
    fun getSource(style: MapboxStyleManager, sourceId: String): Source? = style.getSource(sourceId)
}

fun MapboxStyleManager.addSource(source: Source) = addStyleSource(source)

fun MapboxStyleManager.getSource(sourceId: String): Source? = getStyleSource(sourceId)
