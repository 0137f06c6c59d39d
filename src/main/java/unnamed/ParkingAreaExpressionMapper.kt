/*
 * Base for mapping a parking area map feature to a Mapbox style expression; subclasses supply both
 * expressions, and toExpression falls back to the default for a null feature.
 */
package unnamed

import com.mapbox.maps.extension.style.expressions.generated.Expression
import net.quarotro.android.mapcommoncomponents.viewmodel.features.parkingarea.ParkingAreaMapFeature

abstract class ParkingAreaExpressionMapper {
    abstract fun getDefaultExpression(): Expression

    abstract fun toFeatureExpression(feature: ParkingAreaMapFeature): Expression

    open fun toExpression(feature: ParkingAreaMapFeature?): Expression {
        return if (feature == null) getDefaultExpression()
        else toFeatureExpression(feature) ?: getDefaultExpression()
    }
}
