/*
 * Modifier element that holds eight scroll settings and turns them into a ScrollableModifierNode.
 * create builds a fresh node from the fields, and update pushes the same fields into an existing
 * node. equals and hashCode compare the element by all eight fields, so two elements with
 * identical settings count as equal.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.interaction.MutableInteractionSource

private class ScrollableElement(
    private val bringIntoViewSpec: FlingBehavior?,
    private val flingBehavior: ValueTransformer?,
    private val interactionSource: MutableInteractionSource?,
    private val overscrollEffect: OverscrollEffect?,
    private val state: ScrollableController,
    private val orientation: Orientation,
    private val reverseDirection: Boolean,
    private val enabled: Boolean,
) : SingleNodeElement<ScrollableModifierNode>() {
    /**
     * The node constructor takes the fields in a different order from this class: state,
     * orientation, reverseDirection, flingBehavior, interactionSource, bringIntoViewSpec, enabled,
     * overscrollEffect.
     */
    override fun create(): ScrollableModifierNode =
        ScrollableModifierNode(
            state,
            orientation,
            reverseDirection,
            flingBehavior,
            interactionSource,
            bringIntoViewSpec,
            enabled,
            overscrollEffect,
        )

    override fun ScrollableModifierNode.update() {
        // updateParams takes yet another order, with bringIntoViewSpec first and reverseDirection
        // last, so a field added or changed here must be placed by position in each call.
        updateParams(
            bringIntoViewSpec,
            flingBehavior,
            interactionSource,
            overscrollEffect,
            state,
            orientation,
            enabled,
            reverseDirection,
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Identical references match at once. Otherwise the other object must be exactly this
        // class before its fields are compared one by one.
        if (other == null || javaClass != other.javaClass) return false
        other as ScrollableElement
        if (state != other.state) return false
        if (orientation != other.orientation) return false
        if (reverseDirection != other.reverseDirection) return false
        if (flingBehavior != other.flingBehavior) return false
        if (interactionSource != other.interactionSource) return false
        if (bringIntoViewSpec != other.bringIntoViewSpec) return false
        if (enabled != other.enabled) return false
        if (overscrollEffect != other.overscrollEffect) return false
        return true
    }

    override fun hashCode(): Int {
        // Every field that equals compares is folded in, with 31 as the multiplier, so equal
        // elements give equal hashes. Any field added to equals must also be added here.
        var result = state.hashCode() * 31
        // The boolean reverseDirection goes through BooleanHashCombiner.combine, and a second
        // combine call folds in the constant false.
        result = BooleanHashCombiner.combine(
            BooleanHashCombiner.combine((orientation.hashCode() + result) * 31, 31, reverseDirection),
            31,
            false,
        )
        // Nullable fields add 0 when null, so a null flingBehavior or interactionSource still
        // gives a stable hash.
        result = (result + (flingBehavior?.hashCode() ?: 0)) * 31
        result = (result + (interactionSource?.hashCode() ?: 0)) * 31
        result = BooleanHashCombiner.combine((result + (bringIntoViewSpec?.hashCode() ?: 0)) * 31, 31, enabled)
        // The last field is added without a trailing multiply by 31.
        result = result + (overscrollEffect?.hashCode() ?: 0)
        return result
    }
}
