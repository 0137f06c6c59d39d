/*
 * Adds two eq conditions to a Mapbox expression builder, one for each stored id, in
 * first-then-second order.
 */
package unnamed

import com.mapbox.maps.extension.style.expressions.generated.Expression

class EqualityFilterFunction(
    val firstId: Long,
    val secondId: Long
) : (Expression.ExpressionBuilder) -> Unit {
    override fun invoke(builder: Expression.ExpressionBuilder) {
        builder.eq(FirstIdCondition(firstId))
        builder.eq(SecondIdCondition(secondId))
    }
}
