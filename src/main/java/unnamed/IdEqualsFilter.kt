/*
 * Appends to a Mapbox expression builder a read of the "id" property, followed by the stored Long
 * as a literal.
 */
package unnamed

import com.mapbox.maps.extension.style.expressions.generated.Expression

class IdEqualsFilter(val value: Long) : Function1<Expression.ExpressionBuilder, Unit> {
    override fun invoke(builder: Expression.ExpressionBuilder) {
        builder.get("id")
        builder.literal(value)
    }
}
