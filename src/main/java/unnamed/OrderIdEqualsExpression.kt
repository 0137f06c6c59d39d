package unnamed

import com.mapbox.maps.extension.style.expressions.generated.Expression

// Operands of an eq expression: the "orderId" property compared with the given id.
class OrderIdEqualsExpression(
    private val orderId: Long,
) : (Expression.ExpressionBuilder) -> Unit {
    override fun invoke(builder: Expression.ExpressionBuilder) {
        // Pushes the property read first, then the literal, giving the two operands in that order.
        builder.get("orderId")
        builder.literal(orderId)
    }
}
