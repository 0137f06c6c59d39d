/*
 * Modifier node that measures its child against a size that sizeProvider computes from
 * combinedState. updateConsumedInsets rebuilds combinedState from sourceState and insets, then
 * invalidates the layout node's measurements so the size is computed again. All three lateinit
 * properties must be set before either path reads them, or the read throws.
 */
package unnamed

import androidx.compose.ui.unit.Constraints

internal class SizeProvidingModifierNode : ConsumedInsetsNode, androidx.compose.ui.node.b {
    lateinit var sizeProvider: InsetsSizeCalculator
    lateinit var sourceState: IntrinsicWidthMeasurer
    lateinit var combinedState: IntrinsicWidthMeasurer

    /**
     * The no-argument constructor always throws NullPointerException, so instances can only come
     * from the Int constructor, whose argument is ignored.
     */
    constructor() : super() {
        throw NullPointerException()
    }

    constructor(@Suppress("UNUSED_PARAMETER") marker: Int) : super()

    override fun consumeInsets(insets: IntrinsicWidthMeasurer): IntrinsicWidthMeasurer = insets

    override fun updateConsumedInsets() {
        combinedState = SubtractedIntrinsics(sourceState, insets)
        super.updateConsumedInsets()

        // re-measure with the updated insets
        NodeUtils.requireLayoutNode(this).invalidateMeasurements()
    }

    override fun e(
        scope: androidx.compose.ui.layout.MeasureScope,
        measurable: Measurable,
        constraints: Long
    ): MeasuredContent {
        // The provider's result is cast to Number and truncated to Int; a result that is not a
        // Number throws ClassCastException.
        val measuredSize = (sizeProvider.invoke(combinedState, scope) as Number).toInt()
        // a zero size lays out nothing
        if (measuredSize == 0) return androidx.compose.ui.layout.m.n1(scope, 0, 0) {}

        val dim = Constraints.copy(0, 0, measuredSize, measuredSize, 3, constraints)

        val placeable: androidx.compose.ui.layout.Placeable = measurable.measure(dim)
        return androidx.compose.ui.layout.m.n1(scope, placeable.a_5, measuredSize, PlacePlaceable(placeable))
    }
}
