/*
 * Adapts the Mapbox location consumer callbacks to two optional lambdas: arrays of location points
 * go to onLocationListener, and arrays of horizontal accuracy radii go to onRadiusListener.
 * Bearing updates, the default puck animator options and errors are all ignored. The animator
 * options that come with each update are dropped, so callers see only the raw values. When a
 * lambda is null, the matching updates are discarded.
 */
package unnamed

import android.animation.ValueAnimator
import com.mapbox.common.location.LocationError
import com.mapbox.geojson.Point
import com.mapbox.maps.plugin.locationcomponent.LocationConsumer

class LocationListenerAdapter(
    val onLocationListener: ((Array<Point>) -> Unit)? = null,
    val onRadiusListener: ((DoubleArray) -> Unit)? = null,
) : LocationConsumer {
    override fun onLocationUpdated(location: Array<Point>, options: (ValueAnimator.() -> Unit)?) {
        onLocationListener?.invoke(location)
    }

    override fun onBearingUpdated(bearing: DoubleArray, options: (ValueAnimator.() -> Unit)?) {
        // no-op
    }

    override fun onHorizontalAccuracyRadiusUpdated(
        radius: DoubleArray,
        options: (ValueAnimator.() -> Unit)?,
    ) {
        onRadiusListener?.invoke(radius)
    }

    override fun onPuckAccuracyRadiusAnimatorDefaultOptionsUpdated(options: ValueAnimator.() -> Unit) {
        // no-op
    }

    override fun onPuckBearingAnimatorDefaultOptionsUpdated(options: ValueAnimator.() -> Unit) {
        // no-op
    }

    override fun onPuckLocationAnimatorDefaultOptionsUpdated(options: ValueAnimator.() -> Unit) {
        // no-op
    }

    override fun onError(error: LocationError) {
        // no-op
    }
}
