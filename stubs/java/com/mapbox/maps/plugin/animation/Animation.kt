// Stand-in for the camera animations plugin of the Mapbox Maps SDK for Android
// (com.mapbox.maps.plugin.animation), which Maven Central does not serve: flyTo and easeTo animate the map's
// camera with an Android ValueAnimator and report to the app's Animator listener.
package com.mapbox.maps.plugin.animation

import android.animation.Animator
import com.mapbox.common.Cancelable
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapboxMap

class MapAnimationOptions private constructor(val duration: Long?, val startDelay: Long?, val owner: String?) {
    class Builder {
        private var duration: Long? = null
        private var startDelay: Long? = null
        private var owner: String? = null
        fun duration(duration: Long) = apply { this.duration = duration }
        fun startDelay(startDelay: Long) = apply { this.startDelay = startDelay }
        fun owner(owner: String) = apply { this.owner = owner }
        fun build() = MapAnimationOptions(duration, startDelay, owner)
    }

    companion object {
        @JvmStatic
        fun mapAnimationOptions(block: Builder.() -> Unit): MapAnimationOptions = Builder().apply(block).build()
    }
}

private const val EASE_DURATION = 300L
private const val FLY_DURATION = 1_000L

@JvmOverloads
fun MapboxMap.flyTo(
    cameraOptions: CameraOptions,
    animationOptions: MapAnimationOptions? = null,
    animatorListener: Animator.AnimatorListener? = null,
): Cancelable = animateCamera(cameraOptions, animationOptions?.duration ?: FLY_DURATION, animatorListener)

@JvmOverloads
fun MapboxMap.easeTo(
    cameraOptions: CameraOptions,
    animationOptions: MapAnimationOptions? = null,
    animatorListener: Animator.AnimatorListener? = null,
): Cancelable = animateCamera(cameraOptions, animationOptions?.duration ?: EASE_DURATION, animatorListener)

/** For callers that use the static form of the extension functions. */
object CameraAnimationsUtils {
    @JvmStatic @JvmOverloads
    fun flyTo(map: MapboxMap, cameraOptions: CameraOptions, animationOptions: MapAnimationOptions? = null,
              animatorListener: Animator.AnimatorListener? = null): Cancelable = map.flyTo(cameraOptions, animationOptions, animatorListener)

    @JvmStatic @JvmOverloads
    fun easeTo(map: MapboxMap, cameraOptions: CameraOptions, animationOptions: MapAnimationOptions? = null,
               animatorListener: Animator.AnimatorListener? = null): Cancelable = map.easeTo(cameraOptions, animationOptions, animatorListener)
}
