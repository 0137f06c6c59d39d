/*
 * Mapbox expression-builder block that adds two equality clauses, the first built from
 * firstStationId and the second from secondStationId, in that order.
 */
package unnamed

import com.mapbox.maps.extension.style.expressions.generated.Expression

class EqualityFilterBuilder(
    val firstStationId: Long,
    val secondStationId: Long
) : Function1<Expression.ExpressionBuilder, Unit>
{

    override fun invoke(expExpressionBuilder: Expression.ExpressionBuilder) {
        expExpressionBuilder.eq(
            IdEqualsFilter(firstStationId)
        )

        expExpressionBuilder.eq(
            OrderIdEqualsExpression(secondStationId)
        )
    }

}
