// Stand-in for MapViewportState of the Mapbox Maps Compose extension (not served by Maven Central): the camera
// the app asks for, applied to the map it is attached to, and the map's camera state as it changes.
package com.mapbox.maps.extension.compose.animation.viewport

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.mapbox.common.Cancelable
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.CameraState
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.animation.easeTo
import com.mapbox.maps.plugin.animation.flyTo

class MapViewportState @JvmOverloads constructor(initialCameraState: CameraState? = null) {
    private var mapView: MapView? = null

    /** The camera asked for before a map was attached. */
    internal var cameraOptions: CameraOptions? = null
        private set

    var cameraState: CameraState? by mutableStateOf(initialCameraState)
        private set

    fun setCameraOptions(cameraOptions: CameraOptions) {
        this.cameraOptions = cameraOptions
        mapView?.mapboxMap?.setCamera(cameraOptions)
    }

    fun setCameraOptions(block: CameraOptions.Builder.() -> Unit) {
        setCameraOptions(CameraOptions.Builder().apply(block).build())
    }

    fun flyTo(cameraOptions: CameraOptions, animationOptions: MapAnimationOptions? = null) {
        this.cameraOptions = cameraOptions
        mapView?.mapboxMap?.flyTo(cameraOptions, animationOptions)
    }

    fun easeTo(cameraOptions: CameraOptions, animationOptions: MapAnimationOptions? = null) {
        this.cameraOptions = cameraOptions
        mapView?.mapboxMap?.easeTo(cameraOptions, animationOptions)
    }

    internal fun attach(view: MapView): Cancelable {
        mapView = view
        cameraOptions?.let { view.mapboxMap.setCamera(it) }
        cameraState = view.mapboxMap.cameraState
        val subscription = view.mapboxMap.subscribeCameraChanged { cameraState = it.cameraState }
        return Cancelable {
            subscription.cancel()
            if (mapView === view) mapView = null
        }
    }
}
