// Stand-in for GesturesSettings of the Mapbox Maps SDK for Android (not served by Maven Central).
package com.mapbox.maps.plugin.gestures.generated

import com.mapbox.maps.ScreenCoordinate

/**
 * Holds only these seven settings; the Mapbox class also carries others, such as the scroll mode
 * and the deceleration switches.
 */
data class GesturesSettings @JvmOverloads constructor(
    val rotateEnabled: Boolean = true,
    val pinchToZoomEnabled: Boolean = true,
    val scrollEnabled: Boolean = true,
    val pitchEnabled: Boolean = true,
    val doubleTapToZoomInEnabled: Boolean = true,
    val quickZoomEnabled: Boolean = true,
    val focalPoint: ScreenCoordinate? = null,
) {
    fun toBuilder(): Builder = Builder().setRotateEnabled(rotateEnabled).setPinchToZoomEnabled(pinchToZoomEnabled)
        .setScrollEnabled(scrollEnabled).setPitchEnabled(pitchEnabled).setDoubleTapToZoomInEnabled(doubleTapToZoomInEnabled)
        .setQuickZoomEnabled(quickZoomEnabled).setFocalPoint(focalPoint)

    class Builder {
        private var settings = GesturesSettings()
        fun setRotateEnabled(value: Boolean) = apply { settings = settings.copy(rotateEnabled = value) }
        fun setPinchToZoomEnabled(value: Boolean) = apply { settings = settings.copy(pinchToZoomEnabled = value) }
        fun setScrollEnabled(value: Boolean) = apply { settings = settings.copy(scrollEnabled = value) }
        fun setPitchEnabled(value: Boolean) = apply { settings = settings.copy(pitchEnabled = value) }
        fun setDoubleTapToZoomInEnabled(value: Boolean) = apply { settings = settings.copy(doubleTapToZoomInEnabled = value) }
        fun setQuickZoomEnabled(value: Boolean) = apply { settings = settings.copy(quickZoomEnabled = value) }
        fun setFocalPoint(value: ScreenCoordinate?) = apply { settings = settings.copy(focalPoint = value) }
        fun build(): GesturesSettings = settings
    }
}

fun GesturesSettings(initializer: GesturesSettings.Builder.() -> Unit): GesturesSettings =
    GesturesSettings.Builder().apply(initializer).build()
