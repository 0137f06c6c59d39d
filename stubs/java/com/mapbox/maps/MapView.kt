// Stand-in for MapView of the Mapbox Maps SDK for Android (com.mapbox.maps), which Maven Central does not serve.
// A view that renders no tiles: it owns the MapboxMap (camera, style, events) and the gestures and location
// plugins, passes touches to the gestures plugin, and is released when its lifecycle ends.
package com.mapbox.maps

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.mapbox.maps.plugin.Plugin
import com.mapbox.maps.plugin.gestures.GesturesPlugin
import com.mapbox.maps.plugin.locationcomponent.LocationComponentPlugin

open class MapView @JvmOverloads constructor(
    context: Context,
    mapInitOptions: MapInitOptions = MapInitOptions(context),
) : FrameLayout(context) {

    constructor(context: Context, attrs: AttributeSet?) : this(context, MapInitOptions(context))

    @get:JvmName("mapboxMapProperty")
    val mapboxMap: MapboxMap = MapboxMap(context, { Size(width.toFloat(), height.toFloat()) }, mapInitOptions.cameraOptions)

    private val gesturesPlugin = GesturesPlugin(this, mapboxMap)
    private val locationPlugin = LocationComponentPlugin()
    private var destroyed = false

    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            this@MapView.onDestroy()
        }
    }

    init {
        setWillNotDraw(false)
        mapboxMap.plugins[Plugin.MAPBOX_GESTURES_PLUGIN_ID] = gesturesPlugin
        mapboxMap.plugins[Plugin.MAPBOX_LOCATION_COMPONENT_PLUGIN_ID] = locationPlugin
        mapInitOptions.styleUri?.let { mapboxMap.loadStyle(it) }
    }

    fun getMapboxMap(): MapboxMap = mapboxMap

    internal fun gesturesPlugin(): GesturesPlugin = gesturesPlugin
    internal fun locationComponentPlugin(): LocationComponentPlugin = locationPlugin

    override fun onTouchEvent(event: MotionEvent): Boolean = !destroyed && gesturesPlugin.onTouchEvent(event)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        findViewTreeLifecycleOwner()?.lifecycle?.addObserver(lifecycleObserver)
    }

    override fun onDetachedFromWindow() {
        findViewTreeLifecycleOwner()?.lifecycle?.removeObserver(lifecycleObserver)
        super.onDetachedFromWindow()
    }

    fun onDestroy() {
        if (destroyed) return
        destroyed = true
        locationPlugin.release()
        mapboxMap.destroy()
    }
}
