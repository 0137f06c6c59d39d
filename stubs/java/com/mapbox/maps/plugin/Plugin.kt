// Stand-in for the plugin descriptors and location pucks of the Mapbox Maps SDK for Android
// (com.mapbox.maps.plugin), which Maven Central does not serve.
package com.mapbox.maps.plugin

import com.mapbox.maps.ImageHolder

/** A plugin a MapView is built with, named by its id. */
sealed class Plugin(val id: String) {
    class Mapbox(id: String) : Plugin(id)

    companion object {
        const val MAPBOX_CAMERA_PLUGIN_ID = "MAPBOX_CAMERA_PLUGIN_ID"
        const val MAPBOX_GESTURES_PLUGIN_ID = "MAPBOX_GESTURES_PLUGIN_ID"
        const val MAPBOX_LOCATION_COMPONENT_PLUGIN_ID = "MAPBOX_LOCATION_COMPONENT_PLUGIN_ID"
        const val MAPBOX_LIFECYCLE_PLUGIN_ID = "MAPBOX_LIFECYCLE_PLUGIN_ID"
        const val MAPBOX_ANNOTATION_PLUGIN_ID = "MAPBOX_ANNOTATION_PLUGIN_ID"
    }
}

/** How the device location is drawn. */
sealed class LocationPuck

data class LocationPuck2D @JvmOverloads constructor(
    val topImage: ImageHolder? = null,
    val bearingImage: ImageHolder? = null,
    val shadowImage: ImageHolder? = null,
    val scaleExpression: String? = null,
    val opacity: Float = 1f,
) : LocationPuck()

enum class PuckBearing { HEADING, COURSE }
