package unnamed

import com.mapbox.maps.ImageHolder
import com.mapbox.maps.extension.style.expressions.dsl.generated.interpolate
import com.mapbox.maps.plugin.LocationPuck2D

class NavigationPuckHolder {
    /**
     * Interpolation with the single literal 1 keeps the puck at a constant scale of one.
     */
    val puckExpressionJson: String = interpolate {
        literal(1)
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
