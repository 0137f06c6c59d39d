package unnamed

import com.mapbox.maps.extension.style.expressions.generated.Expression

/** Builds a switch case: the feature-id condition followed by the literals 0.5 and 0.1. */
class ThresholdSwitchCase(@JvmField val threshold: Long) : (Expression.ExpressionBuilder) -> Unit {
    override fun invoke(builder: Expression.ExpressionBuilder) {
        // The condition comes first, then 0.5 and 0.1. Reordering them changes the resulting
        // switch case.
        builder.all(EqualityExpressionFunction(threshold))
        builder.literal(0.5)
        builder.literal(0.1)
    }
}
