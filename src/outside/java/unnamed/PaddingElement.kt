/*
 * Modifier element for four-sided padding: it rejects negative values when built, copies its
 * values into a new or existing PaddingModifierNode, and defines equality and hash over the four
 * values and the layout-direction flag.
 */
package unnamed

internal class PaddingElement(
    val start: Float,
    val top: Float,
    val end: Float,
    val bottom: Float,
    val inspectorInfo: Function1<InspectorDetails, Unit>
) : SingleNodeElement<PaddingModifierNode>() {
    /**
     * Always true here; create and update both copy it to the node.
     */
    val rtlAware: Boolean

    init {
        // NaN counts as valid; only negative values are rejected
        val startValid = start >= 0.0f || java.lang.Float.isNaN(start)
        val topValid = top >= 0.0f || java.lang.Float.isNaN(top)
        val endValid = end >= 0.0f || java.lang.Float.isNaN(end)
        val bottomValid = bottom >= 0.0f || java.lang.Float.isNaN(bottom)

        // For example, a start of -1 fails and throws, while NaN or 0 passes.
        if (!(startValid && topValid && endValid && bottomValid)) {
            Preconditions3.throwIllegalArgument("Padding must be non-negative")
        }

        rtlAware = true
    }

    override fun create(): PaddingModifierNode {
        val node = PaddingModifierNode()
        node.start = start
        node.top = top
        node.end = end
        node.bottom = bottom
        node.rtlAware = rtlAware
        return node
    }

    override fun equals(obj: Any?): Boolean {
        if (obj !is PaddingElement) {
            return false
        }
        val otherStart = obj.start
        val otherTop = obj.top
        val otherEnd = obj.end
        val otherBottom = obj.bottom
        return DpValues.isEqualDp(start, otherStart) &&
                DpValues.isEqualDp(top, otherTop) &&
                DpValues.isEqualDp(end, otherEnd) &&
                DpValues.isEqualDp(bottom, otherBottom) &&
                rtlAware == obj.rtlAware
    }

    /**
     * Writes the same fields as create, so a reused node ends up holding the same values as a
     * fresh one.
     */
    override fun update(node: PaddingModifierNode) {
        node.start = start
        node.top = top
        node.end = end
        node.bottom = bottom
        node.rtlAware = rtlAware
    }

    override fun hashCode(): Int {
        var result = start.hashCode() * 31
        result = FloatHashCombiner.combine(top, result, 31)
        result = FloatHashCombiner.combine(end, result, 31)
        result = FloatHashCombiner.combine(bottom, result, 31)
        // 1231 and 1237 are the values Java's Boolean.hashCode gives for true and false.
        return result + if (rtlAware) 1231 else 1237
    }
}
