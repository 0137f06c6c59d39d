// Stand-in for the generated layer classes of the Mapbox Maps SDK for Android (not served by Maven Central):
// each setter stores the style property it names.
package com.mapbox.maps.extension.style.layers.generated

import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.layers.properties.generated.Visibility

class FillLayer(layerId: String, sourceId: String) : Layer(layerId, sourceId) {
    override fun getType() = "fill"
    fun filter(filter: Expression): FillLayer = set("filter", filter)
    fun visibility(visibility: Visibility): FillLayer = set("visibility", visibility)
    /**
     * Stores the field directly instead of going through setProperty, so an attached style is not
     * told of the change; the Mapbox layer sets it as the "source-layer" style property. The same
     * holds for the sourceLayer setters of the other layer classes here.
     */
    fun sourceLayer(sourceLayer: String): FillLayer = apply { this.sourceLayer = sourceLayer }
    fun fillOpacity(opacity: Double): FillLayer = set("fill-opacity", opacity)
    fun fillOpacity(opacity: Expression): FillLayer = set("fill-opacity", opacity)
    fun fillColor(color: String): FillLayer = set("fill-color", color)
    fun fillColor(color: Int): FillLayer = set("fill-color", Expression.color(color))
    fun fillColor(color: Expression): FillLayer = set("fill-color", color)
    fun fillOutlineColor(color: String): FillLayer = set("fill-outline-color", color)
    fun fillOutlineColor(color: Expression): FillLayer = set("fill-outline-color", color)
    fun fillSortKey(key: Expression): FillLayer = set("fill-sort-key", key)
}

class LineLayer(layerId: String, sourceId: String) : Layer(layerId, sourceId) {
    override fun getType() = "line"
    fun filter(filter: Expression): LineLayer = set("filter", filter)
    fun visibility(visibility: Visibility): LineLayer = set("visibility", visibility)
    fun sourceLayer(sourceLayer: String): LineLayer = apply { this.sourceLayer = sourceLayer }
    fun lineOpacity(opacity: Double): LineLayer = set("line-opacity", opacity)
    fun lineOpacity(opacity: Expression): LineLayer = set("line-opacity", opacity)
    fun lineColor(color: String): LineLayer = set("line-color", color)
    fun lineColor(color: Int): LineLayer = set("line-color", Expression.color(color))
    fun lineColor(color: Expression): LineLayer = set("line-color", color)
    fun lineWidth(width: Double): LineLayer = set("line-width", width)
    fun lineWidth(width: Expression): LineLayer = set("line-width", width)
}

class CircleLayer(layerId: String, sourceId: String) : Layer(layerId, sourceId) {
    override fun getType() = "circle"
    fun filter(filter: Expression): CircleLayer = set("filter", filter)
    fun visibility(visibility: Visibility): CircleLayer = set("visibility", visibility)
    fun sourceLayer(sourceLayer: String): CircleLayer = apply { this.sourceLayer = sourceLayer }
    fun circleOpacity(opacity: Double): CircleLayer = set("circle-opacity", opacity)
    fun circleOpacity(opacity: Expression): CircleLayer = set("circle-opacity", opacity)
    fun circleStrokeOpacity(opacity: Double): CircleLayer = set("circle-stroke-opacity", opacity)
    fun circleStrokeOpacity(opacity: Expression): CircleLayer = set("circle-stroke-opacity", opacity)
    fun circleColor(color: String): CircleLayer = set("circle-color", color)
    fun circleColor(color: Expression): CircleLayer = set("circle-color", color)
    fun circleRadius(radius: Double): CircleLayer = set("circle-radius", radius)
    fun circleRadius(radius: Expression): CircleLayer = set("circle-radius", radius)
}

class SymbolLayer(layerId: String, sourceId: String) : Layer(layerId, sourceId) {
    override fun getType() = "symbol"
    fun filter(filter: Expression): SymbolLayer = set("filter", filter)
    fun visibility(visibility: Visibility): SymbolLayer = set("visibility", visibility)
    fun sourceLayer(sourceLayer: String): SymbolLayer = apply { this.sourceLayer = sourceLayer }
    fun iconOpacity(opacity: Double): SymbolLayer = set("icon-opacity", opacity)
    fun iconOpacity(opacity: Expression): SymbolLayer = set("icon-opacity", opacity)
    fun iconImage(image: String): SymbolLayer = set("icon-image", image)
    fun iconImage(image: Expression): SymbolLayer = set("icon-image", image)
    /** The icon image as last set, a plain name as a literal expression; null when none is set. */
    val iconImageAsExpression: Expression?
        get() = when (val image = getProperty("icon-image")) {
            is Expression -> image
            is String -> Expression.literal(image)
            else -> null
        }
    fun iconSize(size: Double): SymbolLayer = set("icon-size", size)
    fun iconSize(size: Expression): SymbolLayer = set("icon-size", size)
    fun textColor(color: String): SymbolLayer = set("text-color", color)
    fun textColor(color: Expression): SymbolLayer = set("text-color", color)
    fun textField(text: String): SymbolLayer = set("text-field", text)
    fun textField(text: Expression): SymbolLayer = set("text-field", text)
    fun textOpacity(opacity: Double): SymbolLayer = set("text-opacity", opacity)
    fun textOpacity(opacity: Expression): SymbolLayer = set("text-opacity", opacity)
}

class FillExtrusionLayer(layerId: String, sourceId: String) : Layer(layerId, sourceId) {
    override fun getType() = "fill-extrusion"
    fun filter(filter: Expression): FillExtrusionLayer = set("filter", filter)
    fun visibility(visibility: Visibility): FillExtrusionLayer = set("visibility", visibility)
    fun fillExtrusionOpacity(opacity: Double): FillExtrusionLayer = set("fill-extrusion-opacity", opacity)
    fun fillExtrusionOpacity(opacity: Expression): FillExtrusionLayer = set("fill-extrusion-opacity", opacity)
    fun fillExtrusionColor(color: Expression): FillExtrusionLayer = set("fill-extrusion-color", color)
    fun fillExtrusionHeight(height: Expression): FillExtrusionLayer = set("fill-extrusion-height", height)
}

class LocationIndicatorLayer(layerId: String) : Layer(layerId, null) {
    override fun getType() = "location-indicator"
    fun visibility(visibility: Visibility): LocationIndicatorLayer = set("visibility", visibility)
}

class ModelLayer(layerId: String, sourceId: String) : Layer(layerId, sourceId) {
    override fun getType() = "model"
    fun filter(filter: Expression): ModelLayer = set("filter", filter)
    fun visibility(visibility: Visibility): ModelLayer = set("visibility", visibility)
}

/** A layer of a type the app does not build itself (raster, heatmap, ...), as read from style JSON. */
class OtherLayer(layerId: String, sourceId: String?, private val type: String) : Layer(layerId, sourceId) {
    override fun getType() = type
}
