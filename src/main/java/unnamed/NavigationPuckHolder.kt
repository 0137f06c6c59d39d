package unnamed

import com.mapbox.maps.ImageHolder
import com.mapbox.maps.extension.style.expressions.dsl.generated.interpolate
import com.mapbox.maps.plugin.LocationPuck2D

class NavigationPuckHolder {
    /**
     * Linear interpolation over the zoom: the puck grows from 0.6 of its size at zoom 0 to full
     * size at zoom 20.
     */
    val puckExpressionJson: String = interpolate {
        linear()
        zoom()
        stop { literal(0.0); literal(0.6) }
        stop { literal(20.0); literal(1.0) }
    }.toJson()
    /**
     * Lazy holder builds the image only on first access; the eager puck below creates its own.
     */
    val puckLazy: Lazy<ImageHolder> = lazy {
        ImageHolder.from(R.drawable.ic_puck_navigation_arrow)
    }
    val puck =
        LocationPuck2D(
            bearingImage = ImageHolder.from(R.drawable.ic_puck_navigation_arrow),
            scaleExpression = puckExpressionJson,
        )
}
