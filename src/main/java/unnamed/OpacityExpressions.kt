package unnamed

import com.mapbox.maps.extension.style.expressions.generated.Expression

/**
 * Builds the per-feature value expressions of the parking-area layers: the selected area (matched by
 * feature id or by its "orderId" property) gets one value, every other feature the other.
 */
class OpacityExpressions {
    fun switchCaseExpression(selectedValue: Double, otherValue: Double, id: Long, orderId: Long): Expression =
        Expression.switchCase {
            any {
                eq {
                    id()
                    literal(id)
                }
                eq {
                    get("orderId")
                    literal(orderId)
                }
            }
            literal(selectedValue)
            literal(otherValue)
        }
}
