/*
 * A builder callback that sets a fixed starting camera: zoom 4 at a fixed longitude and latitude,
 * with no pitch and zero bearing.
 */
package unnamed

import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import kotlin.Unit
import kotlin.jvm.functions.Function1

@Suppress("ktlint:standard:filename")
class CameraOptionsInitializer : Function1<CameraOptions.Builder, Unit> {
	override fun invoke(builder: CameraOptions.Builder) {
		builder.zoom(4.0)
		builder.center(Point.fromLngLat(-98.5795, 39.8283))
		builder.pitch(0.0)
		builder.bearing(0.0)
	}
}
