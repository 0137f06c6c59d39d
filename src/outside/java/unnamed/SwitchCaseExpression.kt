/*
 * Adds to an expression builder an all-condition over the two values, followed by the literals 0.7
 * and 0.3. The order of the three calls sets their argument positions in the built expression.
 */
package unnamed

import com.mapbox.maps.extension.style.expressions.generated.Expression

class SwitchCaseExpression(private val firstValue: Long, private val secondValue: Long) :
    Function1<Expression.ExpressionBuilder, Unit> {
    override fun invoke(expressionBuilder: Expression.ExpressionBuilder) {
        expressionBuilder.all(AllConditionBuilder(firstValue, secondValue))
        expressionBuilder.literal(0.7)
        expressionBuilder.literal(0.3)
    }


}
