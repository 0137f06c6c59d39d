/*
 * Expression-builder callback that appends, in this order, an all filter built from the two Long
 * values, then the two Double values as literals. Argument order in the expression follows call
 * order.
 */
package unnamed

import com.mapbox.maps.extension.style.expressions.generated.Expression

internal class SwitchCaseExpression3(
    private val internal_limit_name: Double,
    private val eventPublisher: Double,
    private val internal_expression_name: Long,
    private val routingStrategy: Long,
) : Function1<Expression.ExpressionBuilder, Unit> {
    override fun invoke(p1: Expression.ExpressionBuilder) {
        p1.all(EqualityFilterBuilder(internal_expression_name, routingStrategy))
        p1.literal(internal_limit_name)
        p1.literal(eventPublisher)
    }
}
