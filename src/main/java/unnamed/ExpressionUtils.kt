package unnamed

import com.mapbox.maps.extension.style.expressions.generated.Expression
import kotlin.jvm.internal.Intrinsics

/**
 * Checks expressions for null, then starts a builder for the operator; the expressions are not
 * added.
 */
fun createExpressionBuilder(
    expressions: Array<Expression>?,
    parameterName: String,
    operator: String,
): Expression.ExpressionBuilder {
    // Fails with the caller's parameter name when the expressions are null.
    Intrinsics.checkNotNullParameter(expressions, parameterName)
    return Expression.ExpressionBuilder(operator)
}
