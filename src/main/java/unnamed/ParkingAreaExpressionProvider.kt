/*
 * Builds Mapbox switch-case expressions from a ThresholdSwitchCase keyed on a parking-area
 * feature's id.
 */
package unnamed

import com.mapbox.maps.extension.style.expressions.generated.Expression
import net.quarotro.android.mapcommoncomponents.viewmodel.features.parkingarea.ParkingAreaMapFeature

class ParkingAreaExpressionProvider : ParkingAreaExpressionMapper() {

    override fun toFeatureExpression(feature: ParkingAreaMapFeature): Expression {
        val id = feature.id
        return Expression.switchCase(ThresholdSwitchCase(id))
    }

    /**
     * The default expression uses the fixed id -10_000L instead of a feature's id.
     */
    override fun getDefaultExpression(): Expression =
        Expression.switchCase(ThresholdSwitchCase(-10_000L))
}
