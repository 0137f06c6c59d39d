/*
 * Builds expression arguments by appending a get of the "id" property, then the stored literal.
 */
package unnamed

import com.mapbox.maps.extension.style.expressions.generated.Expression

class IdEqualsExpression(
    @JvmField val idValue: Long
) : (Expression.ExpressionBuilder) -> Unit {
    override fun invoke(builder: Expression.ExpressionBuilder) {
        builder.get("id")
        builder.literal(idValue)
    }
}
