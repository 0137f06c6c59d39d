package unnamed

import com.mapbox.maps.extension.style.expressions.generated.Expression

/**
 * Adds an `all` condition for [threshold] followed by the two literal values
 * to a switch-case expression.
 */
class SwitchCaseExpression2(
    private val firstValue: String,
    private val secondValue: String,
    private val threshold: Long,
) : Function1<Expression.ExpressionBuilder, Unit> {

    /**
     * The order matters: the condition comes first, then the two literal outputs.
     */
    override fun invoke(builder: Expression.ExpressionBuilder) {
        builder.all(
            EqualityExpressionFunction(threshold)
        )
        builder.literal(firstValue)
        builder.literal(secondValue)
    }

}
