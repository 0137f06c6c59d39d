/*
 * Builds map color expressions: per feature, a switch case over two color strings keyed by the
 * feature id; by default, a literal of the second color.
 */
package unnamed

import com.mapbox.maps.extension.style.expressions.generated.Expression
import net.quarotro.android.mapcommoncomponents.viewmodel.features.parkingarea.ParkingAreaMapFeature

class ParkingAreaColorExpression : ParkingAreaExpressionMapper() {
    override fun toFeatureExpression(feature: ParkingAreaMapFeature): Expression =
        Expression.switchCase(SwitchCaseExpression2("#FFFFFF", "#2F2BDC", feature.id))

    override fun getDefaultExpression(): Expression = Expression.literal("#2F2BDC")
}
