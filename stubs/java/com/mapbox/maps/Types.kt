// Stand-in for the value types, events and callbacks of the Mapbox Maps SDK for Android (com.mapbox.maps),
// which Maven Central does not serve. Plain data holders with the members the app uses.
package com.mapbox.maps

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import com.mapbox.bindgen.Expected
import com.mapbox.bindgen.Value
import com.mapbox.geojson.Feature
import com.mapbox.geojson.Point
import com.mapbox.maps.plugin.Plugin

data class EdgeInsets(val top: Double, val left: Double, val bottom: Double, val right: Double)

data class ScreenCoordinate(val x: Double, val y: Double)

data class ScreenBox(val min: ScreenCoordinate, val max: ScreenCoordinate)

data class Size(val width: Float, val height: Float)

data class CameraState(
    val center: Point,
    val padding: EdgeInsets,
    val zoom: Double,
    val bearing: Double,
    val pitch: Double,
)

/** A camera change; a null field leaves that part of the camera as it is. */
class CameraOptions private constructor(
    val center: Point?,
    val padding: EdgeInsets?,
    val anchor: ScreenCoordinate?,
    val zoom: Double?,
    val bearing: Double?,
    val pitch: Double?,
) {
    fun toBuilder(): Builder = Builder().center(center).padding(padding).anchor(anchor).zoom(zoom).bearing(bearing).pitch(pitch)

    override fun equals(other: Any?): Boolean = other is CameraOptions && other.center == center && other.padding == padding &&
        other.anchor == anchor && other.zoom == zoom && other.bearing == bearing && other.pitch == pitch

    override fun hashCode(): Int = listOf(center, padding, anchor, zoom, bearing, pitch).hashCode()

    override fun toString(): String = "CameraOptions(center=$center, padding=$padding, anchor=$anchor, zoom=$zoom, bearing=$bearing, pitch=$pitch)"

    class Builder {
        private var center: Point? = null
        private var padding: EdgeInsets? = null
        private var anchor: ScreenCoordinate? = null
        private var zoom: Double? = null
        private var bearing: Double? = null
        private var pitch: Double? = null

        fun center(center: Point?): Builder = apply { this.center = center }
        fun padding(padding: EdgeInsets?): Builder = apply { this.padding = padding }
        fun anchor(anchor: ScreenCoordinate?): Builder = apply { this.anchor = anchor }
        fun zoom(zoom: Double?): Builder = apply { this.zoom = zoom }
        fun bearing(bearing: Double?): Builder = apply { this.bearing = bearing }
        fun pitch(pitch: Double?): Builder = apply { this.pitch = pitch }
        fun build(): CameraOptions = CameraOptions(center, padding, anchor, zoom, bearing, pitch)
    }
}

fun CameraState.toCameraOptions(anchor: ScreenCoordinate? = null): CameraOptions =
    CameraOptions.Builder().center(center).padding(padding).anchor(anchor).zoom(zoom).bearing(bearing).pitch(pitch).build()

/** Where a rendered-feature query looks: one pixel, a box, or a polygon of pixels. */
class RenderedQueryGeometry private constructor(
    val screenCoordinate: ScreenCoordinate?,
    val screenBox: ScreenBox?,
    val shape: List<ScreenCoordinate>?,
) {
    constructor(screenCoordinate: ScreenCoordinate) : this(screenCoordinate, null, null)
    constructor(screenBox: ScreenBox) : this(null, screenBox, null)
    constructor(shape: List<ScreenCoordinate>) : this(null, null, shape)

    fun isScreenCoordinate(): Boolean = screenCoordinate != null
    fun isScreenBox(): Boolean = screenBox != null
    fun isList(): Boolean = shape != null
}

/** Limits a query to the given layers (all when null) and to features passing the filter. */
data class RenderedQueryOptions(val layerIds: List<String>?, val filter: Value?)

data class QueriedFeature(val feature: Feature, val source: String, val sourceLayer: String?, val state: Value?)

data class QueriedRenderedFeature(val queriedFeature: QueriedFeature, val layers: List<String?>)

fun interface QueryRenderedFeaturesCallback {
    fun run(features: Expected<String, List<QueriedRenderedFeature>>)
}

data class EventTimeInterval(val begin: java.util.Date, val end: java.util.Date)

class CameraChanged(val cameraState: CameraState, val timestamp: java.util.Date)
class MapIdle(val timestamp: java.util.Date)
class MapLoaded(val timeInterval: EventTimeInterval)
class StyleDataLoaded(val type: StyleDataLoadedType, val timeInterval: EventTimeInterval)
enum class StyleDataLoadedType { STYLE, SPRITE, SOURCES }
class SourceAdded(val sourceId: String, val timestamp: java.util.Date)
class RenderFrameFinished(val timeInterval: EventTimeInterval)
enum class MapLoadingErrorType { STYLE, SPRITE, SOURCE, TILE, GLYPHS }
class MapLoadingError(val type: MapLoadingErrorType, val message: String, val sourceId: String?, val timestamp: java.util.Date)

fun interface CameraChangedCallback { fun run(cameraChanged: CameraChanged) }
fun interface MapIdleCallback { fun run(mapIdle: MapIdle) }
fun interface MapLoadedCallback { fun run(mapLoaded: MapLoaded) }
fun interface StyleDataLoadedCallback { fun run(styleDataLoaded: StyleDataLoaded) }
fun interface SourceAddedCallback { fun run(sourceAdded: SourceAdded) }
fun interface RenderFrameFinishedCallback { fun run(renderFrameFinished: RenderFrameFinished) }
fun interface MapLoadingErrorCallback { fun run(mapLoadingError: MapLoadingError) }

/** Options a MapView is built with. */
data class MapInitOptions @JvmOverloads constructor(
    val context: Context,
    val plugins: List<Plugin> = emptyList(),
    val cameraOptions: CameraOptions? = null,
    val textureView: Boolean = false,
    val styleUri: String? = null,
)

/** An image given by drawable resource or by bitmap. */
class ImageHolder private constructor(val drawableId: Int?, val bitmap: Bitmap?) {
    override fun equals(other: Any?): Boolean = other is ImageHolder && other.drawableId == drawableId && other.bitmap == bitmap
    override fun hashCode(): Int = (drawableId ?: 0) * 31 + (bitmap?.hashCode() ?: 0)

    companion object {
        @JvmStatic
        fun from(drawableId: Int): ImageHolder = ImageHolder(drawableId, null)

        @JvmStatic
        fun from(bitmap: Bitmap): ImageHolder = ImageHolder(null, bitmap)
    }
}

/** The SDK's logger; writes to the Android log. */
object MapboxLogger {
    @JvmStatic fun logE(tag: String, message: String) { Log.e(tag, message) }
    @JvmStatic fun logW(tag: String, message: String) { Log.w(tag, message) }
    @JvmStatic fun logI(tag: String, message: String) { Log.i(tag, message) }
    @JvmStatic fun logD(tag: String, message: String) { Log.d(tag, message) }
}
