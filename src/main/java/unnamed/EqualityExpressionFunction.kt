/*
 * Expression-builder callback that adds an equality test against a filter built from the stored
 * point id.
 */
package unnamed

import com.mapbox.maps.extension.style.expressions.generated.Expression

internal class EqualityExpressionFunction(val value: Long) : (Expression.ExpressionBuilder) -> Unit {
    override fun invoke(builder: Expression.ExpressionBuilder) {
        builder.eq(IdEqualsFilter2(pointId = value))
    }
}
