/*
 * Pairs a paging viewport hint with the id of the generation it was issued for, and gives the pair
 * value equality over both parts.
 */
package unnamed

import androidx.paging.ViewportHint

// Viewport hint tagged with the generation it belongs to
class GenerationalViewportHint(
    val generationId: Int,
    val hint: ViewportHint
) {
    override fun equals(other: Any?) = when (other) {
        !is GenerationalViewportHint -> false
        else -> generationId == other.generationId && hint == other.hint
    }

    /**
     * Combines both fields with the 31 multiplier, matching equals, which compares the same two
     * fields.
     */
    override fun hashCode() = generationId.hashCode() * 31 + hint.hashCode()
    override fun toString() = "GenerationalViewportHint(generationId=$generationId, hint=$hint)"
}
