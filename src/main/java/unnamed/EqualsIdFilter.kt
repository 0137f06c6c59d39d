/*
 * Adds two operands to an expression builder: the feature's "id" value, then the Long given at
 * construction.
 */
package unnamed

import com.mapbox.maps.extension.style.expressions.generated.Expression

class EqualsIdFilter(val value: Long) : (Expression.ExpressionBuilder) -> Unit {
    override fun invoke(builder: Expression.ExpressionBuilder) {
        builder.get("id")
        builder.literal(value)
    }
}
