/*
 * Feeds a map expression builder the "id" property lookup followed by pointId as a literal.
 */
package unnamed

import com.mapbox.maps.extension.style.expressions.generated.Expression

class IdEqualsFilter2(
    val pointId: Long
) : (Expression.ExpressionBuilder) -> Unit {
    override fun invoke(builder: Expression.ExpressionBuilder) {
        builder.get("id")
        builder.literal(pointId)
    }
}
