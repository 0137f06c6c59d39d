// Stand-in for MapboxMap of the Mapbox Maps SDK for Android (com.mapbox.maps), which Maven Central does not
// serve. A map that draws nothing: it keeps the camera and the style as state, projects between coordinates
// and pixels (Web Mercator, 512 px tiles), calls back the app's subscriptions on the main thread as the real
// map does when the camera moves, the style loads or the map becomes idle, and answers rendered-feature queries
// from the features in the style's GeoJSON sources, honouring layer filters, visibility and zoom ranges.
package com.mapbox.maps

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.mapbox.bindgen.Expected
import com.mapbox.bindgen.ExpectedFactory
import com.mapbox.common.Cancelable
import com.mapbox.geojson.Feature
import com.mapbox.geojson.Geometry
import com.mapbox.geojson.GeometryCollection
import com.mapbox.geojson.LineString
import com.mapbox.geojson.MultiLineString
import com.mapbox.geojson.MultiPoint
import com.mapbox.geojson.MultiPolygon
import com.mapbox.geojson.Point
import com.mapbox.geojson.Polygon
import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.layers.generated.CircleLayer
import com.mapbox.maps.extension.style.layers.generated.LineLayer
import com.mapbox.maps.extension.style.layers.generated.SymbolLayer
import java.io.File
import java.net.URL
import java.util.Date
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.cos
import kotlin.math.exp
import kotlin.math.hypot
import kotlin.math.ln
import kotlin.math.log2
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin
import kotlin.math.tan

class MapboxMap internal constructor(
    private val context: Context?,
    private val viewSize: () -> Size,
    initialCamera: CameraOptions?,
) {
    private val main = Handler(Looper.getMainLooper())

    /** The plugins of the MapView this map belongs to, by id. */
    internal val plugins = HashMap<String, Any>()

    private var camera = CameraState(Point.fromLngLat(0.0, 0.0), EdgeInsets(0.0, 0.0, 0.0, 0.0), 0.0, 0.0, 0.0)

    /** The camera as it is now. */
    val cameraState: CameraState get() = camera

    /** The loaded style, or null while none has loaded. */
    var style: Style? = null
        private set

    private var loadGeneration = 0
    private var cameraAnimator: ValueAnimator? = null
    private var idlePosted = false
    private var destroyed = false

    private val cameraChanged = CopyOnWriteArrayList<CameraChangedCallback>()
    private val mapIdle = CopyOnWriteArrayList<MapIdleCallback>()
    private val mapLoaded = CopyOnWriteArrayList<MapLoadedCallback>()
    private val mapLoadingError = CopyOnWriteArrayList<MapLoadingErrorCallback>()
    private val styleDataLoaded = CopyOnWriteArrayList<StyleDataLoadedCallback>()
    private val sourceAdded = CopyOnWriteArrayList<SourceAddedCallback>()
    private val renderFrameFinished = CopyOnWriteArrayList<RenderFrameFinishedCallback>()

    init {
        initialCamera?.let { applyCamera(it) }
    }

    // ---- camera ----

    fun setCamera(options: CameraOptions) {
        cancelCameraAnimation()
        applyCamera(options)
        onCameraChanged()
    }

    private fun applyCamera(options: CameraOptions) {
        val current = camera
        var center = options.center ?: current.center
        val zoom = (options.zoom ?: current.zoom).coerceIn(MIN_ZOOM, MAX_ZOOM)
        // A zoom around an anchor keeps the coordinate under the anchor in place.
        val anchor = options.anchor
        if (anchor != null && options.center == null && options.zoom != null) {
            val fixed = coordinateForPixel(anchor)
            camera = current.copy(zoom = zoom)
            val moved = pixelForCoordinate(fixed)
            val centerPx = pixelForCoordinate(current.center)
            center = coordinateForPixel(ScreenCoordinate(centerPx.x + moved.x - anchor.x, centerPx.y + moved.y - anchor.y))
        }
        camera = CameraState(
            center = Point.fromLngLat(wrapLongitude(center.longitude()), center.latitude().coerceIn(-MAX_LAT, MAX_LAT)),
            padding = options.padding ?: current.padding,
            zoom = zoom,
            bearing = normalizeBearing(options.bearing ?: current.bearing),
            pitch = (options.pitch ?: current.pitch).coerceIn(0.0, MAX_PITCH),
        )
    }

    private fun onCameraChanged() {
        val event = CameraChanged(camera, Date())
        cameraChanged.forEach { it.run(event) }
        scheduleIdle()
    }

    fun getSize(): Size = viewSize().let { if (it.width <= 0f || it.height <= 0f) Size(TILE_SIZE.toFloat(), TILE_SIZE.toFloat()) else it }

    /**
     * Projects onto a flat plane turned only by the bearing and ignores pitch, here and in
     * coordinateForPixel, unlike the Mapbox Maps SDK, whose projection tilts the view with the
     * camera's pitch.
     */
    fun pixelForCoordinate(coordinate: Point): ScreenCoordinate {
        val size = getSize()
        val world = worldSize(camera.zoom)
        val c = project(camera.center, world)
        val p = project(coordinate, world)
        var dx = p[0] - c[0]
        // Takes the nearer copy of the world across the antimeridian.
        if (dx > world / 2) dx -= world else if (dx < -world / 2) dx += world
        val dy = p[1] - c[1]
        val r = Math.toRadians(-camera.bearing)
        val rx = dx * cos(r) - dy * sin(r)
        val ry = dx * sin(r) + dy * cos(r)
        val origin = viewportCenter(size)
        return ScreenCoordinate(origin.x + rx, origin.y + ry)
    }

    fun coordinateForPixel(pixel: ScreenCoordinate): Point {
        val size = getSize()
        val world = worldSize(camera.zoom)
        val origin = viewportCenter(size)
        val rx = pixel.x - origin.x
        val ry = pixel.y - origin.y
        val r = Math.toRadians(camera.bearing)
        val dx = rx * cos(r) - ry * sin(r)
        val dy = rx * sin(r) + ry * cos(r)
        val c = project(camera.center, world)
        return unproject(c[0] + dx, c[1] + dy, world)
    }

    /** The camera that shows all the coordinates inside the padding, at most at maxZoom. */
    fun cameraForCoordinates(
        coordinates: List<Point>,
        camera: CameraOptions,
        coordinatesPadding: EdgeInsets?,
        maxZoom: Double?,
        offset: ScreenCoordinate?,
    ): CameraOptions {
        if (coordinates.isEmpty()) return camera
        val bearing = camera.bearing ?: cameraState.bearing
        val r = Math.toRadians(-bearing)
        val points = coordinates.map { project(it, TILE_SIZE.toDouble()) }
        val rotated = points.map { doubleArrayOf(it[0] * cos(r) - it[1] * sin(r), it[0] * sin(r) + it[1] * cos(r)) }
        val minX = rotated.minOf { it[0] }
        val maxX = rotated.maxOf { it[0] }
        val minY = rotated.minOf { it[1] }
        val maxY = rotated.maxOf { it[1] }
        val size = getSize()
        val pad = coordinatesPadding ?: EdgeInsets(0.0, 0.0, 0.0, 0.0)
        val availableWidth = max(1.0, size.width - pad.left - pad.right)
        val availableHeight = max(1.0, size.height - pad.top - pad.bottom)
        val spanX = maxX - minX
        val spanY = maxY - minY
        val scale = when {
            spanX <= 0.0 && spanY <= 0.0 -> Double.POSITIVE_INFINITY
            spanX <= 0.0 -> availableHeight / spanY
            spanY <= 0.0 -> availableWidth / spanX
            else -> min(availableWidth / spanX, availableHeight / spanY)
        }
        val zoom = min(if (scale.isInfinite()) MAX_ZOOM else log2(scale), maxZoom ?: MAX_ZOOM).coerceIn(MIN_ZOOM, MAX_ZOOM)
        // The middle of the box, moved by the padding difference and the offset, turned back to a coordinate.
        val world = worldSize(zoom)
        val k = world / TILE_SIZE
        val midX = (minX + maxX) / 2 * k + ((pad.right - pad.left) / 2 + (offset?.x ?: 0.0))
        val midY = (minY + maxY) / 2 * k + ((pad.bottom - pad.top) / 2 + (offset?.y ?: 0.0))
        val back = Math.toRadians(bearing)
        val x = midX * cos(back) - midY * sin(back)
        val y = midX * sin(back) + midY * cos(back)
        return camera.toBuilder().center(unproject(x, y, world)).zoom(zoom).bearing(bearing).build()
    }

    // ---- camera animations (the animation plugin's flyTo and easeTo end here) ----

    internal fun animateCamera(target: CameraOptions, duration: Long, listener: Animator.AnimatorListener?): Cancelable {
        cancelCameraAnimation()
        val start = camera
        val endZoom = (target.zoom ?: start.zoom).coerceIn(MIN_ZOOM, MAX_ZOOM)
        val endCenter = target.center ?: start.center
        val endBearing = target.bearing ?: start.bearing
        var bearingDelta = normalizeBearing(endBearing) - start.bearing
        if (bearingDelta > 180) bearingDelta -= 360 else if (bearingDelta < -180) bearingDelta += 360
        val endPitch = target.pitch ?: start.pitch
        // All four values move in step with one 0-to-1 animator, so center, zoom, bearing and
        // pitch change along straight lines; the SDK's flyTo instead zooms out and back in along a
        // curved path.
        val animator = ValueAnimator.ofFloat(0f, 1f).setDuration(max(0L, duration))
        animator.addUpdateListener { a ->
            val t = (a.animatedValue as Float).toDouble()
            applyCamera(
                CameraOptions.Builder()
                    .center(Point.fromLngLat(
                        start.center.longitude() + (endCenter.longitude() - start.center.longitude()) * t,
                        start.center.latitude() + (endCenter.latitude() - start.center.latitude()) * t,
                    ))
                    .zoom(start.zoom + (endZoom - start.zoom) * t)
                    .bearing(start.bearing + bearingDelta * t)
                    .pitch(start.pitch + (endPitch - start.pitch) * t)
                    .padding(target.padding ?: start.padding)
                    .build()
            )
            onCameraChanged()
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                if (cameraAnimator === animation) cameraAnimator = null
                scheduleIdle()
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        listener?.let { animator.addListener(it) }
        cameraAnimator = animator
        runOnMain { if (!destroyed) animator.start() }
        return Cancelable { runOnMain { animator.cancel() } }
    }

    fun cancelCameraAnimation() {
        cameraAnimator?.let { animator -> cameraAnimator = null; runOnMain { animator.cancel() } }
    }

    internal fun isAnimating(): Boolean = cameraAnimator != null

    // ---- style ----

    /**
     * Loads a style: style JSON itself, or a file://, asset:// or http(s):// URL of style JSON. Mapbox-hosted
     * styles (mapbox://) can't be reached from the stand-in and end in a style loading error, as when offline.
     */
    @JvmOverloads
    fun loadStyle(style: String, onStyleLoaded: Style.OnStyleLoaded? = null) {
        val generation = ++loadGeneration
        Thread {
            val result = runCatching { readStyle(style) }
            main.post {
                if (destroyed || generation != loadGeneration) return@post
                result.fold(
                    onSuccess = { json -> finishStyleLoad(style, json, onStyleLoaded) },
                    onFailure = { error ->
                        val event = MapLoadingError(MapLoadingErrorType.STYLE, error.message ?: error.toString(), null, Date())
                        mapLoadingError.forEach { it.run(event) }
                    },
                )
            }
        }.start()
    }

    private fun readStyle(style: String): String {
        val trimmed = style.trim()
        return when {
            trimmed.startsWith("{") -> trimmed
            trimmed.startsWith("file://") -> File(trimmed.removePrefix("file://")).readText()
            trimmed.startsWith("asset://") -> requireNotNull(context) { "No context to read $trimmed" }
                .assets.open(trimmed.removePrefix("asset://")).bufferedReader().use { it.readText() }
            trimmed.startsWith("http://") || trimmed.startsWith("https://") -> URL(trimmed).readText()
            else -> throw IllegalStateException("Failed to load style $trimmed: Mapbox-hosted styles are not reachable")
        }
    }

    private fun finishStyleLoad(uri: String, json: String, onStyleLoaded: Style.OnStyleLoaded?) {
        val loaded = Style(if (uri.trim().startsWith("{")) "" else uri, json)
        try {
            loaded.readStyleJson(json)
        } catch (e: Exception) {
            val event = MapLoadingError(MapLoadingErrorType.STYLE, "Invalid style JSON: ${e.message}", null, Date())
            mapLoadingError.forEach { it.run(event) }
            return
        }
        loaded.changeListener = { scheduleIdle() }
        loaded.sourceAddedListener = { id -> val event = SourceAdded(id, Date()); sourceAdded.forEach { it.run(event) } }
        this.style = loaded
        val now = Date()
        val interval = EventTimeInterval(now, now)
        // Every StyleDataLoaded type is sent at once, and MapLoaded follows straight away with no
        // tiles to wait for; the SDK sends the style, sources and sprite events as each part
        // arrives, and sends MapLoaded only once the visible tiles have loaded.
        StyleDataLoadedType.values().forEach { type ->
            val event = StyleDataLoaded(type, interval)
            styleDataLoaded.forEach { it.run(event) }
        }
        onStyleLoaded?.onStyleLoaded(loaded)
        val loadedEvent = MapLoaded(interval)
        mapLoaded.forEach { it.run(loadedEvent) }
        scheduleIdle()
    }

    // ---- queries ----

    /** Answers asynchronously on the main thread with the features drawn at the geometry, top layer first. */
    fun queryRenderedFeatures(
        geometry: RenderedQueryGeometry,
        options: RenderedQueryOptions,
        callback: QueryRenderedFeaturesCallback,
    ): Cancelable {
        // The query runs at once on the calling thread against the current camera, and only the
        // callback is posted; the SDK runs the query on its render thread against what was
        // actually drawn.
        val result: Expected<String, List<QueriedRenderedFeature>> = try {
            ExpectedFactory.createValue(queryNow(geometry, options))
        } catch (e: Exception) {
            ExpectedFactory.createError(e.message ?: e.toString())
        }
        var cancelled = false
        main.post { if (!cancelled) callback.run(result) }
        return Cancelable { cancelled = true }
    }

    private fun queryNow(geometry: RenderedQueryGeometry, options: RenderedQueryOptions): List<QueriedRenderedFeature> {
        val style = style ?: return emptyList()
        val region: List<ScreenCoordinate> = geometry.screenCoordinate?.let { listOf(it) }
            ?: geometry.screenBox?.let { b ->
                listOf(b.min, ScreenCoordinate(b.max.x, b.min.y), b.max, ScreenCoordinate(b.min.x, b.max.y))
            }
            ?: geometry.shape.orEmpty()
        if (region.isEmpty()) return emptyList()
        val zoom = camera.zoom
        val extraFilter = options.filter as? Expression
        val result = mutableListOf<QueriedRenderedFeature>()
        // Features are taken only from what each source's features() lists and are hit-tested by
        // geometry alone, with no symbol placement or collision; the SDK matches what it actually
        // rendered, vector-tile sources included.
        for (layer in style.layersTopDown()) {
            if (options.layerIds != null && layer.layerId !in options.layerIds) continue
            if (!layer.isShown(zoom)) continue
            val sourceId = layer.sourceId ?: continue
            val source = style.getStyleSource(sourceId) ?: continue
            for (feature in source.features()) {
                if (layer.filter?.let { it.evaluate(feature, zoom) == true } == false) continue
                if (extraFilter?.let { it.evaluate(feature, zoom) == true } == false) continue
                val shape = feature.geometry() ?: continue
                if (hits(shape, region, tolerance(layer, feature))) {
                    result.add(QueriedRenderedFeature(QueriedFeature(feature, sourceId, layer.sourceLayer, null), listOf(layer.layerId)))
                }
            }
        }
        return result
    }

    /** How far from a point or line, in pixels, the layer draws it. */
    private fun tolerance(layer: Layer, feature: Feature): Double {
        fun number(name: String, default: Double): Double = when (val v = layer.getProperty(name)) {
            is Number -> v.toDouble()
            is Expression -> (v.evaluate(feature, camera.zoom) as? Number)?.toDouble() ?: default
            else -> default
        }
        // Drawn size is estimated from a few layer properties, with fixed defaults when they are
        // unset; the SDK tests against the real rendered extents, such as icon and text bounds.
        return when (layer) {
            is CircleLayer -> number("circle-radius", 5.0)
            is LineLayer -> number("line-width", 1.0) / 2
            is SymbolLayer -> 12.0 * number("icon-size", 1.0)
            else -> 0.5
        }
    }

    private fun hits(geometry: Geometry, region: List<ScreenCoordinate>, tolerance: Double): Boolean = when (geometry) {
        is Point -> distanceToRegion(pixelForCoordinate(geometry), region) <= tolerance
        is MultiPoint -> geometry.coordinates().any { distanceToRegion(pixelForCoordinate(it), region) <= tolerance }
        is LineString -> lineHits(geometry.coordinates(), region, tolerance)
        is MultiLineString -> geometry.coordinates().any { lineHits(it, region, tolerance) }
        is Polygon -> polygonHits(geometry.coordinates(), region)
        is MultiPolygon -> geometry.coordinates().any { polygonHits(it, region) }
        is GeometryCollection -> geometry.geometries().any { hits(it, region, tolerance) }
        else -> false
    }

    private fun lineHits(line: List<Point>, region: List<ScreenCoordinate>, tolerance: Double): Boolean {
        val px = line.map { pixelForCoordinate(it) }
        if (px.size == 1) return distanceToRegion(px[0], region) <= tolerance
        return px.zipWithNext().any { (a, b) -> segmentToRegion(a, b, region) <= tolerance }
    }

    private fun polygonHits(rings: List<List<Point>>, region: List<ScreenCoordinate>): Boolean {
        val pxRings = rings.map { ring -> ring.map { pixelForCoordinate(it) } }
        if (pxRings.isEmpty()) return false
        fun insidePolygon(p: ScreenCoordinate) = inside(p, pxRings[0]) && pxRings.drop(1).none { inside(p, it) }
        if (region.any { insidePolygon(it) }) return true
        if (region.size < 3) return false
        if (pxRings[0].any { inside(it, region) }) return true
        return pxRings[0].zipWithNext().any { (a, b) -> region.indices.any { i -> intersects(a, b, region[i], region[(i + 1) % region.size]) } }
    }

    private fun distanceToRegion(p: ScreenCoordinate, region: List<ScreenCoordinate>): Double {
        if (region.size == 1) return hypot(p.x - region[0].x, p.y - region[0].y)
        if (region.size >= 3 && inside(p, region)) return 0.0
        return region.indices.minOf { i -> segmentDistance(p, region[i], region[(i + 1) % region.size]) }
    }

    private fun segmentToRegion(a: ScreenCoordinate, b: ScreenCoordinate, region: List<ScreenCoordinate>): Double {
        if (region.size == 1) return segmentDistance(region[0], a, b)
        if (region.size >= 3 && (inside(a, region) || inside(b, region))) return 0.0
        if (region.indices.any { i -> intersects(a, b, region[i], region[(i + 1) % region.size]) }) return 0.0
        return region.indices.minOf { i -> min(segmentDistance(region[i], a, b), segmentDistance(a, region[i], region[(i + 1) % region.size])) }
    }

    // ---- subscriptions ----

    fun subscribeCameraChanged(callback: CameraChangedCallback): Cancelable = subscribe(cameraChanged, callback)
    fun subscribeMapIdle(callback: MapIdleCallback): Cancelable = subscribe(mapIdle, callback)
    fun subscribeMapLoaded(callback: MapLoadedCallback): Cancelable = subscribe(mapLoaded, callback)
    fun subscribeMapLoadingError(callback: MapLoadingErrorCallback): Cancelable = subscribe(mapLoadingError, callback)
    fun subscribeStyleDataLoaded(callback: StyleDataLoadedCallback): Cancelable = subscribe(styleDataLoaded, callback)
    fun subscribeSourceAdded(callback: SourceAddedCallback): Cancelable = subscribe(sourceAdded, callback)
    fun subscribeRenderFrameFinished(callback: RenderFrameFinishedCallback): Cancelable = subscribe(renderFrameFinished, callback)

    private fun <T> subscribe(list: MutableList<T>, callback: T): Cancelable {
        list.add(callback)
        return Cancelable { list.remove(callback) }
    }

    /** After a change the map "renders" once and then, with no camera animation running, is idle. */
    private fun scheduleIdle() {
        if (idlePosted || destroyed) return
        idlePosted = true
        // One posted RenderFrameFinished stands for all the frames after a burst of changes, and
        // MapIdle follows in the same post; the SDK reports each frame and waits for tiles to
        // finish loading before it reports idle.
        main.post {
            idlePosted = false
            if (destroyed) return@post
            val now = Date()
            val frame = RenderFrameFinished(EventTimeInterval(now, now))
            renderFrameFinished.forEach { it.run(frame) }
            if (!isAnimating() && style != null) {
                val event = MapIdle(now)
                mapIdle.forEach { it.run(event) }
            }
        }
    }

    internal fun destroy() {
        destroyed = true
        cancelCameraAnimation()
        listOf(cameraChanged, mapIdle, mapLoaded, mapLoadingError, styleDataLoaded, sourceAdded, renderFrameFinished)
            .forEach { it.clear() }
    }

    private fun runOnMain(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else main.post(block)
    }

    private fun viewportCenter(size: Size): ScreenCoordinate {
        val p = camera.padding
        return ScreenCoordinate(p.left + (size.width - p.left - p.right) / 2, p.top + (size.height - p.top - p.bottom) / 2)
    }

    companion object {
        private const val TILE_SIZE = 512
        private const val MIN_ZOOM = 0.0
        private const val MAX_ZOOM = 22.0
        private const val MAX_PITCH = 85.0
        private const val MAX_LAT = 85.051128779806

        private fun worldSize(zoom: Double) = TILE_SIZE * Math.pow(2.0, zoom)

        private fun project(p: Point, world: Double): DoubleArray {
            val lat = Math.toRadians(p.latitude().coerceIn(-MAX_LAT, MAX_LAT))
            val x = (p.longitude() + 180.0) / 360.0 * world
            val y = (1.0 - ln(tan(PI / 4 + lat / 2)) / PI) / 2.0 * world
            return doubleArrayOf(x, y)
        }

        private fun unproject(x: Double, y: Double, world: Double): Point {
            val lng = x / world * 360.0 - 180.0
            val n = PI - 2.0 * PI * y / world
            val lat = Math.toDegrees(atan(0.5 * (exp(n) - exp(-n))))
            return Point.fromLngLat(wrapLongitude(lng), lat)
        }

        private fun wrapLongitude(lng: Double): Double {
            var l = lng
            while (l > 180.0) l -= 360.0
            while (l < -180.0) l += 360.0
            return l
        }

        private fun normalizeBearing(b: Double): Double {
            var v = b % 360.0
            if (v < 0) v += 360.0
            return v
        }

        private fun inside(p: ScreenCoordinate, ring: List<ScreenCoordinate>): Boolean {
            var result = false
            var j = ring.size - 1
            for (i in ring.indices) {
                val a = ring[i]
                val b = ring[j]
                if ((a.y > p.y) != (b.y > p.y) && p.x < (b.x - a.x) * (p.y - a.y) / (b.y - a.y) + a.x) result = !result
                j = i
            }
            return result
        }

        private fun segmentDistance(p: ScreenCoordinate, a: ScreenCoordinate, b: ScreenCoordinate): Double {
            val dx = b.x - a.x
            val dy = b.y - a.y
            val len = dx * dx + dy * dy
            val t = if (len == 0.0) 0.0 else (((p.x - a.x) * dx + (p.y - a.y) * dy) / len).coerceIn(0.0, 1.0)
            return hypot(p.x - (a.x + t * dx), p.y - (a.y + t * dy))
        }

        private fun intersects(a: ScreenCoordinate, b: ScreenCoordinate, c: ScreenCoordinate, d: ScreenCoordinate): Boolean {
            fun cross(o: ScreenCoordinate, p: ScreenCoordinate, q: ScreenCoordinate) = (p.x - o.x) * (q.y - o.y) - (p.y - o.y) * (q.x - o.x)
            val d1 = cross(c, d, a)
            val d2 = cross(c, d, b)
            val d3 = cross(a, b, c)
            val d4 = cross(a, b, d)
            return ((d1 > 0) != (d2 > 0)) && ((d3 > 0) != (d4 > 0))
        }
    }
}
